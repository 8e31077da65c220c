/*
 * Builds CreateBookingRepository instances for dependency injection from three providers. get
 * constructs the repository through newInstance with the services and preferences. It then sets
 * the CompositeDisposable through BaseRepository_MembersInjector, because the constructor does not
 * take it. create only wraps the providers.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.CreateBookingServices;

import dagger.internal.Factory;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class CreateBookingRepository_Factory implements Factory<CreateBookingRepository> {
  private final Provider<CreateBookingServices> createBookingServicesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public CreateBookingRepository_Factory(
      Provider<CreateBookingServices> createBookingServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.createBookingServicesProvider = createBookingServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  public static CreateBookingRepository_Factory create(
      Provider<CreateBookingServices> createBookingServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new CreateBookingRepository_Factory(createBookingServicesProvider, appPreferencesProvider, disposableProvider);
  }

  /**
   * Runs the constructor only; the disposable is set separately, by get or by the members
   * injector.
   */
  public static CreateBookingRepository newInstance(
      CreateBookingServices createBookingServices, AppPreferences appPreferences) {
    return new CreateBookingRepository(createBookingServices, appPreferences);
  }

  @Override
  public CreateBookingRepository get() {
    // Each get reads the providers again and returns a new repository; whether the values are
    // shared depends on how the providers are scoped.
    CreateBookingRepository instance = newInstance(createBookingServicesProvider.get(), appPreferencesProvider.get());
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }
}
