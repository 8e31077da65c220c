/*
 * Binds a layout whose root LinearLayout holds one included refresh-list binding and has no views
 * of its own to bind. Construction maps two slots, keeps the root, registers the include as the
 * contained binding and forces a full invalidation. Invalidation, the pending check, the lifecycle
 * owner and execution are all passed on to the include, so the two bind as one unit. A change
 * report from the include on local field 0 with field id 0 sets bit 0x1. The next pass clears the
 * flags and then binds the include.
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

/**
 * Wraps one included refresh list (slot 1) inside the root layout (slot 0). Dirty bits: 0x1 list
 * changed, 0x4 full invalidation.
 */
public class HeaderBindingImpl extends HeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: slot 0 is the root and slot 1 is the include. Include group 0 places the
        // refresh list layout into slot 1, which the constructor casts to ListRefreshBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"refresh_list_general"},
                new int[]{1}, new int[]{R.layout.refresh_list_general});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this value with
     * 0x4.
     */
    private long dirtyFlags = -1;

    public HeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the included list, observed as field 0.
        super(bindingComponent, root, 1
                , (ListRefreshBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding((ListRefreshBinding) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 bit is dropped, because a full
            // rebind covers it.
            dirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full rebind reaches the list.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included list keeps this binding pending.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted. The cast is unchecked at compile time, so a value of
        // the wrong type throws ClassCastException, while null passes through.
        if (18 == variableId) {
            setItem((app.favourites.FavouritesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable app.favourites.FavouritesViewModel Item) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its own observers use the same lifecycle as this
        // binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onRefreshListChanged((ListRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRefreshListChanged(ListRefreshBinding RefreshList, int fieldId) {
        // Only field id 0 marks the list dirty. Any other id from the include reports no change
        // and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This layout binds no views of its own, so its flags are just cleared. That lets
        // hasPendingBindings turn false once the include has bound.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }
}
