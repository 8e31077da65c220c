/*
 * Produces ConsultationsRepository instances for Dagger in two steps: the constructor receives
 * ConsultationsServices and AppPreferences from their providers, then a CompositeDisposable from a
 * third provider is passed to BaseRepository_MembersInjector.injectDisposable. Every get() call
 * repeats both steps and returns a new instance. The static create builds the factory from its
 * three providers, and newInstance builds a repository without the disposable step, so callers of
 * newInstance must supply that themselves.
 */
package com.evrivo.glamera.data.repo;

import io.reactivex.disposables.CompositeDisposable;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.ConsultationsServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationsRepository_Factory implements Factory<ConsultationsRepository> {
  private final Provider<ConsultationsServices> consultationsServicesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ConsultationsRepository_Factory(
      Provider<ConsultationsServices> consultationsServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.consultationsServicesProvider = consultationsServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ConsultationsRepository get() {
    // The constructor takes only the service and preferences, which is why the disposable follows
    // as a separate step before the instance is returned.
    ConsultationsRepository instance = newInstance(consultationsServicesProvider.get(), appPreferencesProvider.get());
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static ConsultationsRepository_Factory create(
      Provider<ConsultationsServices> consultationsServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ConsultationsRepository_Factory(consultationsServicesProvider, appPreferencesProvider, disposableProvider);
  }

  public static ConsultationsRepository newInstance(ConsultationsServices consultationsServices,
      AppPreferences appPreferences) {
    return new ConsultationsRepository(consultationsServices, appPreferences);
  }
}
