/*
 * Abstract binding for a change-password form. It exposes the current- and new-password EditTexts,
 * the toggle icon and the included toolbar's nested binding. It has one nullable presenter
 * variable, which ChangePasswordBindingImpl stores and forwards text and click events to.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ChangePasswordBinding extends ViewDataBinding {
  /**
   * The implementation reads this field each time a watcher or click fires rather than copying it
   * into views, so swapping it takes effect on the next event.
   */
  @Bindable
  protected com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordViewModel mPresenter;

  protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText currentPassword, EditText newPassword, ToolbarTransparentBinding toolbar,
      ImageView passwordToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPassword = currentPassword;
    this.newPassword = newPassword;
    this.toolbar = toolbar;
    this.passwordToggle = passwordToggle;
  }

  @NonNull
  public final EditText currentPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final ToolbarTransparentBinding toolbar;

  @NonNull
  public final ImageView passwordToggle;

  public abstract void setPresenter(
      @Nullable com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordViewModel presenter);
}
