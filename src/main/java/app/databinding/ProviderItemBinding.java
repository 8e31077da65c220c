/*
 * Abstract binding for a row showing a Provider. It holds the provider, the row position and a
 * ProvidersAdapter.Listener as bindable variables, and exposes a SpinKitView loader so other code
 * can reach the loading indicator directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.favourites.ProvidersAdapter;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.data.model.api.Provider;

public abstract class ProviderItemBinding extends ViewDataBinding {
  @Bindable
  protected Provider provider;

  /**
   * This is a boxed Integer, so it stays null until setPosition supplies a value.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected ProvidersAdapter.Listener item;

  protected ProviderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  @NonNull
  public final SpinKitView loader;

  public abstract void setProvider(@Nullable Provider provider);

  public abstract void setItem(@Nullable ProvidersAdapter.Listener item);

  public abstract void setPosition(@Nullable Integer position);
}
