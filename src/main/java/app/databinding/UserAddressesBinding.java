/*
 * Declares a user addresses screen binding with a save button, an included toolbar binding and an
 * included list binding, plus one bindable view model whose setter subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesViewModel;

public abstract class UserAddressesBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected UserAddressesViewModel viewModel;

  @NonNull
  public final Button saveButton;
  @NonNull
  public final ToolbarTransparentBinding toolbarBinding;
  @NonNull
  public final ListGeneralBinding addressListBinding;

  protected UserAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, ToolbarTransparentBinding toolbar,
      ListGeneralBinding addressListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    // The fields toolbarBinding and addressListBinding are set from the parameters toolbar and
    // addressListContainer.
    this.toolbarBinding = toolbar;
    this.addressListBinding = addressListContainer;
  }
  public abstract void setViewModel(@Nullable UserAddressesViewModel viewModel);
}
