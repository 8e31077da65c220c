/*
 * Binds one Offer to a home-screen card and sends card clicks to an
 * OfferAdapter.OfferClickListener. Setters store the value, OR a dirty bit under the lock and
 * request a rebind. executeBindings consumes those bits and writes the image and three texts when
 * the offer bit or the full-rebind bit is present. The click listener is attached only on a full
 * rebind and reads the presenter and offer fields when the click arrives, so changing the
 * presenter needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.home.OfferAdapter;
import callbacks.ClickListener;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Offer;
import com.evrivo.glamera.utils.ImageBindingAdapters;
import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * One offer on the home screen: image, salon name, description and discount. A click on the card
 * reports the offer to the presenter.
 */
public class OfferItemBindingImpl extends OfferItemBinding implements ClickListener.ClickHandler {

    /**
     * No included layouts, so only tagged views and the id table fill the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The loading view has no expressions, so it is found by id into slot 2. The parent
        // receives it, and executeBindings passes it to loadImage as this.loader.
        sViewsWithIds.put(R.id.loading, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RoundedImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags: 0x1 offer, 0x2 presenter, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public OfferItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OfferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
                , (SpinKitView) bindings[2]
        );
        // The root card takes slot 0 and later carries the click listener.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Replaces the all-ones start value with 0x4, so the first pass fills every view and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending until executeBindings clears it, including presenter bit
            // 0x2, which no view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The offer is accepted under id 1 and the presenter under 10, the same ids the two
        // setters pass to notifyPropertyChanged. An unknown id returns false and changes nothing.
        if (1 == variableId) {
            setOffer((Offer) variable);
        }
        else if (10 == variableId) {
            setPresenter((OfferAdapter.OfferClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOffer(@Nullable Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable OfferAdapter.OfferClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new presenter is seen only by the next
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. A setter racing with this pass sets its bit again and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Offer offer = mOffer;
        String offerImage = null;
        String offerSalonName = null;
        String offerDesc = null;
        String offerPercentage = null;

        // 0x5 is the offer bit plus the full-rebind bit. With a null offer all four values stay
        // null and are still written, so a reused card shows no stale offer.
        if ((dirtyFlags & 0x5L) != 0) {
            // The percentage gets a % suffix, so "20" becomes "20%". A null percentage becomes
            // "null%" through string concatenation.
            if (offer != null) {
                // read offer.image
                offerImage = offer.getImage();
                // read offer.salonName
                offerSalonName = offer.getSalonName();
                // read offer.desc
                offerDesc = offer.getDesc();
                // read (offer.offerPercentage) + ("%")
                offerPercentage = offer.getOfferPercentage() + "%";
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image goes to slot 1, the salon name to slot 3, the description to slot 4 and
            // the percentage text to slot 5.
            ImageBindingAdapters.loadImage(this.mboundView1, offerImage, this.loader);
            TextViewBindingAdapter.setText(this.mboundView3, offerSalonName);
            TextViewBindingAdapter.setText(this.mboundView4, offerDesc);
            TextViewBindingAdapter.setText(this.mboundView5, offerPercentage);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The same listener instance is attached on each full rebind, so listeners never
            // stack.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        OfferAdapter.OfferClickListener presenter = mPresenter;
        Offer offer = mOffer;
        // A null presenter drops the click. A null offer is still passed to onOfferClick.
        if (presenter != null) {
            presenter.onOfferClick(offer);
        }
    }
}
