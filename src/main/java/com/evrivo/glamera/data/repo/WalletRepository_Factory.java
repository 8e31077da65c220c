/*
 * Builds WalletRepository instances for dependency injection. get() resolves the wallet service,
 * held under notificationServicesProvider, and the preferences, constructs the repository, and
 * then sets the CompositeDisposable through the base repository's members injector. Because that
 * field is set after construction, the constructor cannot rely on it.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.WalletServices;

import dagger.internal.Factory;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class WalletRepository_Factory implements Factory<WalletRepository> {
  private final Provider<WalletServices> notificationServicesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public WalletRepository_Factory(Provider<WalletServices> notificationServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.notificationServicesProvider = notificationServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public WalletRepository get() {
    // Each call asks every provider again and returns a new repository, with the disposable
    // injected before it is handed out.
    WalletRepository instance = newInstance(notificationServicesProvider.get(), appPreferencesProvider.get());
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static WalletRepository_Factory create(
      Provider<WalletServices> notificationServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new WalletRepository_Factory(notificationServicesProvider, appPreferencesProvider, disposableProvider);
  }

  /**
   * Constructs the repository without the disposable step that get() adds.
   */
  public static WalletRepository newInstance(WalletServices walletServices,
      AppPreferences appPreferences) {
    return new WalletRepository(walletServices, appPreferences);
  }
}
