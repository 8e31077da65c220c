/*
 * Binds the working-times screen, which holds two RecyclerViews and two included layouts, a
 * transparent toolbar and a content state. This binding writes no values to views itself.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to the two
 * includes. Changes reported by the includes set local dirty bits, and the next pass clears them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;

import workingtimes.ListItems;

/**
 * Working times screen: the toolbar, the content state and two lists, the branches and the
 * working times. Nothing here is bound from data; the screen fills the lists.
 */
public class BranchesTimesBindingImpl extends ListContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root (0) includes the toolbar (3) and the content state (4).
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar_transparent", "content_general"},
                new int[] {3, 4}, new int[] {R.layout.toolbar_transparent, R.layout.content_general});
        sViewsWithIds = new SparseIntArray();
        // The two lists carry no binding tags, so they are found by id and placed in slots 1 and
        // 2.
        sViewsWithIds.put(R.id.branches_list, 1);
        sViewsWithIds.put(R.id.working_times_list, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags: 0x1 toolbar, 0x2 content state, 0x4 items, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public BranchesTimesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BranchesTimesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the two includes watch slots 0 and 1, the only slots
        // onFieldChange handles.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[1]
                , (LoadingStateBinding) bindings[4]
                , (ToolbarTransparentBinding) bindings[3]
                , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering both includes ties them to this binding, so their change notifications come
        // back through onFieldChange.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.contentGeneral);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The includes are reset as well, so a full refresh redraws the toolbar and the content
        // state too.
        toolbar.invalidateAll();
        contentGeneral.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes the whole screen count as pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (contentGeneral.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 is the only variable accepted here, and it matches the id notified by setItems.
        // Any other id returns false.
        if (18 == variableId) {
            setItems((ListItems) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(@Nullable ListItems Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        contentGeneral.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            case 1 :
                // Only field id 0 from an include marks this binding dirty: watch slot 0 sets 0x1
                // and slot 1 sets 0x2. Any other field id returns false and triggers no rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared without being read, since no view here depends on them. Each
            // pass only runs the includes' pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(contentGeneral);
    }
}
