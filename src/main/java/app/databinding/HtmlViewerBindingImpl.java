/*
 * Wires the HTML viewer layout. mapBindings fills three slots: the root container in 0, the
 * included toolbar's binding in 1, and the HtmlTextView, found by id, in 2. This binding has no
 * expressions of its own, so executeBindings only clears mDirtyFlags and rebinds the toolbar.
 * Pending state, invalidation and the lifecycle owner are shared with the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.glamera.R;

public class HtmlViewerBindingImpl extends HtmlViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.html_text, 2);
    }
    // views
    @NonNull
    private final LinearLayout container;

    public HtmlViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HtmlViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the toolbar local field 0, the case onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[2]
            , (app.databinding.ToolbarTransparentBinding) bindings[1]
            );
        setContainedBinding(this.toolbar);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only the 0x4 bit, which executeBindings never inspects. The nonzero
                // value is what makes hasPendingBindings report true until the next pass.
                mDirtyFlags = 4L;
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
        // Id 18 is accepted and handed to setPresenter, so the call returns true. Any other id
        // returns false.
        if (18 == variableId) {
            setPresenter((com.evrivo.glamera.ui.shared.html_viewer.HtmlViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.evrivo.glamera.ui.shared.html_viewer.HtmlViewerViewModel Presenter) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ToolbarTransparentBinding Toolbar, int fieldId) {
        // A toolbar change with field id 0 sets 0x1 and returns true so a rebind is scheduled.
        // Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included toolbar observes the same lifecycle as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no view here depends on them.
            // executeBindingsOn still rebinds the toolbar on every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
