package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.WalletServices;

import vd.d_2;

import ve.a_2;

/**
 * Builds a WalletRepository from the wallet services and preferences providers, then injects the
 * disposable. Each get() asks every provider again.
 */
public final class WalletRepository_Factory implements d_2<WalletRepository> {
  private final a_2<WalletServices> notificationServicesProvider;

  private final a_2<AppPreferences> appPreferencesProvider;

  private final a_2<be.a_2> disposableProvider;

  public WalletRepository_Factory(a_2<WalletServices> notificationServicesProvider,
      a_2<AppPreferences> appPreferencesProvider,
      a_2<be.a_2> disposableProvider) {
    this.notificationServicesProvider = notificationServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public WalletRepository get() {
    // The constructor runs before injectDisposable, so the disposable is unset during construction
    // and is set before the instance is returned.
    WalletRepository instance = newInstance(notificationServicesProvider.get(), appPreferencesProvider.get());
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static WalletRepository_Factory create(
      a_2<WalletServices> notificationServicesProvider,
      a_2<AppPreferences> appPreferencesProvider,
      a_2<be.a_2> disposableProvider) {
    return new WalletRepository_Factory(notificationServicesProvider, appPreferencesProvider, disposableProvider);
  }

  public static WalletRepository newInstance(WalletServices walletServices,
      AppPreferences appPreferences) {
    return new WalletRepository(walletServices, appPreferences);
  }
}
