/*
 * Declares the views and bindable variables for a swipeable booking package row: a provider
 * package, a package click listener and the row position. Subclasses implement the three setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.evrivo.glamera.data.model.api.ProviderPackage;
import com.evrivo.glamera.ui.booking.booking_details.PackageAdapter;

public abstract class BookingDetailsItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ProviderPackage mPackage;
  @Bindable
  protected PackageAdapter.PackageClickListener mViewModel;
  @Bindable
  protected Integer mPosition;

  @NonNull
  public final ImageView icon;
  @NonNull
  public final SwipeRevealLayout swipeLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView statusText;

  /**
   * The deleteButton container is accepted but not kept in a field, so code can reach it only
   * through the root view.
   */
  protected BookingDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout deleteButton, SwipeRevealLayout swipeLayout, TextView titleText,
      TextView subtitleText, TextView priceText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.swipeLayout = swipeLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.statusText = statusText;
  }
  public abstract void setPackage(@Nullable ProviderPackage providerPackage);
  public abstract void setViewModel(@Nullable PackageAdapter.PackageClickListener viewModel);
  public abstract void setPosition(@Nullable Integer position);
}
