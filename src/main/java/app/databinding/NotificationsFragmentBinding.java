/*
 * Binds the notifications screen, whose root LinearLayout holds only two included layouts: a
 * transparent toolbar and a general list. The constructor maps three slots, registers both
 * includes as contained bindings and triggers a first pass. Include changes and invalidation set
 * bits in mDirtyFlags. executeBindings clears those bits and forwards to both includes, because
 * this layout binds no views of its own.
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
import com.evrivo.glamera.ui.notifications.NotificationsViewModel;

public class NotificationsFragmentBinding extends NotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The bits are 0x1 when the list include reports field 0, 0x2 when the toolbar include reports
     * field 0, and 0x8 for a full invalidation. The starting value -1 sets all of them until the
     * constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // There are three slots: 0 is the root, and 1 and 2 are toolbar_transparent and
        // list_general, both included under the root. No view is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent", "list_general"}, new int[]{1, 2}, new int[]{R.layout.toolbar_transparent, R.layout.list_general});
        sViewsWithIds = null;
    }

    public NotificationsFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NotificationsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: the list include has local id 0 and the toolbar
        // local id 1, as onFieldChange expects.
        super(bindingComponent, root, 2
                , (ToolbarTransparentBinding) bindings[1]
                , (ListGeneralBinding) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.listGeneral);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        listGeneral.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any dirty bit here, or pending work in either include, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (listGeneral.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 18 is the only one accepted; other ids return false.
        if (18 == variableId) {
            setNotifications((NotificationsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes get the owner passed in, so they follow the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        listGeneral.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onListChange((ListGeneralBinding) object, fieldId);
            case 1:
                return onToolbarChange((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChange(ToolbarTransparentBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onListChange(ListGeneralBinding List, int fieldId) {
        switch (fieldId) {
            // Only field id 0 on the list include sets 0x1 and asks for a rebind; other ids are
            // ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being tested, since no view here depends on them; every pass
        // still runs both includes' bindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(listGeneral);
    }

    @Override
    public void setNotifications(@Nullable NotificationsViewModel Notifications) {
    }
}
