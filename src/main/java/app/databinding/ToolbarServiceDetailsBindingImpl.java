/*
 * Finds the five views of the service details toolbar and hands them to the base class. The public
 * constructor maps five slots, the root toolbar plus four children found by id, and the private
 * one casts each slot to its type. There are no variables or expressions. invalidateAll,
 * hasPendingBindings and executeBindings therefore only set, test and clear a single flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.R;

/**
 * Toolbar layout with no variables. Its views are only mapped and handed to the superclass.
 */
public class ToolbarServiceDetailsBindingImpl extends ToolbarServiceDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.iv_favourite, 4);
    }

    private long mDirtyFlags = -1L;


    public ToolbarServiceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: slot 0 for the root and slots 1 to 4 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolbarServiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not index order. Each index must
        // match its id above (1 back_iv, 4 iv_favourite, 3 iv_share, 2 toolbar_title), and 0 is
        // the root toolbar.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (Toolbar) bindings[0]
                , (TextView) bindings[2]
        );
        // Only the root has its tag cleared, because the four children were found by id rather
        // than by tag.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks a pending bind until executeBindings clears it.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since the base class declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flags only ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
