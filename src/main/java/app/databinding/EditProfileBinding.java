/*
 * Abstract binding for a profile-editing screen. It exposes first-name, last-name and email
 * inputs, a circular avatar with an edit icon, and an included transparent toolbar. A Profile and
 * an EditProfileViewModel are its bindable variables, set through two abstract setters. The
 * constructor passes the root and the observed-field count to the base class before storing the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileViewModel;

public abstract class EditProfileBinding extends ViewDataBinding {

    @Bindable
    protected Profile mProfile;
    @Bindable
    protected EditProfileViewModel mEditProfileHandler;

    @NonNull
    public final EditText firstNameInput;

    @NonNull
    public final EditText lastNameInput;

    @NonNull
    public final EditText emailInput;

    /**
     * The toolbar is the binding object of an included layout, not a plain view, so its own views
     * are reached through this field.
     */
    @NonNull
    public final ToolbarTransparentBinding toolbar;

    @NonNull
    public final CircularImageView avatarImage;

    @NonNull
    public final ImageView editIcon;

    protected EditProfileBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText firstNameInput, EditText lastNameInput,
        EditText inputReferral, EditText emailInput, ToolbarTransparentBinding toolbar,
        CircularImageView avatarImage, ImageView editIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.toolbar = toolbar;
        this.avatarImage = avatarImage;
        this.editIcon = editIcon;
    }

    public abstract void setProfile(@Nullable Profile Profile);

    public abstract void setEditProfileHandler(@Nullable EditProfileViewModel EditProfileHandler);

}
