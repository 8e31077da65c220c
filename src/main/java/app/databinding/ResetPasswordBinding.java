/*
 * Holds the password field, confirm-password field, their two visibility toggles and a toolbar
 * binding for a reset-password screen. It also holds a nullable bindable view model. The concrete
 * subclass wires text and click listeners to that view model and implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ResetPasswordBinding extends ViewDataBinding {

    // views
    public final @NonNull
    android.widget.EditText passwordInput;

    public final @NonNull
    android.widget.EditText confirmPasswordInput;

    public final @NonNull
    ToolbarTransparentBinding toolbar;

    public final @NonNull
    android.widget.ImageView passwordToggle;

    public final @NonNull
    android.widget.ImageView confirmPasswordToggle;

    // variables
    @Bindable
    protected @Nullable
    com.evrivo.glamera.ui.auth.reset_password.ResetPasswordViewModel viewModel;

    /**
     * The toggles come in as confirm first and password second, the reverse of the field order.
     * Callers that pass arguments by position must keep this order.
     */
    protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText passwordInput,
                                   android.widget.EditText confirmPasswordInput, ToolbarTransparentBinding toolbar
            , android.widget.ImageView confirmPasswordToggle            ,android.widget.ImageView passwordToggle        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.toolbar = toolbar;
        this.passwordToggle = passwordToggle;
        this.confirmPasswordToggle = confirmPasswordToggle;
    }

    /**
     * A subclass stores the model here and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.evrivo.glamera.ui.auth.reset_password.ResetPasswordViewModel viewModel);
}
