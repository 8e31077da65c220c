/*
 * Binds one Provider to a list row and routes three click targets to a
 * ProviderAdapter.ProviderListener. Setters store provider, position or handler, OR a dirty bit
 * under the lock and request a rebind. On a provider change or full rebind, executeBindings first
 * derives every display value and then writes all views in one batch. The derived values are the
 * texts, the favourite drawable, two visibilities and the reviews label. The three click listeners
 * are created once, attached on full rebind, and read provider, position and handler when a click
 * arrives.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.utils.ImageBindingAdapters;
import app.home.ProviderAdapter;
import callbacks.ClickListener;

/**
 * Binds one Provider to a list row. Flag bits are 0x1 provider, 0x2 position, 0x4 handler and 0x8
 * full invalidation. Only 0x1 and 0x8 change any view. Position and handler are read when a click
 * arrives.
 */
public class ProviderBindingImpl extends ProviderBinding implements ClickListener.ClickHandler {
    /**
     * No included layouts, so only tagged views and the id table fill the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The loading view has no binding expression, so it is found by id and placed in slot 10.
        // Slots 0 to 9 hold the tagged views.
        sViewsWithIds.put(R.id.loading, 10);
    }
    // views
    @NonNull
    private final LinearLayout itemContainer;
    /**
     * Gets the filled or empty favourite drawable on each content pass, and iconClickListener on a
     * full rebind.
     */
    @NonNull
    private final ImageView favouriteIcon;
    /**
     * Visible only when latitude is nonzero. A click here goes to onProviderOpened.
     */
    @NonNull
    private final LinearLayout distanceContainer;
    // listeners
    @Nullable
    private final View.OnClickListener iconClickListener;
    /**
     * Ids 2 and 3 select the icon and distance cases in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener distanceClickListener;
    /**
     * Id 1 selects the whole-row case.
     */
    @Nullable
    private final View.OnClickListener itemClickListener;

