/*
 * Builds FavouriteRepository instances for Dagger: get() reads one value from each of the three
 * constructor providers, constructs the repository through newInstance, then sets its disposable
 * through BaseRepository's members injector. Each get() call makes a new repository and queries
 * every provider again, so whether instances share collaborators depends on how those providers
 * are scoped.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.FavouriteServices;
import com.evrivo.glamera.data.remote.ProviderServices;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteRepository_Factory implements Factory<FavouriteRepository> {
  private final Provider<FavouriteServices> favouriteServicesProvider;

  private final Provider<ProviderServices> providerServicesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Feeds the BaseRepository field rather than the constructor, so its value is applied only after
   * construction.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public FavouriteRepository_Factory(
      Provider<FavouriteServices> favouriteServicesProvider,
      Provider<ProviderServices> providerServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.favouriteServicesProvider = favouriteServicesProvider;
    this.providerServicesProvider = providerServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public FavouriteRepository get() {
    FavouriteRepository favouriteRepository =
        newInstance(
            favouriteServicesProvider.get(),
            providerServicesProvider.get(),
            appPreferencesProvider.get());
    // Injection happens after the constructor returns, which works because the constructor never
    // touches the disposable.
    BaseRepository_MembersInjector.injectDisposable(favouriteRepository, disposableProvider.get());
    return favouriteRepository;
  }

  /**
   * Static entry point that only wraps the four providers; none of them is queried until get()
   * runs.
   */
  public static FavouriteRepository_Factory create(
      Provider<FavouriteServices> favouriteServicesProvider,
      Provider<ProviderServices> providerServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new FavouriteRepository_Factory(
        favouriteServicesProvider,
        providerServicesProvider,
        appPreferencesProvider,
        disposableProvider);
  }

  /**
   * Plain construction without the disposable; a repository made only through this method has not
   * had its disposable set by this factory.
   */
  public static FavouriteRepository newInstance(
      FavouriteServices favouriteServices,
      ProviderServices providerServices,
      AppPreferences appPreferences) {
    return new FavouriteRepository(favouriteServices, providerServices, appPreferences);
  }
}
