/*
 * Abstract binding for a row showing a Provider. It carries the provider, its row position and a
 * ProviderActions.ProviderListener as bindable variables, and exposes the SpinKitView loader as a
 * field for direct access.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.providers.ProviderActions;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.data.model.api.Provider;

public abstract class ServiceItemBinding extends ViewDataBinding {
  @Bindable
  protected Provider provider;

  /**
   * This is a boxed Integer, so a row not yet given a position holds null.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected ProviderActions.ProviderListener item;

  protected ServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  @NonNull
  public final SpinKitView loader;

  public abstract void setProvider(@Nullable Provider provider);

  public abstract void setItem(@Nullable ProviderActions.ProviderListener item);

  public abstract void setPosition(@Nullable Integer position);
}
