/*
 * Declares the typed handle to a rating layout: a comment field, the provider image, a scaled
 * rating bar, title and subtitle texts and an included toolbar binding, plus a bindable
 * RateBookingViewModel. The constructor hands the root to ViewDataBinding and keeps six of the
 * views as fields. A subclass implements the setter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingViewModel;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class FragmentRateBookingBinding extends ViewDataBinding
{
    @NonNull
    public final EditText etComment;
    @NonNull
    public final ToolbarTransparentBinding toolbar;
    @NonNull
    public final RoundedImageView imgProvider;
    @Bindable
    protected RateBookingViewModel mRateBookingViewModel;
    @NonNull
    public final ScaleRatingBar ratingBar;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    
    /**
     * Ten views are received but six are kept. The LinearLayout, the FrameLayout and the TextViews
     * passed as textView and textView2 are not stored, so callers cannot reach them through this
     * class.
     */
    protected FragmentRateBookingBinding(final Object o, final View view, final int n, final EditText etComment, final ToolbarTransparentBinding toolbar, final RoundedImageView imgProvider, final LinearLayout linearLayout, final FrameLayout frameLayout, final ScaleRatingBar ratingBar, final TextView textView, final TextView tvTitle, final TextView textView2, final TextView tvSubtitle) {
        super(o, view, n);
        this.etComment = etComment;
        this.toolbar = toolbar;
        this.imgProvider = imgProvider;
        this.ratingBar = ratingBar;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
    
    public abstract void setRateBookingViewModel(@Nullable final RateBookingViewModel p0);
}
