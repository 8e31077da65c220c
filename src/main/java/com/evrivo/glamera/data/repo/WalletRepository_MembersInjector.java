package com.evrivo.glamera.data.repo;

import sd.a_2;

/**
 * Sets only the inherited disposable on an already built WalletRepository. This mirrors the step
 * the factory performs after construction.
 */
public final class WalletRepository_MembersInjector implements a_2<WalletRepository> {
  private final ve.a_2<be.a_2> disposableProvider;

  public WalletRepository_MembersInjector(ve.a_2<be.a_2> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static a_2<WalletRepository> create(
      ve.a_2<be.a_2> disposableProvider) {
    return new WalletRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(WalletRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
