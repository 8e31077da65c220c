/*
 * Binds a layout whose only bound part is an included list header, so each step of the binding
 * cycle is passed on to that child binding. The public constructor maps the view tree into a
 * two-slot array. The private one takes the container from slot 0 and the header from slot 1, then
 * calls invalidateAll to queue the first bind. Bits in mDirtyFlags are set by invalidateAll or
 * onFieldChange and cleared by executeBindings, which then binds the header. The presenter
 * variable is accepted but never read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Layout whose only bound content is the included refresh_list_general header. Every pass is
 * forwarded to that header.
 */
public class StoriesBindingImpl extends StoriesBinding  {

    /**
     * Static, so one description of the fixed layout structure is built once and shared by every
     * instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // One include under root index 0 (the container), placed in slot 1 of the 2-slot roots
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"refresh_list_general"},
            new int[] {1},
            new int[] {com.evrivo.glamera.R.layout.refresh_list_general});
    }
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no extra views are mapped by id; only the tagged container and the include
        // fill the roots array.
        sViewsWithIds = null;
    }

    private StoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] roots) {
        // 1 observable local field: the header, seen as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ListRefreshBinding) roots[1]
        );
        // Registers the header as a child, so its rebind requests run through this binding.
        setContainedBinding(this.header);
        this.container = (android.widget.LinearLayout) roots[0];
        // The tag was only needed to locate the view during mapBindings and is cleared once the
        // view is held in a field.
        this.container.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Runs last, after header and container are assigned, because invalidateAll calls into
        // header.
        invalidateAll();
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public StoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 passed to mapBindings is the roots array length and must match the IncludedLayouts
        // size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @NonNull
    private final android.widget.LinearLayout container;


    /**
     * Empty body. No expression here reads the presenter, so nothing is stored or rebound.
     */
    @Override
    public void setPresenter(@Nullable com.evrivo.glamera.ui.explore.stories.StoriesViewModel presenter) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // The flags are reset without being read, since no expression in this layout
                // depends on them.
                mDirtyFlags = 0x0L;
        }
        // The header's views sit inside this hierarchy, so its pending bindings are executed in
        // the same pass.
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unbound work in the header counts as pending here too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate flag. The header is invalidated as well so the
                // included layout rebinds.
                mDirtyFlags = 0x4L;
        }
        // The header keeps its own flags, so without this call it would not rebind on a full
        // invalidation.
        header.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onRefreshListChanged((ListRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRefreshListChanged(ListRefreshBinding Lheader, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding id for "all properties changed".
            case 0: {
                synchronized(this) {
                        // Setting 0x1 marks this binding as pending. The next executeBindings
                        // clears it along with every other bit.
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
        // The header needs the same owner for any LiveData in its own expressions.
        this.header.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the presenter id. Any other id returns false.
        if (18 == variableId) {
            setPresenter((com.evrivo.glamera.ui.explore.stories.StoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): header
        flag 2 (0x4L): null
    flag mapping end*/
}
