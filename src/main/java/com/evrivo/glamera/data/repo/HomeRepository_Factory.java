package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.BlogServices;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;

import vd.d_2;

import ve.a_2;

/**
 * Builds HomeRepository from its four constructor dependencies, then injects disposable from the
 * fifth provider.
 */
public final class HomeRepository_Factory implements d_2<HomeRepository> {
  private final a_2<AppPreferences> appPreferencesProvider;

  private final a_2<ProviderServices> providerServicesProvider;

  private final a_2<GeneralServices> generalServicesProvider;

  private final a_2<BlogServices> blogServicesProvider;

  private final a_2<be.a_2> disposableProvider;

  public HomeRepository_Factory(a_2<AppPreferences> appPreferencesProvider,
      a_2<ProviderServices> providerServicesProvider,
      a_2<GeneralServices> generalServicesProvider,
      a_2<BlogServices> blogServicesProvider,
      a_2<be.a_2> disposableProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.providerServicesProvider = providerServicesProvider;
    this.generalServicesProvider = generalServicesProvider;
    this.blogServicesProvider = blogServicesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public HomeRepository get() {
    // Each get() creates a new repository. The constructor runs before injectDisposable, so it
    // must not depend on the injected disposable.
    HomeRepository instance = newInstance(appPreferencesProvider.get(), providerServicesProvider.get(), generalServicesProvider.get(), blogServicesProvider.get());
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same five providers.
   */
  public static HomeRepository_Factory create(
      a_2<AppPreferences> appPreferencesProvider,
      a_2<ProviderServices> providerServicesProvider,
      a_2<GeneralServices> generalServicesProvider,
      a_2<BlogServices> blogServicesProvider,
      a_2<be.a_2> disposableProvider) {
    return new HomeRepository_Factory(appPreferencesProvider, providerServicesProvider, generalServicesProvider, blogServicesProvider, disposableProvider);
  }

  /**
   * Plain constructor call that does not call injectDisposable, so direct callers must inject it
   * themselves.
   */
  public static HomeRepository newInstance(AppPreferences appPreferences,
      ProviderServices providerServices, GeneralServices generalServices,
      BlogServices blogServices) {
    return new HomeRepository(appPreferences, providerServices, generalServices, blogServices);
  }
}
