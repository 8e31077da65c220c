/*
 * Dagger factory for the address-location view model, which takes no constructor arguments. create
 * always returns one shared factory, built lazily when the holder class is first loaded, while get
 * and newInstance return a fresh view model on each call.
 */
package app.selectaddress.di;

import dagger.internal.Factory;

import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationViewModel;

/**
 * Factory for {@link SelectAddressLocationViewModel}
 */
public final class SelectAddressLocationFactory implements Factory<SelectAddressLocationViewModel> {
  public static SelectAddressLocationFactory create() {
    return SelectAddressLocationFactory.SingletonHolder.instance;
  }

  public static SelectAddressLocationViewModel newInstance() {
    return new SelectAddressLocationViewModel();
  }

  @Override
  public SelectAddressLocationViewModel get() {
    return newInstance();
  }

  private static final class SingletonHolder {
    private static final SelectAddressLocationFactory instance = new SelectAddressLocationFactory();
  }
}
