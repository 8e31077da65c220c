/*
 * Abstract binding for an address entry form: it keeps final references to six EditText fields and
 * the nested toolbar binding, and leaves setViewModel to a concrete subclass that takes an
 * AddNewAddressViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressViewModel;

public abstract class AddNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText streetInput;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final EditText zoneInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText notesInput;

  /**
   * Nested binding of the included toolbar layout rather than a plain View, so it carries bindings
   * of its own.
   */
  @NonNull
  public final ToolbarTransparentBinding toolbar;

  @Bindable
  protected AddNewAddressViewModel mViewModel;

  protected AddNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameInput, EditText streetInput, EditText cityInput, EditText zoneInput,
      EditText phoneInput, EditText notesInput, ToolbarTransparentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.streetInput = streetInput;
    this.cityInput = cityInput;
    this.zoneInput = zoneInput;
    this.phoneInput = phoneInput;
    this.notesInput = notesInput;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AddNewAddressViewModel viewModel);
}
