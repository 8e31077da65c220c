/*
 * Declares the abstract base for a bookable sub-tag row, with title, price, duration and
 * description texts and a loading view inside a frame container. The constructor stores the
 * resolved views in argument order. The three bindable fields, position, sub tag and selection
 * listener, are written only by subclass implementations of the abstract setters, which also
 * decide when the row rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingServiceAdapter;

/**
 * Base for one sub-tag row: title, price, duration and description texts plus a loading view,
 * inside the container. Position, subTag and listener are bindable and set only through the
 * abstract setters.
 */
public abstract class ItemBookingServiceBinding extends ViewDataBinding {
    /**
     * Boxed, so null is possible. Unboxing it without a check throws NullPointerException.
     */
    @Bindable
    protected Integer mPosition;
    /**
     * The sub tag whose texts the row shows. It may be null, as the setter allows.
     */
    @Bindable
    protected ProviderSubTag mSubTag;
    @NonNull
    public final SpinKitView loadingView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView titleText;
    /**
     * The listener that a selection on this row is reported to. It may be null, so readers must
     * check it first.
     */
    @Bindable
    protected BookingServiceAdapter.OnServiceSelectedListener mListener;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView descriptionText;

    /**
     * Four TextViews arrive in a row, so a swapped argument still compiles but shows the wrong
     * value.
     */
    protected ItemBookingServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
 , SpinKitView loadingView, FrameLayout container, TextView titleText
 , TextView priceText, TextView durationText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.container = container;
        this.titleText = titleText;
        this.priceText = priceText;
        this.durationText = durationText;
        this.descriptionText = descriptionText;
    }
    //abstracts
    public abstract void setPosition(@Nullable Integer position);
    /**
     * The sub tag argument may be null, as its annotation allows.
     */
    public abstract void setSubTag(@Nullable ProviderSubTag subTag);
    public abstract void setListener(@Nullable BookingServiceAdapter.OnServiceSelectedListener listener);
}