    public ProviderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 must cover the highest index used, 10. A larger index would fall
        // outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Slot 10 becomes the parent's loader, which loadImage uses.
        super(bindingComponent, root, 0
            , (SpinKitView) bindings[10]
            );
        this.itemContainer = (LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapping.
        this.itemContainer.setTag(null);
        // avatarImage and the other views declared at the end of the class are final, so each must
        // be assigned here exactly once.
        this.avatarImage = (RoundedImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.offerContainer = (LinearLayout) bindings[2];
        this.offerContainer.setTag(null);
        this.offerText = (TextView) bindings[3];
        this.offerText.setTag(null);
        this.favouriteIcon = (ImageView) bindings[4];
        this.favouriteIcon.setTag(null);
        this.siteNameText = (TextView) bindings[5];
        this.siteNameText.setTag(null);
        this.distanceContainer = (LinearLayout) bindings[6];
        this.distanceContainer.setTag(null);
        this.addressText = (TextView) bindings[7];
        this.addressText.setTag(null);
        this.rankScoreText = (TextView) bindings[8];
        this.rankScoreText.setTag(null);
        this.reviewsText = (TextView) bindings[9];
        this.reviewsText.setTag(null);
        setRootTag(root);
        // listeners
        iconClickListener = new ClickListener(this, 2);
        distanceClickListener = new ClickListener(this, 3);
        itemClickListener = new ClickListener(this, 1);
        // Replaces the all-ones initial value of dirtyFlags with 0x8, so the first pass binds
        // every view and installs the listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Pending bits are replaced by the single
                // full-rebind bit, which every mask in executeBindings includes.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9, 13 and 10 match notifyPropertyChanged in setProvider, setPosition and setHandler.
        // Any other id returns false and changes nothing.
        if (9 == variableId) {
            setProvider((Provider) variable);
        }
        else if (13 == variableId) {
            // A non-Integer makes the cast throw ClassCastException. Null is stored and later
            // passed to onProviderChanged.
            setPosition((Integer) variable);
        }
        else if (10 == variableId) {
            setHandler((ProviderAdapter.ProviderListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setProvider(@Nullable Provider provider) {
        this.provider = provider;
        synchronized(this) {
            // Bit 0x1 makes the next pass rederive every value and rewrite every view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Runs after the lock is released, so no lock is held while the rebind is scheduled.
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized(this) {
            // Position is shown in no view. This bit only keeps hasPendingBindings true until the
            // next pass.
            dirtyFlags |= 0x2L;
        }
        // 13 matches the setPosition branch of setVariable.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ProviderAdapter.ProviderListener handler) {
        this.handler = handler;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so the new handler is seen only by the next
            // click.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear under the lock. A setter that runs during binding sets fresh bits and
            // triggers another pass, so its change is not lost.
            this.dirtyFlags = 0;
        }
        // These hold derived values until the write batch. Both visibility ints and the drawable
        // are written only under the same 0x9 test, so their defaults never reach a view.
        int offerContainerVISIBLEAndroidVIEWGONE = 0;
        int VISIBLEAndroidVIEWVISIBLEAndroidVIEWGONE = 0;
        Drawable favouriteIconAndroidDrawableDrawableProviderIsFavouriteIcFavouriteFilledIcFavouriteEmpty = null;
        java.lang.String providerRankScore = null;
        java.lang.String providerAddress = null;
        java.lang.String providerSiteName = null;
        java.lang.String providerOfferPercentage = null;
        Provider provider = this.provider;
        java.lang.String providerImage = null;
        java.lang.String providerRanksCount = null;
        java.lang.String providerRanksCountJavaLangString1OffersandroidStringReview = null;

        // 0x9 means the provider changed or a full rebind is due. With a null provider the strings
        // stay null and the icon is the empty favourite. Both the offer and distance containers
        // become GONE.
        if ((dirtyFlags & 0x9L) != 0) {
                // Only latitude is read for the distance row. Longitude plays no part in its
                // visibility.
                double providerLatitude = 0.0;
                boolean providerIsFavourite = false;
                boolean providerHasOffer = false;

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
                    // read provider.isFavourite
                    providerIsFavourite = provider.isFavorite();
                    // read provider.image
                    providerImage = provider.getImage();
                    // read provider.ranksCount
                    providerRanksCount = provider.getRanksCount();
                    // read provider.hasOffer
                    providerHasOffer = provider.isHasOffer();
                }
                // This test is always true here, since the enclosing block already required 0x9.
                if((dirtyFlags & 0x9L) != 0) {
                    if(providerIsFavourite) {
                            // These bits go into the local copy only. The field was already
                            // cleared, so they never reach hasPendingBindings.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(providerHasOffer) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read provider.latitude != 0.0
                boolean providerLatitudeNotZero = providerLatitude != 0.0;
                // read provider.isFavourite ? ic_favourite_filled : ic_favourite_empty
                favouriteIconAndroidDrawableDrawableProviderIsFavouriteIcFavouriteFilledIcFavouriteEmpty = AppCompatResources.getDrawable(this.favouriteIcon.getContext(), providerIsFavourite ? R.drawable.ic_favourite_filled : R.drawable.ic_favourite_empty);
                // read "(" + provider.ranksCount
                providerRanksCountJavaLangString1OffersandroidStringReview = "(" + providerRanksCount;
                // read provider.hasOffer ? View.VISIBLE : View.GONE
                offerContainerVISIBLEAndroidVIEWGONE = (providerHasOffer) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // A latitude of exactly 0.0 counts as absent and hides the distance row. Any other
                // value, such as -33.9, shows it.
                if((dirtyFlags & 0x9L) != 0) {
                    if(providerLatitudeNotZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read provider.latitude != 0.0 ? View.VISIBLE : View.GONE
                VISIBLEAndroidVIEWVISIBLEAndroidVIEWGONE = (providerLatitudeNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read "(" + provider.ranksCount + " "
                providerRanksCountJavaLangString1OffersandroidStringReview = providerRanksCountJavaLangString1OffersandroidStringReview + " ";
                // read "(" + provider.ranksCount + " " + reviewsText.Resources.getString(R.string.review)
                providerRanksCountJavaLangString1OffersandroidStringReview = providerRanksCountJavaLangString1OffersandroidStringReview + this.reviewsText.getResources().getString(R.string.review);
                // read "(" + provider.ranksCount + " " + reviewsText.Resources.getString(R.string.review) + ")"
                providerRanksCountJavaLangString1OffersandroidStringReview = providerRanksCountJavaLangString1OffersandroidStringReview + ")";
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are set only on a full rebind. They are created once in the constructor
            // and never replaced.
            this.itemContainer.setOnClickListener(itemClickListener);
            this.favouriteIcon.setOnClickListener(iconClickListener);
            this.distanceContainer.setOnClickListener(distanceClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // All ten views are rewritten together, so a provider change updates every field, not
            // just the one that differs.
            ImageBindingAdapters.loadImage(this.avatarImage, providerImage, loader);
            // When hasOffer is true the offer container is VISIBLE, and when it is false the
            // container is GONE. offerText is written either way.
            this.offerContainer.setVisibility(offerContainerVISIBLEAndroidVIEWGONE);
            TextViewBindingAdapter.setText(this.offerText, providerOfferPercentage);
            // The drawable is loaded through AppCompatResources from the icon's context on every
            // content pass: filled when isFavorite is true, empty otherwise.
            ImageViewBindingAdapter.setImageDrawable(this.favouriteIcon, favouriteIconAndroidDrawableDrawableProviderIsFavouriteIcFavouriteFilledIcFavouriteEmpty);
            TextViewBindingAdapter.setText(this.siteNameText, providerSiteName);
            this.distanceContainer.setVisibility(VISIBLEAndroidVIEWVISIBLEAndroidVIEWGONE);
            TextViewBindingAdapter.setText(this.addressText, providerAddress);
            TextViewBindingAdapter.setText(this.rankScoreText, providerRankScore);
            // The label is "(" + ranksCount + " " + the review string + ")". A ranksCount of "12"
            // gives "(12 ", then the review text, then ")". A null ranksCount, as with a null
            // provider, yields "(null " by string concatenation.
            TextViewBindingAdapter.setText(this.reviewsText, providerRanksCountJavaLangString1OffersandroidStringReview);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The row, the favourite icon and the distance row map to ids 1, 2 and 3. Only the icon
        // click passes the position. Fields are read at click time, so the latest setter values
        // apply without a rebind. A null handler drops the click, while a null provider or
        // position is passed on as is.
        switch(sourceId) {
            // A tap on the whole row calls onProviderFavourite with the provider.
            case 1: {
                // itemClickListener
                Provider provider = this.provider;
                ProviderAdapter.ProviderListener handler = this.handler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onProviderFavourite(provider);
                }
                break;
            }
            // A tap on the favourite icon calls onProviderChanged with the provider and the
            // position last set.
            case 2: {
                // iconClickListener
                Provider provider = this.provider;
                Integer position = this.position;
                ProviderAdapter.ProviderListener handler = this.handler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onProviderChanged(provider, position);
                }
                break;
            }
            // A tap on the distance row calls onProviderOpened with the provider.
            case 3: {
                // distanceClickListener
                Provider provider = this.provider;
                ProviderAdapter.ProviderListener handler = this.handler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onProviderOpened(provider);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * The remaining views are declared here. They come from slots 1, 2, 3, 5, 7, 8 and 9 and are
     * written only in executeBindings.
     */
    @NonNull
    private final RoundedImageView avatarImage;
    @NonNull
    private final LinearLayout offerContainer;
    @NonNull
    private final TextView offerText;
    @NonNull
    private final TextView siteNameText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView rankScoreText;
    @NonNull
    private final TextView reviewsText;
}
