/*
 * Binds one provider to a card layout of twelve mapped views. Setters store the provider, count or
 * presenter, OR a dirty bit under the object's lock and call requestRebind. executeBindings then
 * snapshots the bits, reads every provider field in one go and writes the texts, image, two
 * visibilities and the favourite drawable. Clicks go through three ClickListener instances whose
 * source ids pick a branch in _internalCallbackOnClick, which calls the presenter with the fields
 * as they are at click time. The constructor ends with invalidateAll, so the first pass attaches
 * the listeners and binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.ui.main.top_rated.TopRatedAdapter.ProviderListener;
import com.evrivo.glamera.utils.ImageBindingAdapters;

import callbacks.ClickListener;

/**
 * Binds one provider card: image, name, address, score, review count, offer badge and favourite
 * state. Three click targets route to the presenter.
 */
public class ItemTopRatedBindingImpl extends ItemTopRatedBinding implements ClickListener.ClickHandler {

    /**
     * With no included layouts, mapBindings looks only at this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the loading indicator lacks an expression. It takes slot 11, the last of the 12
        // mapped slots.
        sViewsWithIds.put(R.id.loading, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView card;
    @NonNull
    private final android.widget.LinearLayout ratingContainer;
    @NonNull
    private final android.widget.TextView reviewCountText;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView image;
    @NonNull
    private final android.widget.LinearLayout offerContainer;
    @NonNull
    private final android.widget.TextView offerText;
    @NonNull
    private final android.widget.ImageView favouriteIcon;
    @NonNull
    private final android.widget.TextView siteNameText;
    @NonNull
    private final android.widget.LinearLayout favouriteContainer;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final android.widget.TextView rankScoreText;
    /**
     * Carries source id 1, so its clicks reach the onProviderClicked branch, which passes only the
     * provider.
     */
    @Nullable
    private final android.view.View.OnClickListener cardClickListener;
    /**
     * Carries source id 3, so its clicks reach the onMapClicked branch.
     */
    @Nullable
    private final android.view.View.OnClickListener ratingClickListener;
    /**
     * Carries source id 2, so its clicks reach the onFavouriteClicked branch.
     */
    @Nullable
    private final android.view.View.OnClickListener favouriteClickListener;
    // dirty flags: 0x1 provider, 0x2 count, 0x4 presenter, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ItemTopRatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns twelve slots, one for each view the private constructor casts; slot
        // 0 is the root CardView, and a layout that does not match makes those casts fail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTopRatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The spinner goes to the superclass, where it is a final field; executeBindings later
        // hands it to ImageBindingAdapters.loadImage with the image.
        super(bindingComponent, root, 0
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[11]
            );
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        // Each setTag(null) clears the tag the layout used to locate that view during mapping.
        this.card.setTag(null);
        this.ratingContainer = (android.widget.LinearLayout) bindings[1];
        this.ratingContainer.setTag(null);
        // Slot numbers follow the layout, not this assignment order. reviewCountText sits in slot
        // 10.
        this.reviewCountText = (android.widget.TextView) bindings[10];
        this.reviewCountText.setTag(null);
        this.image = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.image.setTag(null);
        this.offerContainer = (android.widget.LinearLayout) bindings[3];
        this.offerContainer.setTag(null);
        this.offerText = (android.widget.TextView) bindings[4];
        this.offerText.setTag(null);
        this.favouriteIcon = (android.widget.ImageView) bindings[5];
        this.favouriteIcon.setTag(null);
        this.siteNameText = (android.widget.TextView) bindings[6];
        this.siteNameText.setTag(null);
        this.favouriteContainer = (android.widget.LinearLayout) bindings[7];
        this.favouriteContainer.setTag(null);
        this.addressText = (android.widget.TextView) bindings[8];
        this.addressText.setTag(null);
        this.rankScoreText = (android.widget.TextView) bindings[9];
        this.rankScoreText.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        cardClickListener = new ClickListener(this, 1);
        ratingClickListener = new ClickListener(this, 3);
        favouriteClickListener = new ClickListener(this, 2);
        // Called last, once all three listeners are assigned, so the full pass it schedules has
        // non-null listeners to attach.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Each branch reads the fields at click time. With no presenter the click is dropped. Only
        // the favourite path also passes count, which may be null.
        if (sourceId == 1) {
            Provider provider = mProvider;
            ProviderListener presenter = mPresenter;
            if (presenter != null) {
                // The provider is read at click time, so it is null if setProvider was never
                // called.
                presenter.onProviderClicked(provider);
            }
        }
        else if (sourceId == 2) {
            Provider provider = mProvider;
            Integer count = mCount;
            ProviderListener presenter = mPresenter;
            if (presenter != null) {
                presenter.onFavouriteClicked(provider, count);
            }
        }
        else if (sourceId == 3) {
            Provider provider = mProvider;
            ProviderListener presenter = mPresenter;
            if (presenter != null) {
                // This branch is reached from favouriteContainer, which is visible only while the
                // provider's latitude is nonzero.
                presenter.onMapClicked(provider);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start with every bit set. This narrows them to invalidate-all (0x8),
                // which selects every block in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it inline, so several setter
        // calls made before the pass share one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1 and only executeBindings clears it, so this is true from
            // construction until the first pass and again after any setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing. A value of the wrong type fails the cast.
        if (9 == variableId) {
            // Id 9 matches setProvider's notifyPropertyChanged, 13 matches setCount and 10 matches
            // setPresenter.
            setProvider((Provider) variable);
        }
        else if (13 == variableId) {
            setCount((Integer) variable);
        }
        else if (10 == variableId) {
            setPresenter((ProviderListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No equality check is made, so passing the same provider object again still redraws every
     * provider-driven view; this is how changed fields inside it get shown.
     */
    @Override
    public void setProvider(@Nullable Provider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        // A null count is stored as is and reaches onFavouriteClicked unchanged on the next
        // favourite click.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ProviderListener Presenter) {
        // Click handlers read mPresenter when the click happens, so a new presenter takes effect
        // on the very next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Provider fields are not observed. A changed isFavorite or offer on the same object shows
        // only after setProvider or invalidateAll.
        return false;
    }

    /**
     * Runs on the pass that the setters and invalidateAll request. Any provider or full pass
     * rewrites every provider-driven view, not only the ones whose values changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setter called meanwhile
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String providerOfferPercentage = null;
        java.lang.String providerImage = null;
        boolean providerIsHasOffer = false;
        java.lang.String providerRanksCount = null;
        java.lang.String providerRanksCountJavaLangStringAvatarJavaLangStringReview = null;
        // mProvider is read once, so the whole pass uses a single provider even if setProvider
        // runs during it.
        com.evrivo.glamera.data.model.api.Provider provider = mProvider;
        java.lang.String providerAddress = null;
        java.lang.String providerRankScore = null;
        java.lang.String providerSiteName = null;
        // The drawable is looked up again on every provider pass, even when isFavorite has not
        // changed.
        android.graphics.drawable.Drawable FavouriteIconAndroidDrawableFavouriteIconProviderIsFavoriteJavaLangObjectNullItemFavouriteIconIcFavouriteFilledIcFavouriteEmpty = null;
        boolean providerIsFavorite = false;
        java.lang.String reviewCountTextJavaLangStringOpenParenthesisProviderRanksCount = null;
        // Stays 0 for a null provider. A real provider at latitude 0.0 is treated the same way:
        // for example, -33.9 shows favouriteContainer and 0.0 hides it.
        double providerLatitude = 0;
        boolean providerHasLatitude = false;
        // Holds offerContainer's visibility, which comes from isHasOffer and not from isFavorite.
        int providerIsFavoriteJavaLangObjectNullItemOfferContainerGone = 0;
        java.lang.String reviewCountTextJavaLangStringOpenParenthesisProviderRanksCountJavaLangStringAvatarJavaLangStringOpenParenthesis = null;
        // Holds favouriteContainer's visibility, which comes from the latitude test and not from
        // any offer field.
        int offerContainerAndroidViewViewGone = 0;

        // 0x9 is the provider bit plus invalidate-all. Count (0x2) and presenter (0x4) changes
        // alone redraw nothing, since both are read only on click.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null provider leaves the strings null, the booleans false and latitude 0. That
                // gives the empty favourite icon, a GONE offer badge and a GONE
                // favouriteContainer.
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
                    // read provider.isFavorite
                    providerIsFavorite = provider.isFavorite();
                    // read provider.image
                    providerImage = provider.getImage();
                    // read provider.ranksCount
                    providerRanksCount = provider.getRanksCount();
                    // read provider.isHasOffer
                    providerIsHasOffer = provider.isHasOffer();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(providerIsFavorite) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(providerIsHasOffer) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (provider.latitude) != (0)
                providerHasLatitude = providerLatitude != 0d;
                // read provider.isFavorite ? R.drawable.ic_favourite_filled : R.drawable.ic_favourite_empty
                FavouriteIconAndroidDrawableFavouriteIconProviderIsFavoriteJavaLangObjectNullItemFavouriteIconIcFavouriteFilledIcFavouriteEmpty = AppCompatResources.getDrawable(favouriteIcon.getContext(), providerIsFavorite ? R.drawable.ic_favourite_filled : R.drawable.ic_favourite_empty);
                // read ("(") + (provider.ranksCount)
                reviewCountTextJavaLangStringOpenParenthesisProviderRanksCount = "(" + providerRanksCount;
                // read provider.isHasOffer ? View.VISIBLE : View.GONE
                providerIsFavoriteJavaLangObjectNullItemOfferContainerGone = ((providerIsHasOffer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A latitude of exactly 0 counts as no location. The view driven by it,
            // favouriteContainer, then goes GONE rather than just invisible.
            if((dirtyFlags & 0x9L) != 0) {
                if(providerHasLatitude) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read (provider.latitude) != (0) ? View.VISIBLE : View.GONE
            offerContainerAndroidViewViewGone = providerHasLatitude ? View.VISIBLE : View.GONE;
                // read ((("(") + (provider.ranksCount)) + (" ")) + (reviewCountText.getResources().getString(R.string.review))
                reviewCountTextJavaLangStringOpenParenthesisProviderRanksCountJavaLangStringAvatarJavaLangStringOpenParenthesis = ((reviewCountTextJavaLangStringOpenParenthesisProviderRanksCount + " ") + (reviewCountText.getResources().getString(R.string.review)));
            // read (((("(") + (provider.ranksCount)) + (" ")) + (reviewCountText.getResources().getString(R.string.review))) + (")")
            providerRanksCountJavaLangStringAvatarJavaLangStringReview = reviewCountTextJavaLangStringOpenParenthesisProviderRanksCountJavaLangStringAvatarJavaLangStringOpenParenthesis + ")";
        }
        // Click wiring by view: ratingContainer gets sourceId 1, favouriteIcon 2 and
        // favouriteContainer 3. It is attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            // A click on these views before the first pass does nothing, because the listeners are
            // attached only when executeBindings runs.
            this.ratingContainer.setOnClickListener(cardClickListener);
            this.favouriteIcon.setOnClickListener(favouriteClickListener);
            this.favouriteContainer.setOnClickListener(ratingClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With ranksCount "12", the text is "(12 " followed by the review string and ")".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCountText, providerRanksCountJavaLangStringAvatarJavaLangStringReview);
            // loadImage receives the spinner from the superclass along with the provider's image
            // value, which is null when there is no provider.
            ImageBindingAdapters.loadImage(this.image, providerImage, loadingIndicator);
            // offerContainer is shown only when isHasOffer is true, and is removed from layout
            // otherwise.
            this.offerContainer.setVisibility(providerIsFavoriteJavaLangObjectNullItemOfferContainerGone);
            // offerText is written even while offerContainer is GONE, so the hidden badge still
            // holds the latest percentage.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerText, providerOfferPercentage);
            // The icon is filled when isFavorite is true and empty otherwise. It is resolved from
            // favouriteIcon's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favouriteIcon, FavouriteIconAndroidDrawableFavouriteIconProviderIsFavoriteJavaLangObjectNullItemFavouriteIconIcFavouriteFilledIcFavouriteEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteNameText, providerSiteName);
            // favouriteContainer follows the latitude, not isFavorite; when it is GONE, its
            // onMapClicked click target goes with it.
            this.favouriteContainer.setVisibility(offerContainerAndroidViewViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, providerAddress);
            // Address and rank score are shown as given by the provider, and are null when there
            // is no provider.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankScoreText, providerRankScore);
        }
    }
}
