/*
 * Builds GeneralRepository instances for dependency injection: get() takes the preferences and
 * services from their providers, constructs the repository, then injects a CompositeDisposable
 * into its inherited field through BaseRepository's injector. The constructor does not take the
 * disposable, so this second step is what makes the request methods usable.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.GeneralServices;

import dagger.internal.Factory;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class GeneralRepository_Factory implements Factory<GeneralRepository> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<GeneralServices> generalServicesProvider;

  /**
   * Read on each get(), so each repository receives whatever this provider returns at that moment.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public GeneralRepository_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<GeneralServices> generalServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.generalServicesProvider = generalServicesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GeneralRepository get() {
    // A new repository is built on every call; the factory keeps no instance of its own.
    GeneralRepository instance = newInstance(appPreferencesProvider.get(), generalServicesProvider.get());
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static GeneralRepository_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<GeneralServices> generalServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new GeneralRepository_Factory(appPreferencesProvider, generalServicesProvider, disposableProvider);
  }

  /**
   * Builds the repository without its disposable, so a caller using only this method must inject
   * one before any request method runs.
   */
  public static GeneralRepository newInstance(AppPreferences appPreferences,
      GeneralServices generalServices) {
    return new GeneralRepository(appPreferences, generalServices);
  }
}
