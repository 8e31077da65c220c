/*
 * Builds HomeRepository instances for Dagger from five providers. Four supply the constructor
 * arguments, and the CompositeDisposable is set afterwards through BaseRepository_MembersInjector.
 * Any repository returned by get therefore already has its disposable when getHomeData is called.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.BlogServices;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;

import dagger.internal.Factory;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ProviderServices> providerServicesProvider;

  private final Provider<GeneralServices> generalServicesProvider;

  private final Provider<BlogServices> blogServicesProvider;

  /**
   * Never passed to the constructor. It is used only for the field injection that follows
   * construction.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public HomeRepository_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ProviderServices> providerServicesProvider,
      Provider<GeneralServices> generalServicesProvider,
      Provider<BlogServices> blogServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.providerServicesProvider = providerServicesProvider;
    this.generalServicesProvider = generalServicesProvider;
    this.blogServicesProvider = blogServicesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public HomeRepository get() {
    // Each get call builds a new repository and calls every provider's get once for it.
    HomeRepository instance = newInstance(appPreferencesProvider.get(), providerServicesProvider.get(), generalServicesProvider.get(), blogServicesProvider.get());
    // Injection happens after the constructor returns, so the constructor itself cannot use the
    // disposable.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. No repository is built until get is called.
   */
  public static HomeRepository_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ProviderServices> providerServicesProvider,
      Provider<GeneralServices> generalServicesProvider,
      Provider<BlogServices> blogServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new HomeRepository_Factory(appPreferencesProvider, providerServicesProvider, generalServicesProvider, blogServicesProvider, disposableProvider);
  }

  /**
   * Constructs without field injection. A caller using this directly must inject the disposable
   * before calling getHomeData.
   */
  public static HomeRepository newInstance(AppPreferences appPreferences,
      ProviderServices providerServices, GeneralServices generalServices,
      BlogServices blogServices) {
    return new HomeRepository(appPreferences, providerServices, generalServices, blogServices);
  }
}
