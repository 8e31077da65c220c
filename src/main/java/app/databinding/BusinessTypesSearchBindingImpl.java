/*
 * Binds the business types search screen: a toolbar include, a list include, and an empty view
 * whose tap asks the bound view model to fire its map event. The view model arrives through
 * setBusinessType, which sets a bit and requests a rebind. executeBindings copies and clears the
 * bits under the lock, attaches the click listener only on a full rebind, and then runs the
 * pending bindings of both includes. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach both includes, so the screen refreshes and observes as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchViewModel;
import com.evrivo.glamera.widget.AutoFitGridRecyclerView;

import callbacks.ClickListener;

/**
 * Screen binding with two included layouts, the search toolbar and the list. A tap on the empty
 * view fires the map event on the bound view model.
 */
public class BusinessTypesSearchBindingImpl extends BusinessTypesSearchBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The first setIncludes argument is the parent index: toolbar_transparent
        // sits in the root (0) at slot 3, and list_general sits in slot 1 at slot 4. Slots 5 and 6
        // are id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"toolbar_transparent"}, new int[] {3}, new int[] {R.layout.toolbar_transparent});
        sIncludes.setIncludes(1, new String[] {"list_general"}, new int[] {4}, new int[] {R.layout.list_general});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sort_and_filter_options_container, 5);
        sViewsWithIds.put(R.id.my_recycler_view, 6);
    }

    /**
     * View slot 1, the parent of the list include. It is kept only so that its tag can be cleared
     * in the constructor.
     */
    @NonNull
    private final LinearLayout container;
    @Nullable
    private final View.OnClickListener callback;
    /**
     * Dirty bits are 1 list include changed, 2 toolbar include changed, 4 businessType and 8 full
     * rebind.
     */
    private long mDirtyFlags = -1L;


    public BusinessTypesSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the tagged views 0 to 2, the two includes at 3 and 4, and the two id-only
        // views at 5 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at tap time, so the latest one set is the one that fires. The
        // source id is not checked, and with no view model the tap is ignored.
        BusinessTypesSearchViewModel _viewModel = this.businessType;
        boolean _viewModelJavaLangObjectNull = (_viewModel) != (null);

        if (_viewModelJavaLangObjectNull) {
            _viewModel.fireMapEvent();
        }
    }


    private BusinessTypesSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches the list include and slot 1 the toolbar include,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[0]
                , (ListGeneralBinding) bindings[4]
                , (ToolbarTransparentBinding) bindings[3]
                , (LinearLayout) bindings[2]
                , (AutoFitGridRecyclerView) bindings[6]
                , (LinearLayout) bindings[5]
        );

        this.rootLayout.setTag(null);
        // Registers both includes so that changes inside them come back through onFieldChange.
        setContainedBinding(this.listContainer);
        setContainedBinding(this.searchBar);
        this.emptyView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);

        // listeners
        this.callback = new ClickListener(this, 1);
        // Replaces the initial -1 with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // The includes are invalidated too, so a full rebind refreshes them as well.
        searchBar.invalidateAll();
        listContainer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstIncludeChanged((ListGeneralBinding) object, fieldId);
            case 1 :
                return onSecondIncludeChanged((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFirstIncludeChanged(ListGeneralBinding childBinding, int fieldId) {
        // Only field id 0 from the include marks this binding dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as for the list include, but this one sets bit 0x2, so a toolbar change stays
     * apart from a list change.
     */
    private boolean onSecondIncludeChanged(ToolbarTransparentBinding childBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (listContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setBusinessType((BusinessTypesSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBusinessType(@Nullable BusinessTypesSearchViewModel _viewModel) {
        this.businessType = _viewModel;
        synchronized (this) {
            // Bit 0x4 is never tested in executeBindings, because the view model is read only on
            // tap. It still keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x4L;
        }
        // Property id 18 is the id that setVariable maps to setBusinessType.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as the parent.
        searchBar.setLifecycleOwner(lifecycleOwner);
        listContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore flags a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener goes on only during a full rebind, so a later view model needs no new
            // listener; it is looked up on each tap.
            this.emptyView.setOnClickListener(callback);
        }
        // The includes run their own pending bindings on every pass, whichever bits were dirty
        // here.
        executeBindingsOn(searchBar);
        executeBindingsOn(listContainer);
    }
}
