/*
 * Supplies AddressesRepository instances for dependency injection. Each get() pulls the service
 * and preferences from their providers, builds the repository through its constructor, then sets
 * the disposable with BaseRepository's injector, so the disposable is absent while the constructor
 * runs. Nothing is cached, and every get() makes a new repository.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.AddressesServices;

import io.reactivex.disposables.CompositeDisposable;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressesRepository_Factory implements Factory<AddressesRepository> {
  private final Provider<AddressesServices> addressesServicesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public AddressesRepository_Factory(Provider<AddressesServices> addressesServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.addressesServicesProvider = addressesServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public AddressesRepository get() {
    AddressesRepository instance = newInstance(addressesServicesProvider.get(), appPreferencesProvider.get());
    // The disposable comes from its own provider on each get().
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static AddressesRepository_Factory create(
      Provider<AddressesServices> addressesServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new AddressesRepository_Factory(addressesServicesProvider, appPreferencesProvider, disposableProvider);
  }

  /**
   * This builds without setting the disposable; only get() also injects it.
   */
  public static AddressesRepository newInstance(AddressesServices addressesServices,
      AppPreferences appPreferences) {
    return new AddressesRepository(addressesServices, appPreferences);
  }
}
