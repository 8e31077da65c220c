/*
 * Binds the home screen layout to a HomeViewModel. The constructor resolves 31 view slots from the
 * inflated tree, registers the included layout at slot 9 as a child binding, and creates seven
 * click forwarders with ids 1 to 7. setItem, invalidateAll and child-binding changes record what
 * changed as bits in mDirtyFlags and request a rebind, and executeBindings consumes those bits.
 * Click listeners are attached only on a full invalidation, and each click reads mItem at the
 * moment it happens, so replacing the view model needs no listener rewiring.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.evrivo.glamera.R;

import toan.android.floatingactionmenu.FloatingActionButton;
import toan.android.floatingactionmenu.FloatingActionsMenu;

import app.home.HomeViewModel;
import callbacks.ClickListener;

public class HomeBindingImpl extends PageLayoutBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 means the included child binding reported a change, 0x2 a new view model was
     * set, and 0x4 a full invalidation. The field starts at -1, but the constructor's
     * invalidateAll call replaces it with 4 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * These are the views at slots 0 to 6 that the layout tags but the base class does not expose.
     * Slot 3 hosts the included layout and gets no listener.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;

    /**
     * There is one forwarder per clickable view. The number given to each ClickListener is the
     * sourceId that _internalCallbackOnClick later switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback7;

    static {
        // 31 is the size of the slot array that mapBindings fills. Slot 3 holds one included
        // layout, and its binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(3, new String[]{"content_general"}, new int[]{9}, new int[]{R.layout.content_general});
        // These views are found by view id rather than by binding tag and fill slots 10 to 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.location, 11);
        sViewsWithIds.put(R.id.tv_area_name, 12);
        sViewsWithIds.put(R.id.swipe_refresh_home, 13);
        sViewsWithIds.put(R.id.main_scroll_view, 14);
        sViewsWithIds.put(R.id.slider_container, 15);
        sViewsWithIds.put(R.id.pager, 16);
        sViewsWithIds.put(R.id.page_indicator_view, 17);
        sViewsWithIds.put(R.id.business_types_container, 18);
        sViewsWithIds.put(R.id.business_types_recycler_view, 19);
        sViewsWithIds.put(R.id.offers_container, 20);
        sViewsWithIds.put(R.id.offers_recycler_view, 21);
        sViewsWithIds.put(R.id.most_popular_container, 22);
        sViewsWithIds.put(R.id.most_popular_recycler_view, 23);
        sViewsWithIds.put(R.id.recently_viewed_container, 24);
        sViewsWithIds.put(R.id.recently_viewed_recycler_view, 25);
        sViewsWithIds.put(R.id.blog_container, 26);
        sViewsWithIds.put(R.id.blog_recycler_view, 27);
        sViewsWithIds.put(R.id.content_html, 28);
        sViewsWithIds.put(R.id.webView, 29);
        sViewsWithIds.put(R.id.btn_floating_menu, 30);
    }

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields; local field 0 is the included
        // binding handled in onFieldChange. Each cast assumes a fixed view type at its slot, so
        // moving a view in the layout makes the matching cast throw.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[26]
                , (RecyclerView) bindings[27]
                , (FloatingActionButton) bindings[8]
                , (FloatingActionsMenu) bindings[30]
                , (FloatingActionButton) bindings[7]
                , (LinearLayout) bindings[18]
                , (RecyclerView) bindings[19]
                , (LoadingStateBinding) bindings[9]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[11]
                , (NestedScrollView) bindings[14]
                , (LinearLayout) bindings[22]
                , (RecyclerView) bindings[23]
                , (LinearLayout) bindings[20]
                , (RecyclerView) bindings[21]
                , (PageIndicatorView) bindings[17]
                , (ViewPager) bindings[16]
                , (LinearLayout) bindings[24]
                , (RecyclerView) bindings[25]
                , (CardView) bindings[15]
                , (SwipeRefreshLayout) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (WebView) bindings[29]
        );
        // This clears the tags that mapBindings read to locate these views.
        this.addButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Registering the include as a contained binding lets its changes reach onFieldChange and
        // ties its bindings to this one.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // This stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        mCallback2 = new ClickListener(this, 2);
        mCallback7 = new ClickListener(this, 7);
        mCallback1 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback6 = new ClickListener(this, 6);
        mCallback4 = new ClickListener(this, 4);

        // This forces the first executeBindings pass to attach all seven click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed, because executeBindings tests only bit 0x4,
            // so that bit alone covers everything.
            mDirtyFlags = 4L;
        }
        // The child is invalidated too, so both rebind in the same pass.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the included binding still counts as pending here.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (18 == variableId) {
            setItem((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding, counted by the 1 passed to the super
            // constructor.
            case 0:
                return onObservableChanged((LoadingStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onObservableChanged(LoadingStateBinding Observable, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which tells the base class to schedule a
        // rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding observes lifecycle-aware data with the
        // same owner.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setItem(@Nullable HomeViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // This sets bit 0x2 only. executeBindings rewires listeners only for 0x4, so a new
            // item leaves the views untouched, and later clicks simply read the new mItem.
            mDirtyFlags |= 0x2L;
        }
        // This notifies observers of this binding that variable 18 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter running at the same time
        // either lands in this snapshot or sets bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once per full invalidation. After construction the flags are 4,
        // so the first pass sets all seven, while a later setItem (0x2) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            // Views map to ids as follows: addButton 7, mboundView1 1, mboundView2 2, mboundView4
            // 3, mboundView5 4, mboundView6 5, secondaryButton 6.
            this.addButton.setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.secondaryButton.setOnClickListener(mCallback6);
        }
        // This runs on every pass; the child decides from its own dirty bits whether anything
        // needs binding.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }

	/**
	 * Receives every click from the seven forwarders, keyed by the id given at construction. mItem
	 * is copied into a local, so every branch sees one reference even if setItem runs meanwhile.
	 * When it is null the click is dropped.
	 */
	@Override
	public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        HomeViewModel item = mItem;


        // Each id calls one view-model method: 1 favourite saved, 2 delete provider, 3 action on
        // ad, 4 provider deleted, and 5 ads refresh. Ids 6 and 7 call the methods tied to
        // secondaryButton and addButton.
        switch(sourceId) {
            case 2: {

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.fireDeleteProviderEvent();
                }
                break;
            }
            case 7: {

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.fireWhatsAppEvent();
                }
                break;
            }
            case 1: {

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.fireFavouriteSavedEvent();
                }
                break;
            }
            case 5: {

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.fireAdsRefreshEvent();
                }
                break;
            }
            case 3: {

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.fireActionOnAdEvent();
                }
                break;
            }
            case 6: {

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.requestWhatsAppNumber();
                }
                break;
            }
            case 4: {

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.fireProviderDeletedEvent();
                }
                break;
            }
        }
	}
}
