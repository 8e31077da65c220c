/*
 * Binds one provider review card. The review's client name, formatted date and comment go into
 * three TextViews, and its client image URL is handed with the loader view to
 * ImageBindingAdapters.loadImage for the avatar. setReview stores the review, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * and, if either is set, rewrites all four views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.ybq.android.spinkit.SpinKitView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ProviderReview;
import com.evrivo.glamera.utils.ImageBindingAdapters;

public class ProviderReviewItemBinding extends ProviderReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    @NonNull
    private final CardView cardView;
    private long mDirtyFlags;

    static {
        INCLUDES = null;
        (VIEW_IDS = new SparseIntArray()).put(R.id.image_container, 5);
        ProviderReviewItemBinding.VIEW_IDS.put(R.id.loading, 6);
        ProviderReviewItemBinding.VIEW_IDS.put(R.id.simple_rating_bar, 7);
    }

    public ProviderReviewItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_IDS));
    }

    private ProviderReviewItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, final Object[] array) {
        super(bindingComponent, view, 0, (FrameLayout) array[5], (CircularImageView) array[1], (SpinKitView) array[6], (RatingBar) array[7], (TextView) array[3], (TextView) array[4], (TextView) array[2]);
        this.mDirtyFlags = -1L;
        this.avatar.setTag(null);
        this.cardView = (CardView) array[0];
        // Leaves these views without the layout tags mapBindings used to find them.
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.commentText.setTag(null);
        this.setRootTag(view);
        // Overwrites the -1 above with 0x2, so the first executeBindings fills every view.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock, so a review set while binding marks the next pass
            // instead of being lost.
            this.mDirtyFlags = 0L;
        }
        final ProviderReview review = this.review;
        final long n = mDirtyFlags & 0x3L;
        String clientName = null;
        String comment = null;
        String dateFormatted = null;
        String clientImageUrl = null;
        // With a null review all four values stay null, so the text views are cleared and
        // loadImage receives a null URL.
        if (n != 0x0L && review != null) {
            clientName = review.getClientName();
            comment = review.getComment();
            dateFormatted = review.getDateFormatted();
            clientImageUrl = review.getClientImageUrl();
        }
        if (n != 0x0L) {
            ImageBindingAdapters.loadImage(this.avatar, clientImageUrl, this.loader);
            TextViewBindingAdapter.setText(this.nameText, clientName);
            TextViewBindingAdapter.setText(this.dateText, dateFormatted);
            TextViewBindingAdapter.setText(this.commentText, comment);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are watched, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void setReview(@Nullable final ProviderReview review) {
        this.review = review;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Only variable id 9 is accepted; any other id returns false so the caller knows the value
        // was not set.
        if (9 == n) {
            this.setReview((ProviderReview) o);
            return true;
        }
        return false;
    }
}
