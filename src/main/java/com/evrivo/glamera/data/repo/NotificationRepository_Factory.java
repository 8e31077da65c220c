/*
 * Builds NotificationRepository instances for Dagger. The notification service and preferences go
 * to the constructor, and the CompositeDisposable is injected afterwards through
 * BaseRepository_MembersInjector.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.NotificationServices;

import dagger.internal.Factory;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<NotificationServices> notificationServicesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public NotificationRepository_Factory(
      Provider<NotificationServices> notificationServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.notificationServicesProvider = notificationServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public NotificationRepository get() {
    // A new repository per get call, with each constructor provider queried once.
    NotificationRepository instance = newInstance(notificationServicesProvider.get(), appPreferencesProvider.get());
    // Must follow construction, because getNotification adds its subscription to this disposable.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static NotificationRepository_Factory create(
      Provider<NotificationServices> notificationServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new NotificationRepository_Factory(notificationServicesProvider, appPreferencesProvider, disposableProvider);
  }

  /**
   * Returns a repository without its disposable. Callers must inject one before calling
   * getNotification.
   */
  public static NotificationRepository newInstance(NotificationServices notificationServices,
      AppPreferences appPreferences) {
    return new NotificationRepository(notificationServices, appPreferences);
  }
}
