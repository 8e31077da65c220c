/*
 * Binds the consultations screen: a button, an included toolbar, a tab layout and a view pager,
 * mapped from five slots. The view model set through setViewModel is only stored and announced.
 * The button's listener, attached during a full invalidation, reads mViewModel on each click.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each carry their work
 * on to the toolbar binding.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete consultations binding. It routes the button's clicks through callback id 1 to the view
 * model's requestCategories.
 */
public class ConsultationsContentBinding extends ConsultationsFragmentBinding implements callbacks.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root in 0 and the button in 1. The toolbar include, inside slot 0, fills
        // 2, and the tab layout and view pager, found by id, fill 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_transparent"},
            new int[] {2},
            new int[] {com.evrivo.glamera.R.layout.toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evrivo.glamera.R.id.tab_layout, 3);
        sViewsWithIds.put(com.evrivo.glamera.R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ConsultationsContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConsultationsContentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There is one local field, the toolbar include, which onFieldChange sees as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (ToolbarTransparentBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the tag the button carried; setRootTag below then tags the root with this
        // binding.
        this.button.setTag(null);
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callbacks.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 means the toolbar changed, 0x2 a new view model and 0x4 a full
                // invalidation.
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
        // Pending toolbar work counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((app.consultations.ui.ConsultationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.consultations.ui.ConsultationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No binding step depends on bit 0x2, so the rebind requested here binds nothing on
            // its own. 18 is the id that notifyPropertyChanged reports.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(ToolbarTransparentBinding ToolbarInclude, int fieldId) {
        // Only field id 0 from the toolbar marks this binding dirty and asks for a rebind.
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
        // The flags are copied and cleared together under the lock, so changes made during the
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full invalidation, and the constructor's
        // invalidateAll makes the first pass do it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback1);
        }
        // Runs the toolbar's pending bindings after this binding's own.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        app.consultations.ui.ConsultationsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks that come before a view model is set do nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.requestCategories();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
