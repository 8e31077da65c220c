/*
 * Binds one provider row: it loads an image and shows the name, address, rating and review count.
 * The offer and location sections are shown or hidden from provider data, and the favorite icon is
 * chosen from the favorite flag. Three views get ClickListeners whose source ids
 * _internalCallbackOnClick sends to a ProviderActions.ProviderListener, together with the current
 * provider and position. Changes are tracked in mDirtyFlags under synchronized(this). Setters
 * raise bits and request a rebind, and executeBindings consumes the bits, updating views only when
 * the provider changed or a full rebind was asked for.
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
import callbacks.ClickListener;
import app.providers.ProviderActions;

public class ProviderItemBindingImpl extends ServiceItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.loading has an id but no binding expressions. It is mapped to slot 10 only so the
        // constructor can pass it to the base class as a SpinKitView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 10);
    }
    /**
     * Bits: 0x1 provider, 0x2 position, 0x4 item listener, 0x8 full rebind. Bits 0x10 to 0x200 are
     * set only on executeBindings' local copy to record the favorite, offer and location branches.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final RoundedImageView providerImage;
    @NonNull
    private final LinearLayout offerLayout;
    @NonNull
    private final TextView offerText;
    @NonNull
    private final ImageView favoriteIcon;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final LinearLayout locationLayout;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView ratingText;
    @NonNull
    private final TextView reviewCountText;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ProviderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProviderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange always returns false and only the setters
        // and invalidateAll cause rebinds.
        super(bindingComponent, root, 0
            , (SpinKitView) bindings[10]
            );
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.providerImage = (RoundedImageView) bindings[1];
        this.providerImage.setTag(null);
        this.offerLayout = (LinearLayout) bindings[2];
        this.offerLayout.setTag(null);
        this.offerText = (TextView) bindings[3];
        this.offerText.setTag(null);
        this.favoriteIcon = (ImageView) bindings[4];
        this.favoriteIcon.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.locationLayout = (LinearLayout) bindings[6];
        this.locationLayout.setTag(null);
        this.addressText = (TextView) bindings[7];
        this.addressText.setTag(null);
        this.ratingText = (TextView) bindings[8];
        this.ratingText.setTag(null);
        this.reviewCountText = (TextView) bindings[9];
        this.reviewCountText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is the full-rebind bit, which also matches the 0x9 mask, so every view is
                // refilled from the provider.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 9 is the provider, 13 the position and 10 the listener. Any other id
        // returns false.
        if (9 == variableId) {
            setProvider((Provider) variable);
        }
        else if (13 == variableId) {
            setPosition((Integer) variable);
        }
        else if (10 == variableId) {
            setItem((ProviderActions.ProviderListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProvider(@Nullable Provider Provider) {
        this.provider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Position feeds only the favorite click, read when the click happens, so no view
            // update is keyed on 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ProviderActions.ProviderListener Item) {
        this.item = Item;
        synchronized(this) {
            // The listener is likewise read only at click time; setting it does not change any
            // view.
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so changes made during this pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String providerSiteName = null;
        java.lang.String providerRankScore = null;
        java.lang.String providerRanksCount = null;
        Drawable favoriteIconDrawable = null;
        int offerLayoutVisibility = 0;
        boolean providerFavorite = false;
        java.lang.String providerAddress = null;
        java.lang.String providerImageUrl = null;
        java.lang.String reviewCountLabel = null;
        boolean providerHasOffer = false;
        Provider provider = this.provider;
        int locationLayoutVisibility = 0;
        java.lang.String providerOfferPercentage = null;
        double providerLatitude = 0.0;
        boolean providerHasLocation = false;

        // Mask 0x9 is provider changed (0x1) or full rebind (0x8). A change to position or
        // listener alone skips every view update below.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null provider the locals keep their defaults. Favorite and offer are
                // false, latitude is 0.0 and the strings are null, so the empty heart is shown,
                // the offer and location sections are hidden and the text views get null.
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
                    // read provider.favorite
                    providerFavorite = provider.isFavorite();
                    // read provider.image
                    providerImageUrl = provider.getImage();
                    // read provider.ranksCount
                    providerRanksCount = provider.getRanksCount();
                    // read provider.hasOffer
                    providerHasOffer = provider.isHasOffer();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(providerFavorite) {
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


                // read (provider.latitude != 0d)
                providerHasLocation = (providerLatitude) != (0d);

            // providerHasLocation, computed just above, is false only when latitude is exactly
            // 0.0; longitude is not tested. For example, 24.7 makes the location layout VISIBLE,
            // while 0.0 makes it GONE.
            if((dirtyFlags & 0x9L) != 0) {
                if(providerHasLocation) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read (provider.favorite) ? (@drawable/ic_favourite_filled) : (@drawable/ic_favourite_empty)
            favoriteIconDrawable = AppCompatResources.getDrawable(this.favoriteIcon.getContext(), (providerFavorite) ? (R.drawable.ic_favourite_filled) : (R.drawable.ic_favourite_empty));
            // read provider.hasOffer ? View.VISIBLE : View.GONE
            offerLayoutVisibility = (providerHasOffer) ? (View.VISIBLE) : (View.GONE);


            // read ("(" + provider.ranksCount + " ") + reviewCountText.getResources().getString(R.string.review) + ")"
            reviewCountLabel = (((("(" + providerRanksCount) + (" ")) + ((reviewCountText.getResources()).getString((R.string.review)))) + (")"));


            // read (provider.latitude != 0d) ? View.VISIBLE : View.GONE
            locationLayoutVisibility = (providerHasLocation) ? (View.VISIBLE) : (View.GONE);
        }
        // Click listeners are attached only on a full rebind and then stay in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemLayout.setOnClickListener(mCallback1);
            this.favoriteIcon.setOnClickListener(mCallback2);
            this.locationLayout.setOnClickListener(mCallback3);
        }
        // The review label is built as "(" + ranksCount + " " + the review string resource + ")".
        // For example, ranksCount "12" gives "(12 " followed by that resource text and ")". The
        // offer layout is VISIBLE only when hasOffer is true.
        if ((dirtyFlags & 0x9L) != 0) {

            // The image load passes the loader field inherited from the base binding along with
            // the image URL.
            ImageBindingAdapters.loadImage(this.providerImage, providerImageUrl, loader);
            this.offerLayout.setVisibility(offerLayoutVisibility);
            TextViewBindingAdapter.setText(this.offerText, providerOfferPercentage);
            ImageViewBindingAdapter.setImageDrawable(this.favoriteIcon, favoriteIconDrawable);
            TextViewBindingAdapter.setText(this.nameText, providerSiteName);
            this.locationLayout.setVisibility(locationLayoutVisibility);
            TextViewBindingAdapter.setText(this.addressText, providerAddress);
            TextViewBindingAdapter.setText(this.ratingText, providerRankScore);
            TextViewBindingAdapter.setText(this.reviewCountText, reviewCountLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        ProviderActions.ProviderListener item = this.item;
        // item != null
        boolean itemNotNull = false;
        // provider
        Provider provider = this.provider;
        // position
        Integer position = this.position;



        // Each case does nothing when the listener is null. Otherwise the provider and position
        // are passed as read at click time, so either may be null.
        switch(sourceId) {
            case 1: {
                // item != null
                itemNotNull = (item) != (null);
                if (itemNotNull) {



                    item.onProviderClick(provider);
                }
                break;
            }
            case 2: {
                // item != null
                itemNotNull = (item) != (null);
                if (itemNotNull) {



                    item.onFavouriteClick(provider, position);
                }
                break;
            }
            case 3: {
                // item != null
                itemNotNull = (item) != (null);
                if (itemNotNull) {



                    item.onProviderMapClick(provider);
                }
                break;
            }
        }
    }
}
