/*
 * Holds references to four text inputs and a nested toolbar binding for a contact form, and
 * declares one ContactUsViewModel variable. The constructor stores the inputs and the toolbar, and
 * a concrete subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsViewModel;

public abstract class ContactUsBinding extends ViewDataBinding {

    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText messageInput;
    @NonNull
    public final EditText phoneInput;
    /**
     * The toolbar is a nested binding of type ToolbarTransparentBinding, so its views are reached
     * through that object rather than as a plain View.
     */
    @NonNull
    public final ToolbarTransparentBinding toolbar;

    @Bindable
    protected ContactUsViewModel mContactUsViewModel;

    protected ContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               EditText emailInput, EditText nameInput, EditText messageInput, EditText phoneInput
    , ToolbarTransparentBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.messageInput = messageInput;
        this.phoneInput = phoneInput;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);
}
