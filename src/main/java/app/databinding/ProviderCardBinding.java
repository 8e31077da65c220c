/*
 * Binds one provider card, filling the name, image, offer percentage, address, rank score and
 * review count views, showing or hiding the offer and address rows, and sending taps to a
 * listener. Each setter stores its value, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * that depend on them. Taps on the card and on the address row both reach
 * _internalCallbackOnClick, which reads the provider and listener at tap time, so changing the
 * listener needs no view refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrivo.glamera.R;
import com.evrivo.glamera.utils.ImageBindingAdapters;

/**
 * Implements ClickHandler so each callbacks.ClickListener built in the constructor can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class ProviderCardBinding extends ItemHomeRecentlyViewedBinding implements callbacks.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.loading to slot 9, so mapBindings finds that spinner by its id rather than by a
     * binding tag; it is handed to the parent and later passed to the image loader.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loading, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView imageView;
    @NonNull
    private final android.widget.LinearLayout offerContainer;
    @NonNull
    private final android.widget.TextView offerPercentageView;
    @NonNull
    private final android.widget.TextView siteNameView;
    @NonNull
    private final android.widget.LinearLayout addressContainer;
    @NonNull
    private final android.widget.TextView addressView;
    @NonNull
    private final android.widget.TextView rankScoreView;
    @NonNull
    private final android.widget.TextView reviewCountView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener addressClickListener;
    /**
     * Both listeners are built once in the constructor and attached to views only when
     * executeBindings sees the full-invalidation bit 0x8.
     */
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;
    // status
    private long dirtyFlags = -1L;

    /**
     * Collects the card's 10 view slots: slots 0 to 8 by binding tag, slot 9 by the id in
     * sViewsWithIds.
     */
    public ProviderCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProviderCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base binding there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.github.ybq.android.spinkit.SpinKitView) bindings[9]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, freeing it for other uses; the same
        // is done for every tagged view below.
        this.rootLayout.setTag(null);
        this.imageView = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.imageView.setTag(null);
        this.offerContainer = (android.widget.LinearLayout) bindings[2];
        this.offerContainer.setTag(null);
        this.offerPercentageView = (android.widget.TextView) bindings[3];
        this.offerPercentageView.setTag(null);
        this.siteNameView = (android.widget.TextView) bindings[4];
        this.siteNameView.setTag(null);
        this.addressContainer = (android.widget.LinearLayout) bindings[5];
        this.addressContainer.setTag(null);
        this.addressView = (android.widget.TextView) bindings[6];
        this.addressView.setTag(null);
        this.rankScoreView = (android.widget.TextView) bindings[7];
        this.rankScoreView.setTag(null);
        this.reviewCountView = (android.widget.TextView) bindings[8];
        this.reviewCountView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.addressClickListener = new callbacks.ClickListener(this, 2);
        this.rootClickListener = new callbacks.ClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills all views and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, replacing the initial -1L; 0x8 alone is enough to run
            // both the listener block and the provider block, since the provider block tests 0x9.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work for any leftover bit, including 0x4 from setCallback, even
            // though executeBindings only acts on 0x1 and 0x8.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 9, 13 and 10 are provider, position and callback; any other id returns false so the
        // caller knows this binding does not take it.
        if (9 == variableId) {
            setProvider((com.evrivo.glamera.data.model.api.Provider) variable);
        } else if (13 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (10 == variableId) {
            setCallback((app.home.TopRatedProviderAdapter.TopRatedProviderListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings tests together with 0x8 to decide whether to reread
     * every provider field.
     */
    public void setProvider(@Nullable com.evrivo.glamera.data.model.api.Provider Provider) {
        this.provider = Provider;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Accepts the position so setVariable can report id 13 as handled, but stores nothing and sets
     * no dirty bit.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
    }

    /**
     * Stores the listener in providerViewModel and sets 0x4; no view is bound to it, because
     * _internalCallbackOnClick fetches it at tap time.
     */
    public void setCallback(@Nullable app.home.TopRatedProviderAdapter.TopRatedProviderListener Callback) {
        this.providerViewModel = Callback;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are registered, so nothing can request a rebind through
     * this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step, so a setter running meanwhile
        // either lands in this snapshot or leaves a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand when provider is null: null texts and image, latitude 0.0 and
        // hasOffer false, which hide both the offer row and the address row.
        java.lang.String providerSiteName = null;
        java.lang.String providerRankScore = null;
        java.lang.String providerOfferPercentage = null;
        java.lang.String providerAddress = null;
        java.lang.String providerImage = null;
        java.lang.String providerRanksCount = null;
        double providerLatitude = 0.0;
        boolean providerHasOffer = false;
        boolean providerHasLocation = false;
        int offerContainerVisibility = 0;
        int addressContainerVisibility = 0;
        java.lang.String reviewCountText = null;
        com.evrivo.glamera.data.model.api.Provider provider = this.provider;

        // Runs when the provider changed (0x1) or everything was invalidated (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            if (provider != null) {
                // read provider.siteName
                providerSiteName = provider.getSiteName();
                // read provider.rankScore
                providerRankScore = provider.getRankScore();
                // read provider.offerPercentage
                providerOfferPercentage = provider.getOfferPercentage();
                // read provider.address
                providerAddress = provider.getAddress();
                // read provider.latitude
                providerLatitude = provider.getLatitude();
                // read provider.image
                providerImage = provider.getImage();
                // read provider.ranksCount
                providerRanksCount = provider.getRanksCount();
                // read provider.hasOffer
                providerHasOffer = provider.isHasOffer();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (providerHasOffer) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read provider.latitude != 0.0
            providerHasLocation = (providerLatitude) != (0.0);
            // The address row depends on latitude alone: for example, latitude 0.0 hides it even
            // when the address text is filled in.
            if ((dirtyFlags & 0x9L) != 0) {
                if (providerHasLocation) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read provider.hasOffer ? View.VISIBLE : View.GONE
            offerContainerVisibility = providerHasOffer ? View.VISIBLE : View.GONE;
            // read provider.latitude != 0.0 ? View.VISIBLE : View.GONE
            addressContainerVisibility = providerHasLocation ? View.VISIBLE : View.GONE;
            // read "(" + provider.ranksCount + " " + review + ")"
            reviewCountText = (((("(") + (providerRanksCount)) + (" ")) + (reviewCountView.getResources().getString(R.string.review))) + (")");
        }
        // Listeners are attached only on a full invalidation, so later provider updates skip this
        // block.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.addressContainer.setOnClickListener(this.addressClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Passes the slot 9 spinner along with the image value to
            // ImageBindingAdapters.loadImage.
            ImageBindingAdapters.loadImage(this.imageView, providerImage, this.loadingView);
            this.offerContainer.setVisibility(offerContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerPercentageView, providerOfferPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteNameView, providerSiteName);
            this.addressContainer.setVisibility(addressContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, providerAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankScoreView, providerRankScore);
            // The review text wraps the count in brackets, so a ranksCount of "12" yields "(12 "
            // then the review string then ")"; a null count becomes the text null through Java
            // string concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCountView, reviewCountText);
        }
    }
    // Listener Stub Implementations


    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        com.evrivo.glamera.data.model.api.Provider provider = this.provider;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // The listener is null-checked before each call, but the provider is passed unchanged and
        // may be null.
        app.home.TopRatedProviderAdapter.TopRatedProviderListener callback = this.providerViewModel;



        switch(sourceId) {
            // Source 2 comes from the address row's listener.
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onProviderContact(provider);
                }
                break;
            }
            // Source 1 comes from the whole card's listener; any other source id does nothing.
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onProviderClick(provider);
                }
                break;
            }
        }
    }
}
