/*
 * Binds the user addresses screen: a toolbar include, an address list include inside a frame, a
 * save button and a clickable container, with a view model that receives the clicks. Both
 * listeners are ClickListener instances that call back into _internalCallbackOnClick with their
 * source id, 1 for the container and 2 for the button; that method calls the matching view model
 * method. invalidateAll and every include change set bits in dirtyFlags. executeBindings reads
 * them once, attaches the listeners on a full rebind and then binds both includes. setViewModel
 * stores the view model, which is read at click time, not during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.glamera.R;

/**
 * Addresses screen binding. Dirty bits: 0x1 list changed, 0x2 toolbar changed, 0x4 view model set,
 * 0x8 full invalidation.
 */
public class UserAddressesBindingImpl extends UserAddressesBinding implements callbacks.ClickListener.ClickHandler {

    /**
     * Slots: 0 and 1 are the LinearLayouts, 2 the frame, 3 the save button, 4 and 5 the includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots. The toolbar include (slot 4) sits inside view 0 and the list include (slot 5)
        // inside view 2. With no id-only views, every view is found by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"},
                new int[]{4}, new int[]{R.layout.toolbar_transparent});
        sIncludes.setIncludes(2, new String[]{"list_general"},
                new int[]{5}, new int[]{R.layout.list_general});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout firstContainer;
    @NonNull
    private final LinearLayout secondContainer;
    @NonNull
    private final FrameLayout frameContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Listener 2 goes on the save button and listener 1 on secondContainer, as executeBindings
     * assigns them.
     */
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    /**
     * Starts at all ones, so the binding is pending before the constructor's invalidateAll narrows
     * it.
     */
    private long dirtyFlags = -1;

    public UserAddressesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserAddressesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the list and field 1 the toolbar, the order onFieldChange switches on.
        super(bindingComponent, root, 2
                , (Button) bindings[3]
                , (ToolbarTransparentBinding) bindings[4]
                , (ListGeneralBinding) bindings[5]);
        // The button's tag is cleared because, like the containers, it was found by tag during
        // mapping.
        this.saveButton.setTag(null);
        // Registering both includes routes their rebind requests through this binding.
        setContainedBinding((ToolbarTransparentBinding) bindings[4]);
        setContainedBinding((ListGeneralBinding) bindings[5]);
        this.firstContainer = (LinearLayout) bindings[0];
        this.firstContainer.setTag(null);
        this.secondContainer = (LinearLayout) bindings[1];
        this.secondContainer.setTag(null);
        this.frameContainer = (FrameLayout) bindings[2];
        this.frameContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new callbacks.ClickListener(this, 1);
        this.secondClickListener = new callbacks.ClickListener(this, 2);
        // Called last, after every field is set, since it touches both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits with only 0x8, then invalidates both includes so they
            // also rebind fully.
            dirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        addressListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Either include still waiting to bind keeps this binding pending.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (addressListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the view model's variable id; other ids return false and change nothing.
        if (18 == variableId) {
            setViewModel((com.evrivo.glamera.ui.shared.user_addresses.UserAddressesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evrivo.glamera.ui.shared.user_addresses.UserAddressesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 keeps hasPendingBindings true until the next pass clears it.
            dirtyFlags |= 0x4L;
        }
        // Tells property listeners on this binding that variable 18 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes so any LiveData in their layouts uses it too.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        addressListBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the list and 1 the toolbar; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onListChanged((ListGeneralBinding) object, fieldId);
            case 1:
                return onToolbarChanged((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarTransparentBinding Toolbar, int fieldId) {
        // Only fieldId 0 of the include is handled. Other ids return false and set no bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onListChanged(ListGeneralBinding List, int fieldId) {
        // Same rule as the toolbar: only field 0 marks the list dirty, here with bit 0x1.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the same lock the setters use means bits set during
            // binding survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners attach once per full invalidation. A new view model needs no rebind because
        // onClick reads it when tapped.
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only when 0x8 is in the copied flags, so a pass started only by include changes
            // leaves the listeners as they are.
            this.saveButton.setOnClickListener(secondClickListener);
            this.secondContainer.setOnClickListener(firstClickListener);
        }
        // Includes run after the listeners, toolbar first, so both update in this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(addressListBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evrivo.glamera.ui.shared.user_addresses.UserAddressesViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // For example, a tap on the save button arrives with sourceId 2 and, once this check
        // passes, calls fireSelect.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Taps are ignored while the view model is null. The local copy keeps the null check and
        // the call on the same object.
        if (viewModelJavaLangObjectNull) {
            // An id other than 1 or 2 matches no case and does nothing.
            switch(sourceId) {
                case 2: {
                    viewModel.fireSelect();
                    break;
                }
                case 1: {
                    viewModel.fireAddNewAddress();
                    break;
                }
            }
        }
    }
}
