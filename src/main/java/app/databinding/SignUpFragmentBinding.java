/*
 * Declares a sign-up screen's included toolbar, username field and username error text. The
 * sign-up view model is the bound variable mPresenter, which a subclass stores through
 * setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.auth.sign_up.SignUpViewModel;

public abstract class SignUpFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ToolbarTransparentBinding toolbar;

  @NonNull
  public final EditText usernameField;

  @NonNull
  public final TextView usernameErrorText;

  @Bindable
  protected SignUpViewModel mPresenter;

  /**
   * The parameters are positional, so a subclass passes the views it mapped in this order.
   */
  protected SignUpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ToolbarTransparentBinding toolbar, EditText usernameField,
      TextView usernameErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.usernameField = usernameField;
    this.usernameErrorText = usernameErrorText;
  }

  public abstract void setPresenter(@Nullable SignUpViewModel presenter);
}
