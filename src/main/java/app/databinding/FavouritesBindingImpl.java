/*
 * Binds a favourites screen: a button's click goes to the favourites view model, and an included
 * transparent toolbar is rebound with each pass. One long of dirty bits, guarded by the object
 * lock, records what changed: 0x1 a toolbar change, 0x2 a new view model and 0x4 a full
 * invalidation. Setters and change callbacks set bits and request a rebind; executeBindings later
 * takes and clears the bits, then rebinds the toolbar. The click handler reads the current view
 * model at click time, so swapping the model needs no rewiring.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callbacks.ClickListener;

public class FavouritesBindingImpl extends FragmentFavouritesBinding implements ClickListener.ClickHandler {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total; the toolbar include sits inside view 0, the root layout, and its
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_transparent"},
            new int[] {2},
            new int[] {com.evrivo.glamera.R.layout.toolbar_transparent});
        // The tab layout and pager are found by id into slots 3 and 4; slots 0 and 1 hold the
        // tagged root and button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.glamera.R.id.tab_layout, 3);
        sViewsWithIds.put(com.evrivo.glamera.R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FavouritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five-slot array, which the private constructor then splits into
        // base-class views and local fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FavouritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ToolbarTransparentBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Leaves only the 0x4 bit set, so the first executeBindings attaches the click listener
        // and fully rebinds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the view model variable
        if (18 == variableId) {
            setFavouritesViewModel((com.evrivo.glamera.ui.profile.favourites.FavouritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavouritesViewModel(@Nullable com.evrivo.glamera.ui.profile.favourites.FavouritesViewModel FavouritesViewModel) {
        this.mFavouritesViewModel = FavouritesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set by another thread after this point
            // waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener. For example, after
        // setFavouritesViewModel the bits are 0x2, and 0x2 & 0x4 is 0, so this is skipped. The
        // existing listener stays valid because it reads the model on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Runs on every pass whatever bits were set, so pending toolbar changes are applied
        // together with this binding.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // favouritesViewModel != null
        boolean favouritesViewModelJavaLangObjectNull = false;
        // favouritesViewModel
        com.evrivo.glamera.ui.profile.favourites.FavouritesViewModel favouritesViewModel = mFavouritesViewModel;



        favouritesViewModelJavaLangObjectNull = (favouritesViewModel) != (null);
        if (favouritesViewModelJavaLangObjectNull) {


            favouritesViewModel.onActionClicked();
        }
    }
}
