/*
 * Finds a toolbar and its title inside a ConstraintLayout root and hands them to the base class.
 * The public constructor maps three slots. The private one passes the title from slot 2 and the
 * toolbar from slot 1, keeps the root from slot 0, and queues one bind. After that, the dirty flag
 * only goes through a set, test and clear cycle with nothing bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.R;

/**
 * Binding for a toolbar layout with no variables and no observed fields, so nothing changes after
 * the first bind.
 */
public class ToolbarTitleBindingImpl extends ToolbarTitleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as all ones, so the binding reports pending until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    static {
        // The toolbar and title are found by id into slots 1 and 2. Slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public ToolbarTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, title before toolbar, not in index
        // order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag was only needed to find it during mapping; setRootTag below then stores
        // this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty flag, and executeBindings just clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nothing is included, so there is no child binding to check.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
