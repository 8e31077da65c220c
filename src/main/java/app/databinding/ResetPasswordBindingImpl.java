/*
 * Connects a reset-password layout to its view model. The static tables tell mapBindings which
 * slot of the view array holds each view; the constructor picks views out of that array and
 * creates two text watchers and one click listener. A bit set in dirtyFlags records what changed.
 * executeBindings attaches the listeners when a full invalidation bit is set. At event time, each
 * callback reads the current viewModel and forwards the text or the click only when it is
 * non-null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.auth.reset_password.ResetPasswordViewModel;

public class ResetPasswordBindingImpl extends ResetPasswordBinding implements callbacks.ClickListener.ClickHandler, callbacks.TextChangeHandler.TextChangeCallback {

    private static final @Nullable
    ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    private static final @Nullable
    SparseIntArray VIEW_IDS;

    static {
        // Seven slots: index 0 is the root LinearLayout, 1 to 3 are tagged views, 4 is the
        // included toolbar, and 5 and 6 are found by resource ID.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar_transparent layout is included inside the view at slot 0, and its binding
        // lands at slot 4.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{4}, new int[]{R.layout.toolbar_transparent});
        // These two views have no binding tag, so they are looked up by ID and stored at slots 5
        // and 6.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_password_toggle, 5);
        VIEW_IDS.put(R.id.iv_confirm_password_toggle, 6);
    }

    // views
    private final @NonNull
    LinearLayout containerLayout;
    private final @NonNull
    Button submitButton;
    // listeners
    private final @Nullable
    android.view.View.OnClickListener passwordClickListener;
    private final @Nullable
    TextViewBindingAdapter.OnTextChanged passwordWatcher;
    private final @Nullable
    TextViewBindingAdapter.OnTextChanged confirmWatcher;
    // runtime
    private long dirtyFlags = -1L;

    public ResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 from the root view before the private constructor reads
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the toolbar binding is the only observed
        // field, at index 0. Slot 2 becomes passwordInput, slot 1 confirmPasswordInput, slot 6
        // confirmPasswordToggle and slot 5 passwordToggle.
        super(bindingComponent, root, 1,
                (EditText) bindings[2], (EditText) bindings[1]
                , (ToolbarTransparentBinding) bindings[4]
                , (ImageView) bindings[6], (ImageView) bindings[5]
        );
        // Clearing the tags marks these views as already mapped so the layout tags do not remain
        // on them.
        this.passwordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        // Registers the toolbar as a child binding so that its changes reach onFieldChange with
        // local field 0.
        setContainedBinding(this.toolbar);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.submitButton = (android.widget.Button) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        // binding handlers/callbacks
        passwordClickListener = new callbacks.ClickListener(this, 3);

        // Callback ids route events: 1 goes to setNewPassword, 2 to setConfirmPassword, and the
        // click listener uses id 3.
        passwordWatcher = new callbacks.TextChangeHandler(this, 1);
        confirmWatcher = new callbacks.TextChangeHandler(this, 2);
        // Sets the full-invalidation bit so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnTextChanged(int id, CharSequence text, int start, int before, int count) {
        // Any id other than 1 or 2 is ignored. The view model is read on every call, so replacing
        // it takes effect without reattaching watchers.
        switch (id) {
            case 1: {
                // presenter
                ResetPasswordViewModel presenter = this.viewModel;
                boolean presenterNonNull = presenter != null;
                if (presenterNonNull) {
                    // presenter instance call method
                    presenter.setNewPassword(text);
                }
                break;
            }
            case 2: {
                // presenter
                ResetPasswordViewModel presenter = this.viewModel;
                boolean presenterNonNull = presenter != null;
                if (presenterNonNull) {
                    // presenter instance call method
                    presenter.setConfirmPassword(text);
                }
                break;
            }
        }
    }

    /**
     * The id is not checked, because id 3 is the only click listener created. With no view model
     * the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int id, android.view.View callbackArg_0) {
        // presenter
        ResetPasswordViewModel presenter = this.viewModel;
        boolean presenterNonNull = presenter != null;
        if (presenterNonNull) {
            // presenter instance call method
            presenter.validate();
        }
    }

    /**
     * Only field id 0 sets bit 0x1 and returns true. Any other field id returns false, so that
     * change is ignored.
     */
    private boolean onChangeToolbar(ToolbarTransparentBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.evrivo.glamera.ui.auth.reset_password.ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        // Sets bit 0x2. executeBindings only tests bit 0x4, so this bit does not reattach
        // listeners; they still reach the new model because the callbacks read the field directly.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of variable 18, the same id that setVariable maps to this setter.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during binding
        // are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Listeners are attached only on a full invalidation. Watcher id 2 goes on passwordInput
        // and watcher id 1 on confirmPasswordInput.
        if ((dirtyFlags & 4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, this.confirmWatcher, null, null);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, this.passwordWatcher, null, null);
            this.submitButton.setOnClickListener(this.passwordClickListener);
        }
        // Runs the pending work of the included toolbar after this binding's own work.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding's flags are set or the toolbar still has pending
        // bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits 0x1 and 0x2 are replaced by 0x4, which already
            // covers a full rebind.
            dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the toolbar, is the only observed field; any other index returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included toolbar observes the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted, and its value is cast to the view model type; any other
        // id returns false.
        if (18 == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
