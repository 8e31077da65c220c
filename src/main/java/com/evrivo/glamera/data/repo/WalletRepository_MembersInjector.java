/*
 * Sets the CompositeDisposable on a WalletRepository that already exists by delegating to the base
 * repository's injector. This is the same step WalletRepository_Factory.get performs after
 * construction.
 */
package com.evrivo.glamera.data.repo;

import dagger.MembersInjector;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class WalletRepository_MembersInjector implements MembersInjector<WalletRepository> {
  private final Provider<CompositeDisposable> disposableProvider;

  public WalletRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<WalletRepository> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new WalletRepository_MembersInjector(disposableProvider);
  }

  /**
   * Calls the provider on every injection, so each instance receives whatever CompositeDisposable
   * the provider yields at that moment.
   */
  @Override
  public void injectMembers(WalletRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
