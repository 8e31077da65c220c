/*
 * Builds ProviderRepository instances for dependency injection. It holds one provider per
 * dependency and, on each get() call, constructs a new repository from the three constructor
 * dependencies and then sets the inherited disposable field through
 * BaseRepository_MembersInjector. Dependencies are pulled from their providers only when get()
 * runs, not when the factory is created.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;

import dagger.internal.Factory;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class ProviderRepository_Factory implements Factory<ProviderRepository> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ProviderServices> providerServicesProvider;

  private final Provider<GeneralServices> generalServicesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ProviderRepository_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ProviderServices> providerServicesProvider,
      Provider<GeneralServices> generalServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.providerServicesProvider = providerServicesProvider;
    this.generalServicesProvider = generalServicesProvider;
    this.disposableProvider = disposableProvider;
  }

  public static ProviderRepository_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<ProviderServices> providerServicesProvider,
      Provider<GeneralServices> generalServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ProviderRepository_Factory(appPreferencesProvider, providerServicesProvider, generalServicesProvider, disposableProvider);
  }

  /**
   * Builds a repository from its constructor arguments only; the disposable is not set here, so a
   * caller using this method directly must inject it separately.
   */
  public static ProviderRepository newInstance(AppPreferences appPreferences,
      ProviderServices providerServices, GeneralServices generalServices) {
    return new ProviderRepository(appPreferences, providerServices, generalServices);
  }

  @Override
  public ProviderRepository get() {
    ProviderRepository instance = newInstance(appPreferencesProvider.get(), providerServicesProvider.get(), generalServicesProvider.get());
    // The disposable is set after construction because it belongs to the base class rather than to
    // the constructor.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }
}
