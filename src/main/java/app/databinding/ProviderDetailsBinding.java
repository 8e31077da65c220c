/*
 * Shows a Provider's site name, address, rating, review count, working hours and open/closed
 * status, and turns taps on six views into ProviderDetailsViewModel calls. setProvider,
 * setPresenter, invalidateAll and the two included bindings' change callbacks each set a bit in a
 * dirty mask under the instance lock. executeBindings takes that mask. When bit 0x4 or 0x10 is
 * set, it derives every display value from the provider and pushes it to the views. It wires
 * listeners only on 0x10, and it ends by running both included bindings. The click callbacks read
 * the presenter at tap time, so replacing the presenter needs no rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import callbacks.ClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rd.PageIndicatorView;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.api.WorkingTime;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsViewModel;

public class ProviderDetailsBinding extends ProviderDetailsFragmentBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    private final View.OnClickListener shareClickListener;
    private final View.OnClickListener callClickListener;
    private final View.OnClickListener mapClickListener;
    private final View.OnClickListener websiteClickListener;
    private final View.OnClickListener reviewsClickListener;
    private final View.OnClickListener hoursClickListener;
    /**
     * Bit layout: 0x1 is a change in the ProviderToolbarBinding, 0x2 a change in the
     * LoadingStateBinding, 0x4 the provider, 0x8 the presenter and 0x10 a full invalidate; higher
     * bits appear only in executeBindings' local copy. The field starts at -1, so every bit is set
     * until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        // Thirty-two slots: 0 to 14 are tagged views in the layout; 15 and 16 receive
        // content_general and toolbar_provider_details, which are included under slots 0 and 1; 17
        // to 31 are views found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(32);
        includedLayouts.setIncludes(0,
                new String[]{"content_general"},
                new int[]{15},
                new int[]{R.layout.content_general});
        includedLayouts.setIncludes(1, new String[]{"toolbar_provider_details"}, new int[]{16},
                new int[]{R.layout.toolbar_provider_details});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.main_content, 17);
        viewIds.put(R.id.app_bar, 18);
        viewIds.put(R.id.images_slider, 19);
        viewIds.put(R.id.page_indicator_view, 20);
        viewIds.put(R.id.features_recycler_view, 21);
        viewIds.put(R.id.iv_salon, 22);
        viewIds.put(R.id.tv_salon, 23);
        viewIds.put(R.id.iv_home, 24);
        viewIds.put(R.id.tv_home, 25);
        viewIds.put(R.id.tags_recycler_view, 26);
        viewIds.put(R.id.services_container, 27);
        viewIds.put(R.id.container, 28);
        viewIds.put(R.id.cart, 29);
        viewIds.put(R.id.tv_selected_services, 30);
        viewIds.put(R.id.tv_selected_services_price, 31);
    }

    // views
    @NonNull
    private final LinearLayout addressContainer;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final LinearLayout cartContainer;
    @NonNull
    private final LinearLayout infoContainer;
    @NonNull
    private final TextView hoursText;
    @NonNull
    private final TextView ratingText;
    @NonNull
    private final LinearLayout ratingContainer;
    @NonNull
    private final TextView reviewCountText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView siteNameText;
    @NonNull
    private final ImageView statusIcon;

    public ProviderDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, includedLayouts, viewIds));
    }

    /**
     * Handles local field 1, the LoadingStateBinding, and sets bit 0x2; only field id 0 counts.
     */
    private boolean onToolbarStateChanged(LoadingStateBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, the ProviderToolbarBinding, and sets bit 0x1; other field ids return
     * false.
     */
    private boolean onContentStateChanged(ProviderToolbarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // sourceId is the id each ClickListener got in the constructor, and it alone picks the
        // call. Id 6 (button) shares, 2 (tagsContainer) calls, 3 (cartContainer) messages, 4
        // (bottomBar) reviews, 5 (ratingContainer) opens reviews and 1 (addressContainer) books. A
        // null presenter makes every tap do nothing.
        switch (sourceId) {
            case 6: {
                boolean listenerJavaLangObjectNull = (mPresenter) != null;

                if (listenerJavaLangObjectNull) {
                    mPresenter.triggerShare();
                }
                break;
            }
            case 2: {
                boolean listenerJavaLangObjectNull = (mPresenter) != null;

                if (listenerJavaLangObjectNull) {
                    mPresenter.triggerCall();
                }
                break;
            }
            case 3: {
                boolean listenerJavaLangObjectNull = (mPresenter) != null;

                if (listenerJavaLangObjectNull) {
                    mPresenter.triggerMessage();
                }
                break;
            }
            case 4: {
                boolean listenerJavaLangObjectNull = (mPresenter) != null;

                if (listenerJavaLangObjectNull) {
                    mPresenter.triggerReview();
                }
                break;
            }
            case 5: {
                boolean listenerJavaLangObjectNull = (mPresenter) != null;

                if (listenerJavaLangObjectNull) {
                    mPresenter.openReviews();
                }
                break;
            }
            case 1: {
                boolean listenerJavaLangObjectNull = (mPresenter) != null;

                if (listenerJavaLangObjectNull) {
                    mPresenter.triggerBooking();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 15 sets the provider and id 18 the presenter; any other id is rejected with false.
        if (15 == variableId) {
            setProvider((Provider) variable);
        } else if (18 == variableId) {
            setPresenter((ProviderDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProvider(@Nullable Provider provider) {
        // Bit 0x4 is inside the 0x14 mask, so the next pass recomputes every provider text, colour
        // and visibility.
        this.mProvider = provider;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ProviderDetailsViewModel presenter) {
        // Bit 0x8 lies outside every mask executeBindings tests, so a new presenter updates no
        // view; the click callbacks pick it up directly.
        this.mPresenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onContentStateChanged((ProviderToolbarBinding) object, fieldId);
            case 1:
                return onToolbarStateChanged((LoadingStateBinding) object, fieldId);
        }
        // Local ids other than 0 and 1 are not observed, so they never mark anything dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x10 both wires the listeners and, because it lies inside 0x14, recomputes
            // all provider values. Both included bindings are invalidated for the same pass.
            dirtyFlags = 0x10L;
        }
        contentGeneral.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, even when this binding's own mask is
        // clear.
        if (contentGeneral.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive during binding set bits
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when the provider is null: texts stay null, the status reads as
        // closed, and latitude 0.0 hides the address container.
        String providerRankScore = null;
        String providerRanksCount = null;
        double providerLatitude = 0.0;
        String providerSiteName = null;
        boolean providerOpenNow = false;
        WorkingTime providerWorkingTime = null;
        Provider provider = mProvider;
        String address = null;
        String reviewCountString = null;
        String workingHoursString = null;
        String startTimeFormatted = null;
        String endTimeFormatted = null;
        String statusString = null;
        boolean workingTimeNull = false;
        boolean hasLocation = false;
        int hoursVisibility = 0;
        int locationVisibility = 0;
        int statusIconColor = 0;
        int statusTextColor = 0;
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null provider every getter is skipped. The status then shows close_now in
            // darkGray, and both the address and hours rows are set to GONE.
            if (provider != null) {
                providerRankScore = provider.getRankScore();
                providerRanksCount = provider.getRanksCount();
                providerSiteName = provider.getSiteName();
                providerWorkingTime = provider.getWorkingTime();
                address = provider.getAddress();
                providerLatitude = provider.getLatitude();
                providerOpenNow = provider.isOpen();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // The branch chosen for each condition is recorded in the local copy: 0x100, 0x400
                // and 0x1000 when open, and 0x80, 0x200 and 0x800 when closed.
                if (providerOpenNow) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                if (providerOpenNow) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // The review label is built in steps across this block. For example, a ranks count of
            // "12" gives "(12", then " ", then the R.string.review text, then ")".
            reviewCountString = ("(") + (providerRanksCount);
            workingTimeNull = (providerWorkingTime) == (null);
            // the location row is shown only when a latitude is set
            hasLocation = providerLatitude != 0.0;
            // Open gives green and closed gives darkGray, resolved through statusIcon here and
            // through statusText for the text colour below.
            statusIconColor = providerOpenNow ? getColorFromResource(statusIcon, R.color.green) :
                    getColorFromResource(statusIcon, R.color.darkGray);
            statusString = statusText.getResources().getString(providerOpenNow ?
                    R.string.open_now : R.string.close_now);
            statusTextColor = providerOpenNow ? getColorFromResource(statusText, R.color.green) :
                    getColorFromResource(statusText, R.color.darkGray);
            if ((dirtyFlags & 0x14L) != 0) {
                if (workingTimeNull) {
                    // 0x4000 marks missing working time and 0x2000 marks working time that is
                    // present; the next block records location as 0x40 (present) or 0x20 (absent).
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (hasLocation) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if (providerWorkingTime != null) {
                // Read only when working time exists; otherwise both times stay null and
                // hoursVisibility hides the row that shows them.
                startTimeFormatted = providerWorkingTime.getStartTimeFormatted();
                endTimeFormatted = providerWorkingTime.getEndTimeFormatted();
            }
            reviewCountString = reviewCountString + (" ");
            // Missing working time sets cartContainer, the row that holds the hours, to GONE;
            // latitude decides the address container.
            hoursVisibility = workingTimeNull ? View.GONE : View.VISIBLE;
            locationVisibility = hasLocation ? View.VISIBLE : View.GONE;
            // For example, a start of "09:00" and an end of "18:00" give "09:00 - 18:00".
            workingHoursString = startTimeFormatted + (" - ");
            reviewCountString = reviewCountString + (reviewCountText.getResources().getString(R.string.review));
            workingHoursString = workingHoursString + (endTimeFormatted);
            reviewCountString = reviewCountString + (")");
        }
        // Listeners are wired only on a full invalidate. The names of the listener fields do not
        // decide the action; the id each one was built with does.
        if ((dirtyFlags & 0x10L) != 0) {
            this.button.setOnClickListener(shareClickListener);
            this.tagsContainer.setOnClickListener(callClickListener);
            this.addressContainer.setOnClickListener(hoursClickListener);
            this.ratingContainer.setOnClickListener(reviewsClickListener);
            this.cartContainer.setOnClickListener(mapClickListener);
            this.bottomBar.setOnClickListener(websiteClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusString);
            this.statusText.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(this.hoursText, workingHoursString);
            TextViewBindingAdapter.setText(this.siteNameText, providerSiteName);
            // The address container follows latitude, and cartContainer (set further down) follows
            // working time, so one row can be hidden while the other shows.
            this.addressContainer.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.addressText, address);
            TextViewBindingAdapter.setText(this.ratingText, providerRankScore);
            TextViewBindingAdapter.setText(this.reviewCountText, reviewCountString);
            this.cartContainer.setVisibility(hoursVisibility);
            // setImageTintList exists only from API 21, so on older devices the status icon keeps
            // its own tint.
            if (getBuildSdkInt() >= 21) {
                statusIcon.setImageTintList(Converters.convertColorToColorStateList(statusIconColor));
            }
        }
        // Both included bindings run after this binding's own views on every pass, whatever the
        // mask holds.
        executeBindingsOn(contentGeneral);
        executeBindingsOn(toolbar);
    }

    private ProviderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, contentGeneral and toolbar, matching
        // onFieldChange cases 0 and 1; the slot order follows the superclass constructor's
        // parameters.
        super(bindingComponent, root, 2,
        (AppBarLayout) bindings[18], (Button) bindings[14],
        (LinearLayout) bindings[29],
        (CollapsingToolbarLayout) bindings[1], (FrameLayout) bindings[28],
        (LoadingStateBinding) bindings[15],
        (RecyclerView) bindings[21], (LinearLayout) bindings[13], (ViewPager) bindings[19],
        (ProviderToolbarBinding) bindings[16],
        (ImageView) bindings[24], (ImageView) bindings[22], (CoordinatorLayout) bindings[17],
        (PageIndicatorView) bindings[20],
        (LinearLayout) bindings[12], (NestedScrollView) bindings[27], (RecyclerView) bindings[26],
        (TextView) bindings[25],
        (TextView) bindings[23], (TextView) bindings[30], (TextView) bindings[31]);
        this.shareButton.setTag(null);
        this.button.setTag(null);
        this.tagsContainer.setTag(null);
        // containers
        setContainedBinding(this.contentGeneral);
        setContainedBinding(this.toolbar);
        // Slot 0 is the root view of this layout.
        this.infoContainer = (LinearLayout) bindings[0];
        this.infoContainer.setTag(null);
        // views
        this.statusText = (TextView) bindings[10];
        this.statusText.setTag(null);
        this.hoursText = (TextView) bindings[11];
        this.hoursText.setTag(null);
        this.siteNameText = (TextView) bindings[2];
        this.siteNameText.setTag(null);
        this.addressContainer = (LinearLayout) bindings[3];
        this.addressContainer.setTag(null);
        this.addressText = (TextView) bindings[4];
        this.addressText.setTag(null);
        this.ratingContainer = (LinearLayout) bindings[5];
        this.ratingContainer.setTag(null);
        this.ratingText = (TextView) bindings[6];
        this.ratingText.setTag(null);
        this.reviewCountText = (TextView) bindings[7];
        this.reviewCountText.setTag(null);
        this.cartContainer = (LinearLayout) bindings[8];
        this.cartContainer.setTag(null);
        this.statusIcon = (ImageView) bindings[9];
        this.statusIcon.setTag(null);
        this.bottomBar.setTag(null);
        // root
        setRootTag(root);
        // listeners
        shareClickListener = new ClickListener(this, 6);
        callClickListener = new ClickListener(this, 2);
        mapClickListener = new ClickListener(this, 3);
        websiteClickListener = new ClickListener(this, 4);
        reviewsClickListener = new ClickListener(this, 5);
        hoursClickListener = new ClickListener(this, 1);
        // This runs last, after the listeners exist, because the first pass is what attaches them.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        // set owner
        contentGeneral.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
