package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.GeneralServices;

import vd.d_2;

import ve.a_2;

/**
 * Builds the repository in two steps: the constructor takes preferences and services, and the
 * disposable is injected afterwards.
 */
public final class GeneralRepository_Factory implements d_2<GeneralRepository> {
  private final a_2<AppPreferences> appPreferencesProvider;

  private final a_2<GeneralServices> generalServicesProvider;

  private final a_2<be.a_2> disposableProvider;

  public GeneralRepository_Factory(a_2<AppPreferences> appPreferencesProvider,
      a_2<GeneralServices> generalServicesProvider,
      a_2<be.a_2> disposableProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.generalServicesProvider = generalServicesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GeneralRepository get() {
    // Each get() builds a new GeneralRepository.
    GeneralRepository instance = newInstance(appPreferencesProvider.get(), generalServicesProvider.get());
    // This must run after construction because the disposable is a member field, not a constructor
    // argument.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static GeneralRepository_Factory create(a_2<AppPreferences> appPreferencesProvider,
      a_2<GeneralServices> generalServicesProvider,
      a_2<be.a_2> disposableProvider) {
    return new GeneralRepository_Factory(appPreferencesProvider, generalServicesProvider, disposableProvider);
  }

  public static GeneralRepository newInstance(AppPreferences appPreferences,
      GeneralServices generalServices) {
    return new GeneralRepository(appPreferences, generalServices);
  }
}
