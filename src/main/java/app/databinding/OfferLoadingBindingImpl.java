/*
 * Binds one Offer to a card and reports taps to an OffersAdapter.OfferClickListener stored as
 * stateModel. Setters store the value, OR a dirty bit under the lock and request a rebind.
 * executeBindings consumes the bits: it refreshes the image and three texts on an offer change or
 * full rebind, and it attaches the tap listener only on a full rebind. The tap handler reads offer
 * and stateModel at tap time, so neither value needs a rebind to affect later taps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Offer;

import callbacks.ClickListener;
import offers.OffersAdapter;

/**
 * Binds one offer card: the image, the percentage as title, the salon name as subtitle and the
 * description. A tap on the inner container reports the offer.
 */
public class OfferLoadingBindingImpl extends OfferLoadingBinding implements ClickListener.ClickHandler {

    /**
     * No included layouts, so the bindings array is filled only from tagged views and the id
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The loading view has an id but no expressions. Index 6 hands it to the superclass
        // constructor, and it is then passed to the image load.
        sViewsWithIds.put(R.id.loading, 6);
    }

    /**
     * Slot 0. Its tag is cleared like the others, but no binding writes to it.
     */
    @NonNull
    private final CardView cardView;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final RoundedImageView imageView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView descView;

    /**
     * One ClickListener with id 1, created in the constructor and reused on every full rebind. The
     * id is ignored by _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener callback;
    /**
     * Dirty bits are 1 offer, 2 stateModel and 4 full rebind. The constructor's invalidateAll
     * leaves just 4.
     */
    private long mDirtyFlags = -1L;


    public OfferLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0-5 are bound views and 6 is the loading view registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Offer data = this.offer;
        OffersAdapter.OfferClickListener stateModel = this.stateModel;
        // Only stateModel is null-checked. A null offer still reaches onOfferClick, while a null
        // stateModel drops the tap.
        boolean stateModelJavaLangObjectNull = (stateModel) != (null);
        if (stateModelJavaLangObjectNull) {
            stateModel.onOfferClick(data);
        }
    }


    private OfferLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Slot 6 goes to the parent and is later read as loadingView.
        super(bindingComponent, root, 0, (SpinKitView) bindings[6]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.imageView = (RoundedImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.descView = (TextView) bindings[5];
        this.descView.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new ClickListener(this, 1);
        // Replaces the all-ones start value with 4, so the first pass binds everything and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including stateModel bit 2, which no view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false. Ids match those the setters pass to notifyPropertyChanged.
        if (9 == variableId) {
            // A non-Offer value makes the cast throw ClassCastException. Null is accepted and
            // empties the card on the next pass.
            setOffer((Offer) variable);
        } else if (10 == variableId) {
            setStateModel((OffersAdapter.OfferClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOffer(@Nullable Offer Offer) {
        this.offer = Offer;
        synchronized (this) {
            // Bit 1 makes the next pass reread all four offer values and rewrite the image and
            // texts.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setStateModel(@Nullable OffersAdapter.OfferClickListener viewModel) {
        this.stateModel = viewModel;
        synchronized (this) {
            // Bit 2 is in no mask in executeBindings, so a new stateModel affects only later taps.
            mDirtyFlags |= 2L;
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
        // Flags are taken and cleared under the lock, so a concurrent setter's bit survives for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, after the lock, so the whole pass uses one offer even if
        // setOffer runs meanwhile.
        Offer Offer = this.offer;
        java.lang.String offerSalonName = null;
        java.lang.String offerImage = null;
        java.lang.String offerDesc = null;
        java.lang.String offerOfferPercentage = null;

        // 5 = offer bit 1 + full rebind bit 4. A null offer leaves all three texts and the image
        // path null.
        if ((dirtyFlags & 5L) != 0) {
            if (Offer != null) {
                // read offer.salonName
                offerSalonName = Offer.getSalonName();
                // read offer.image
                offerImage = Offer.getImage();
                // read offer.desc
                offerDesc = Offer.getDesc();
                // read offer.offerPercentage
                offerOfferPercentage = Offer.getOfferPercentage();
            }
        }

        if ((dirtyFlags & 4L) != 0) {
            // The listener goes on the inner container, not the card root.
            this.container.setOnClickListener(callback);
        }

        if ((dirtyFlags & 5L) != 0) {
            // loadImage receives the image path together with the loading view from slot 6.
            com.evrivo.glamera.utils.ImageBindingAdapters.loadImage(this.imageView, offerImage, this.loadingView);
            // The percentage is shown as returned, with no suffix, so "20" displays as "20". The
            // salon name goes to the subtitle and the description to descView.
            TextViewBindingAdapter.setText(this.titleView, offerOfferPercentage);
            TextViewBindingAdapter.setText(this.subtitleView, offerSalonName);
            TextViewBindingAdapter.setText(this.descView, offerDesc);
        }
    }
}
