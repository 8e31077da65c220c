/*
 * Binds one Provider to a card view and forwards card clicks to a listener. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock, reads every provider field in one step, then pushes the image, texts and offer
 * visibility to the views. Clicks on the content layout reach _internalCallbackOnClick through a
 * ClickListener with source id 1, which reads mListener and mProvider at click time, so the
 * listener variable never needs a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Provider;

import callbacks.ClickListener;

/**
 * Provider card binding that shows image, site name, rank score and review count. An offer badge
 * appears only when the provider has an offer.
 */
public class ProviderLoadingBindingImpl extends ProviderLoadingBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The spinner has no expression, so it is mapped by id to index 8 for the superclass
        // loading field.
        sViewsWithIds.put(R.id.loading, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView imageView;
    @NonNull
    private final android.widget.LinearLayout offerLayout;
    @NonNull
    private final android.widget.TextView offerView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView rankView;
    @NonNull
    private final android.widget.TextView reviewsView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ProviderLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 card, 1 content layout, 2 image, 3 name, 4 rank, 5 reviews, 6 offer layout, 7
        // offer text, 8 spinner.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProviderLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The spinner in slot 8 goes to the superclass, which exposes it as loadingView for the
        // image loading call in executeBindings.
        super(bindingComponent, root, 0
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[8]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Every mapped view except the spinner has its tag cleared after mapping; the spinner
        // keeps its tag.
        this.cardView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.imageView = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.imageView.setTag(null);
        this.offerLayout = (android.widget.LinearLayout) bindings[6];
        this.offerLayout.setTag(null);
        this.offerView = (android.widget.TextView) bindings[7];
        this.offerView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.rankView = (android.widget.TextView) bindings[4];
        this.rankView.setTag(null);
        this.reviewsView = (android.widget.TextView) bindings[5];
        this.reviewsView.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one created, and _internalCallbackOnClick never inspects it.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces all bits, so both blocks in executeBindings run on the next pass:
                // the click listener is attached and every provider field is read again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidate until executeBindings clears the flags. A
            // listener-only change also makes it true, even though that pass binds nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 10 is the listener and 9 is the provider, and these must match the ids the
            // setters pass to notifyPropertyChanged. A variable of the wrong type throws
            // ClassCastException at the cast.
            if (10 == variableId) {
                setListener((com.evrivo.glamera.ui.shared.search.providers_map.ProvidersAdapter.ProviderClickListener) variable);
            }
            else if (9 == variableId) {
                setProvider((Provider) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.evrivo.glamera.ui.shared.search.providers_map.ProvidersAdapter.ProviderClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x2 is outside the 0x5 mask in executeBindings, because the listener is read
            // only in handleClick.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that the listener changed. It has
        // no effect on which views are rebound.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setProvider(@Nullable Provider provider) {
        this.mProvider = provider;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so after a provider change the texts, image and
            // offer views are rebound, while the click listener is not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row are bound in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int callbackArg, android.view.View callbackArg0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.evrivo.glamera.ui.shared.search.providers_map.ProvidersAdapter.ProviderClickListener listener = mListener;
        // provider
        Provider provider = mProvider;


        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // Without a listener the click is dropped. The provider is passed even when null.
        if (listenerJavaLangObjectNull) {


            // The provider read at click time is the one passed, so a click after setProvider
            // reports the new provider even before the rebind has run.
            listener.onProviderSelected(provider);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Working on a local copy lets setters called during binding set fresh bits, which the
            // next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mProvider is read once, so every field below comes from the same object.
        Provider provider = mProvider;
        // 0 is View.VISIBLE, the value kept when the provider has an offer.
        int offerVisibility = 0;
        java.lang.String providerImage = null;
        java.lang.String providerSiteName = null;
        java.lang.String providerRankScore = null;
        java.lang.String providerOfferPercentage = null;
        java.lang.String reviewsText = null;

        // 0x5 means the provider changed (0x1) or a full invalidate happened (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String providerRanksCount = null;
            boolean providerHasOffer = false;
            // A null provider leaves hasOffer false, so the offer layout is hidden and the strings
            // stay null.
            if (provider != null) {
                // read provider.getSiteName()
                providerSiteName = provider.getSiteName();
                // read provider.getRankScore()
                providerRankScore = provider.getRankScore();
                // read provider.getOfferPercentage()
                providerOfferPercentage = provider.getOfferPercentage();
                // read provider.getImage()
                providerImage = provider.getImage();
                // read provider.getRanksCount()
                providerRanksCount = provider.getRanksCount();
                // read provider.isHasOffer()
                providerHasOffer = provider.isHasOffer();
            }
            // Records the hasOffer branch in the local copy only; mDirtyFlags is left unchanged.
            dirtyFlags |= providerHasOffer ? 0x10L : 0x8L;

            // Example: hasOffer true leaves offerVisibility at 0 (VISIBLE), and false sets it to
            // GONE. The percentage text is still set when the layout is hidden.
            if (!providerHasOffer) {
                offerVisibility = android.view.View.GONE;
            }
            // "(<ranks count> <review label>)"
            reviewsText = "(" + providerRanksCount + " " + this.reviewsView.getResources().getString(R.string.review) + ")";
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object never changes, so it is attached only on a full invalidate.
            this.contentLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The spinner is passed along with the image value; a null provider passes a null
            // image.
            com.evrivo.glamera.utils.ImageBindingAdapters.loadImage(this.imageView, providerImage, this.loadingView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, providerSiteName);
            // The rank score is bound as the string the provider returns, with no formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankView, providerRankScore);
            // For a ranks count of "12", reviewsText is "(12 " plus the review string plus ")". A
            // null count renders as "(null ...)", since Java string concatenation writes null as
            // "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewsView, reviewsText);
            // Visibility is set on every provider change, so a reused binding returns to VISIBLE
            // when the new provider has an offer.
            this.offerLayout.setVisibility(offerVisibility);
            // With a null provider the offer text becomes null as well, while the offer layout is
            // GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerView, providerOfferPercentage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): !provider.hasOffer
        flag 4 (0x10L): provider.hasOffer
    flag mapping end*/
}
