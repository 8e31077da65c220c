package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.NotificationServices;

import vd.d_2;

import ve.a_2;

/**
 * Builds NotificationRepository from its two constructor dependencies, then injects the inherited
 * disposable from the third provider.
 */
public final class NotificationRepository_Factory implements d_2<NotificationRepository> {
  private final a_2<NotificationServices> notificationServicesProvider;

  private final a_2<AppPreferences> appPreferencesProvider;

  private final a_2<be.a_2> disposableProvider;

  public NotificationRepository_Factory(
      a_2<NotificationServices> notificationServicesProvider,
      a_2<AppPreferences> appPreferencesProvider,
      a_2<be.a_2> disposableProvider) {
    this.notificationServicesProvider = notificationServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public NotificationRepository get() {
    // Each get() creates a new repository. Disposable is set only after the constructor returns,
    // so the constructor must not use it.
    NotificationRepository instance = newInstance(notificationServicesProvider.get(), appPreferencesProvider.get());
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static NotificationRepository_Factory create(
      a_2<NotificationServices> notificationServicesProvider,
      a_2<AppPreferences> appPreferencesProvider,
      a_2<be.a_2> disposableProvider) {
    return new NotificationRepository_Factory(notificationServicesProvider, appPreferencesProvider, disposableProvider);
  }

  /**
   * Constructs without calling injectDisposable, so direct callers must inject it.
   */
  public static NotificationRepository newInstance(NotificationServices notificationServices,
      AppPreferences appPreferences) {
    return new NotificationRepository(notificationServices, appPreferences);
  }
}
