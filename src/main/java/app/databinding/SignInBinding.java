/*
 * Abstract binding for a sign-in layout with an input field, an included transparent toolbar, a
 * logo image and a country spinner, plus a bindable SignInViewModel. A subclass implements
 * setViewModel; the constructor stores the views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.auth.sign_in.SignInViewModel;

public abstract class SignInBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputField;

  @Bindable
  protected SignInViewModel viewModel;

  @NonNull
  public final ToolbarTransparentBinding toolbar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Spinner countrySpinner;

  protected SignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, ToolbarTransparentBinding toolbar, ImageView logoImage, TextView loginButton,
      Spinner countrySpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.toolbar = toolbar;
    this.logoImage = logoImage;
    this.countrySpinner = countrySpinner;
  }

  public abstract void setViewModel(@Nullable SignInViewModel viewModel);
}
