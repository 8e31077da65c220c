package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.CreateBookingServices;

import vd.d_2;

import ve.a_2;

/**
 * Builds a CreateBookingRepository from its two constructor dependencies, then sets the inherited
 * disposable field.
 */
public final class CreateBookingRepository_Factory implements d_2<CreateBookingRepository> {
  private final a_2<CreateBookingServices> createBookingServicesProvider;

  private final a_2<AppPreferences> appPreferencesProvider;

  private final a_2<be.a_2> disposableProvider;

  public CreateBookingRepository_Factory(
      a_2<CreateBookingServices> createBookingServicesProvider,
      a_2<AppPreferences> appPreferencesProvider,
      a_2<be.a_2> disposableProvider) {
    this.createBookingServicesProvider = createBookingServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  public static CreateBookingRepository_Factory create(
      a_2<CreateBookingServices> createBookingServicesProvider,
      a_2<AppPreferences> appPreferencesProvider,
      a_2<be.a_2> disposableProvider) {
    return new CreateBookingRepository_Factory(createBookingServicesProvider, appPreferencesProvider, disposableProvider);
  }

  public static CreateBookingRepository newInstance(
      CreateBookingServices createBookingServices, AppPreferences appPreferences) {
    return new CreateBookingRepository(createBookingServices, appPreferences);
  }

  @Override
  public CreateBookingRepository get() {
    // A new repository is built on every get().
    CreateBookingRepository instance = newInstance(createBookingServicesProvider.get(), appPreferencesProvider.get());
    // The disposable is set only after construction, so the constructor must not use it.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }
}
