/*
 * Binds a profile blog screen built from two included layouts, toolbar_transparent inside
 * toolbarContainer and list_general inside listContainer, plus a RecyclerView found by id. The
 * screen sets no values itself. Its dirty bits record changes from either child or a full
 * invalidation, and executeBindings clears them and runs the toolbar binding, then the list
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner are each forwarded to both
 * children so they stay in step with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrivo.glamera.R;

public class ProfileBlogBinding extends BlogListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is toolbarContainer, 1 is listContainer, 2 is the toolbar binding, 3 is
        // the list binding and 4 is the RecyclerView. Each include entry maps its container slot
        // to the child's slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_transparent"},
                new int[]{2},
                new int[]{R.layout.toolbar_transparent});
        sIncludes.setIncludes(1,
                new String[]{"list_general"},
                new int[]{3},
                new int[]{R.layout.list_general});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tags_recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout listContainer;
    @NonNull
    private final android.widget.LinearLayout toolbarContainer;

    public ProfileBlogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileBlogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is listGeneral and id 1 is toolbar, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (ListGeneralBinding) bindings[3]
            , (ToolbarTransparentBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.listContainer = (android.widget.LinearLayout) bindings[1];
        this.listContainer.setTag(null);
        // Both children are registered here so their property changes reach onFieldChange.
        setContainedBinding(this.listGeneral);
        setContainedBinding(this.toolbar);
        this.toolbarContainer = (android.widget.LinearLayout) bindings[0];
        this.toolbarContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full invalidation. It leaves 0x1 and 0x2 clear because both
                // children are invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        listGeneral.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked before the list, and pending work in either child makes the whole
        // binding pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (listGeneral.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.evrivo.glamera.ui.profile.blog.BlogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evrivo.glamera.ui.profile.blog.BlogViewModel viewModel) {
        // Not used by this layout.
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListViewModelChanged((ListGeneralBinding) object, fieldId);
            case 1 :
                // Example: a change in the toolbar arrives as local field 1 with field id 0, so
                // onToolbarViewModelChanged sets bit 0x2 and returns true.
                return onToolbarViewModelChanged((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onListViewModelChanged(ListGeneralBinding ListViewModel, int fieldId) {
        switch (fieldId) {
        // all properties
        case 0: {
            // Field id 0 stands for all properties of the list child. Other field ids return false
            // and cause no rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }
    private boolean onToolbarViewModelChanged(ToolbarTransparentBinding ToolbarViewModel, int fieldId) {
        switch (fieldId) {
        // all properties
        case 0: {
            // Same pattern for the toolbar child, using bit 0x2 so its changes can be told apart
            // from the list's bit 0x1.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the owner so LiveData in either included layout is observed.
        toolbar.setLifecycleOwner(lifecycleOwner);
        listGeneral.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing without reading is enough, since both children run on every pass and each
            // tracks its own changes.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(listGeneral);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listGeneral
        flag 1 (0x2L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
