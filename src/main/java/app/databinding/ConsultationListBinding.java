/*
 * Binds a screen whose root LinearLayout contains an included list_general layout and a
 * RecyclerView found by id, and sets no values of its own. Its dirty bits only record that
 * something changed. executeBindings clears them and then runs the included binding, which updates
 * its own views. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * listGeneral so the include stays in step with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrivo.glamera.R;

public class ConsultationListBinding extends ItemListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root LinearLayout that hosts the include, 1 is the list_general
        // binding and 2 is the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"list_general"},
                new int[]{1},
                new int[]{R.layout.list_general});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is looked up by id only, so it is handed to the parent but receives no
        // bound values.
        sViewsWithIds.put(R.id.tags_recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public ConsultationListBinding(@Nullable androidx.databinding.DataBindingComponent setter, @NonNull View root) {
        this(setter, root, mapBindings(setter, root, 3, sIncludes, sViewsWithIds));
    }
    private ConsultationListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ListGeneralBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Makes listGeneral a child whose changes arrive through onFieldChange as local field 0.
        setContainedBinding(this.listGeneral);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes hasPendingBindings report true until the next executeBindings
                // clears it.
                mDirtyFlags = 0x4L;
        }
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
        // The child is consulted after the own flags, so work pending in either one keeps the
        // binding pending.
        if (listGeneral.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setItems((app.blog.BlogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable app.blog.BlogViewModel items) {
        // Not used by this layout.
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListViewModelChanged((ListGeneralBinding) object, fieldId);
        }
        return false;
    }
    private boolean onListViewModelChanged(ListGeneralBinding ListViewModel, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                        // The bit only marks the change so a rebind is scheduled. executeBindings
                        // never tests it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData inside the included layout is observed with the same owner.
        listGeneral.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because the only work, running
            // listGeneral, is the same whichever bit was set.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(listGeneral);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listGeneral
        flag 2 (0x4L): null
    flag mapping end*/
}
