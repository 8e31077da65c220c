/*
 * Abstract binding for a forgot-password layout. It holds an email input, an image, a spinner and
 * an included toolbar binding. Concrete subclasses supply setViewModel to attach the
 * forgot-password view model stored in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordViewModel;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Spinner spinner;
    @Bindable
    protected ForgotPasswordViewModel mViewModel;
    /**
     * The included toolbar layout has its own binding object, so its views are reached through
     * this field's members.
     */
    @NonNull
    public final ToolbarTransparentBinding toolbar;

    /**
     * The component, root and local field count go to ViewDataBinding before the four resolved
     * views are stored.
     */
    protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
 , EditText emailInput, ToolbarTransparentBinding toolbar, ImageView imageView
 , Spinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.imageView = imageView;
        this.spinner = spinner;
        this.toolbar = toolbar;
    }
    //abstracts
    public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);
}
