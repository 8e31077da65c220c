/*
 * Abstract binding for a map-based address picker. It holds one presenter variable and exposes the
 * search field, location button, map container, permission panel, pin hint and permission-request
 * button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SelectAddressLocationBinding extends ViewDataBinding {
  /**
   * The implementation reads this field at each click rather than at bind time, so replacing the
   * presenter affects the next click without reattaching listeners.
   */
  @Bindable
  protected com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationViewModel mPresenter;

  /**
   * The parameters follow the order the implementation reads from its bindings array: slots 8, 4,
   * 5, 9, 7, 6 and 10.
   */
  protected SelectAddressLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView myLocationButton, RelativeLayout mapContainer,
      LinearLayout permissionView, ImageView pin, TextView pinHint, Button requestPermissionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.myLocationButton = myLocationButton;
    this.mapContainer = mapContainer;
    this.permissionView = permissionView;
    this.pinHint = pinHint;
    this.requestPermissionButton = requestPermissionButton;
  }

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView myLocationButton;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final LinearLayout permissionView;

  @NonNull
  public final TextView pinHint;

  @NonNull
  public final Button requestPermissionButton;

  public abstract void setPresenter(
      @Nullable com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationViewModel presenter);
}
