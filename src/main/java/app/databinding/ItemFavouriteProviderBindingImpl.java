/*
 * Binds a Provider to a favourites card: name, address, rank score, offer percentage, a review
 * count label and an image, with the offer strip and the rank container shown or hidden based on
 * the provider's data. The setters for provider, position and item each store a value, set one
 * dirty bit, report a property id and request a rebind. executeBindings copies and clears the
 * bits, computes every display value from one read of the provider, and writes the views only when
 * the provider bit or the full-invalidation bit is set. Three ClickListener callbacks, ids 1 to 3,
 * lead into _internalCallbackOnClick, which reads provider, position and item at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.favourites.ProvidersAdapter;
import callbacks.ClickListener;
import com.evrivo.glamera.R;

/**
 * Provider card with three tap targets, each routed through onClick by its callback id.
 */
public class ItemFavouriteProviderBindingImpl extends ProviderItemBinding implements ClickListener.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The loading spinner sits in slot 11 of the 12-slot array. It goes to the superclass and
        // is used again by the image loader.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 11);
    }

    private ItemFavouriteProviderBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 View root, Object[] roots) {
        // Each view is cast from its fixed slot, 0 to 11. The slot numbers must match the layout
        // mapping.
        super(bindingComponent, root, 0
                , (com.github.ybq.android.spinkit.SpinKitView) roots[11]
        );
        this.cardView = (androidx.cardview.widget.CardView) roots[0];
        this.cardView.setTag(null);
        this.clickableLayout = (android.widget.LinearLayout) roots[1];
        this.clickableLayout.setTag(null);
        // Slot 10 holds the review count text, which is out of the visual order. Each cast uses
        // its fixed slot, not the field declaration order.
        this.reviewCountText = (android.widget.TextView) roots[10];
        this.reviewCountText.setTag(null);
        this.siteImage = (com.makeramen.roundedimageview.RoundedImageView) roots[2];
        this.siteImage.setTag(null);
        this.offerContainer = (android.widget.LinearLayout) roots[3];
        this.offerContainer.setTag(null);
        this.offerText = (android.widget.TextView) roots[4];
        this.offerText.setTag(null);
        this.actionButton = (android.widget.ImageView) roots[5];
        this.actionButton.setTag(null);
        this.nameText = (android.widget.TextView) roots[6];
        this.nameText.setTag(null);
        this.rankContainer = (android.widget.LinearLayout) roots[7];
        this.rankContainer.setTag(null);
        this.addressText = (android.widget.TextView) roots[8];
        this.addressText.setTag(null);
        this.rankText = (android.widget.TextView) roots[9];
        this.rankText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        // Callback ids must match the cases in onClick: 1 is the row, 2 the action button, 3 the
        // rank container.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Leaves only bit 0x8 set, so the first pass fills every view and attaches the three
        // callbacks built above.
        invalidateAll();
    }
    /**
     * This initializer runs after super() returns and before the constructor body, so the body's
     * invalidateAll replaces this all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;
    public ItemFavouriteProviderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 10 are the tagged views, and 11 is the loading view named in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout clickableLayout;
    @NonNull
    private final android.widget.TextView reviewCountText;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView siteImage;
    @NonNull
    private final android.widget.LinearLayout offerContainer;
    @NonNull
    private final android.widget.TextView offerText;
    @NonNull
    private final android.widget.ImageView actionButton;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.LinearLayout rankContainer;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final android.widget.TextView rankText;


    @Override
    public void setProvider(@Nullable com.evrivo.glamera.data.model.api.Provider provider) {
        this.provider = provider;
        synchronized(this) {
            // Bit 0x1 is part of the 0x9 mask, so the next pass rereads the provider and rewrites
            // every text, the image and both visibilities.
            mDirtyFlags |= 0x1L;
        }
        // Id 9 is the id that setVariable maps to setProvider.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ProvidersAdapter.Listener item) {
        this.item = item;
        synchronized(this) {
            // 0x4 is in no mask in executeBindings, so a new item writes no views. The listener is
            // read only when a tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared under the lock, so a setter that runs after this point re-marks
            // its bit for another pass.
            mDirtyFlags = 0;
        }
        boolean providerBoolIsHasOffer = false;
        // Stays 0 when the provider is null, and the latitude check below then hides the rank
        // container.
        double providerLatitude = 0f;
        java.lang.String modelAndroidStringFormatProviderRanksCountAndroidStringReviewsModelProviderRanksCount = null;
        java.lang.String providerRanksCount = null;
        java.lang.String providerOfferPercentage = null;
        java.lang.String providerName = null;
        com.evrivo.glamera.data.model.api.Provider provider = this.provider;
        int binningAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        boolean modelJavaLangObjectNullProviderRanksCount2 = false;
        java.lang.String region = null;
        java.lang.String providerRankScore = null;
        java.lang.String providerImage = null;
        int regionAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        java.lang.String space1 = null;
        java.lang.String androidStringReviewsProviderRanksCount1 = null;
        java.lang.String simpleName = null;

        // 0x9 means provider changed (0x1) or full invalidate (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null provider every string stays null, hasOffer false and latitude 0.
                // Both the offer and rank containers are then hidden.
                if (provider != null) {
                    // read provider.siteName
                    providerName = provider.getSiteName();
                    // read provider.rankScore
                    providerRankScore = provider.getRankScore();
                    // read provider.offerPercentage
                    providerOfferPercentage = provider.getOfferPercentage();
                    // read provider.address
                    region = provider.getAddress();
                    // read provider.latitude
                    providerLatitude = provider.getLatitude();
                    // read provider.image
                    providerImage = provider.getImage();
                    // read provider.ranksCount
                    providerRanksCount = provider.getRanksCount();
                    // read provider.hasOffer
                    providerBoolIsHasOffer = provider.isHasOffer();
                }


                if ((dirtyFlags & 0x9L) != 0) {
                    if (providerBoolIsHasOffer) {
                            // These bits record which hasOffer branch applies in this pass. They
                            // are set on the local copy only and are not stored back to
                            // mDirtyFlags.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read provider.latitude != 0
                modelJavaLangObjectNullProviderRanksCount2 = (providerLatitude) != (0);

                if ((dirtyFlags & 0x9L) != 0) {
                    if (modelJavaLangObjectNullProviderRanksCount2) {
                            // As with the offer bits, 0x80 and 0x40 mark the latitude branch on
                            // the local copy only.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read "(" + provider.ranksCount
                modelAndroidStringFormatProviderRanksCountAndroidStringReviewsModelProviderRanksCount = ("(" + providerRanksCount);

            // read provider.hasOffer ? View.VISIBLE : View.GONE
            binningAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((providerBoolIsHasOffer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read provider.latitude != 0 ? View.VISIBLE : View.GONE
            regionAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((modelJavaLangObjectNullProviderRanksCount2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read ("(" + provider.ranksCount) + " "
            space1 = (modelAndroidStringFormatProviderRanksCountAndroidStringReviewsModelProviderRanksCount + " ");

            // read (("(" + provider.ranksCount) + " ") + R.string.review
            simpleName = (space1 + reviewCountText.getResources().getString(R.string.review));

            // read ((("(" + provider.ranksCount) + " ") + R.string.review) + ")"
            androidStringReviewsProviderRanksCount1 = (simpleName + ")");
        }
        // Listeners are attached only on a full invalidate. Each callback reads provider, position
        // and item at tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clickableLayout.setOnClickListener(mCallback1);
            this.actionButton.setOnClickListener(mCallback2);
            this.rankContainer.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Java string concatenation: ranksCount "12" gives "(12 " + review string + ")". A
            // null count shows as "(null ...)".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCountText, androidStringReviewsProviderRanksCount1);
            // The loading view is handed to the image adapter along with the target and URL.
            com.evrivo.glamera.utils.ImageBindingAdapters.loadImage(this.siteImage, providerImage, this.loader);
            // GONE, not INVISIBLE: without an offer the offer strip takes no space.
            this.offerContainer.setVisibility(binningAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            // The offer percentage is written even while the strip is hidden, so the text is
            // current whenever the strip shows again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerText, providerOfferPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, providerName);
            // The rank container shows only when latitude is not exactly 0. At latitude 0 both the
            // rank and the location tap target are hidden.
            this.rankContainer.setVisibility(regionAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, region);
            // The rank score is written as the raw string from the provider. With a null provider
            // it is null, and the text view shows nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, providerRankScore);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // provider
        com.evrivo.glamera.data.model.api.Provider provider = this.provider;
        // position
        java.lang.Integer position = this.position;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        ProvidersAdapter.Listener item = this.item;

        // An id with no case does nothing.
        switch(callbackId) {
            case 3: {
                // Every case drops the tap when no item listener is set. The provider may be null
                // and is passed as is.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    // Callback 3, on the rank container, reports a location tap and passes only
                    // the provider.
                    item.onProviderLocationClicked(provider);
                }
                break;
            }
            case 1: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // Callback 1, on the clickable layout, reports a tap on the provider itself.
                    item.onProviderClicked(provider);
                }
                break;
            }
            case 2: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    // Only the action button also passes the position, which is null until
                    // setPosition is called.
                    item.onProviderDeleteRequested(provider, position);
                }
                break;
            }
        }
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        this.position = position;
        synchronized(this) {
            // No view reads position, so bit 0x2 only keeps the binding pending until the next
            // pass. The action button reads this.position at tap time.
            mDirtyFlags |= 0x2L;
        }
        // Id 13 matches the position branch in setVariable.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 and 0x4, which write no views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 covers every expression, so it replaces pending bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 9, 13 and 10 match the notifyPropertyChanged calls in the setters. Any other id
        // returns false.
        if (9 == variableId) {
            // The casts are unchecked at compile time. A value of the wrong type throws
            // ClassCastException, while null is passed on to the setter.
            setProvider((com.evrivo.glamera.data.model.api.Provider) variable);
        }
        else if (13 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setItem((ProvidersAdapter.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): position
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): provider.hasOffer ? View.VISIBLE : View.GONE
        flag 5 (0x20L): provider.hasOffer ? View.VISIBLE : View.GONE
        flag 6 (0x40L): provider.latitude != 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): provider.latitude != 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
