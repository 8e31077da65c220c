/*
 * Abstract binding for a service card with a frame container, a title text and a price text. It
 * also holds the bound Service and a ServiceListHandler item handler, which a generated subclass
 * assigns through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.Service;

import app.favourites.ServiceListHandler;

public abstract class ServiceCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @Bindable
  protected Service mService;

  /**
   * Starts null and is set through setHandler. It is separate from mService so the handler and the
   * data can be bound independently.
   */
  @Bindable
  protected ServiceListHandler.ItemHandler mHandler;

  protected ServiceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView titleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.priceText = priceText;
  }

  public abstract void setService(@Nullable Service service);

  public abstract void setHandler(@Nullable ServiceListHandler.ItemHandler handler);
}
