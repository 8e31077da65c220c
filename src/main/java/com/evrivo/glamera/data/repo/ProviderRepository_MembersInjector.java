package com.evrivo.glamera.data.repo;

import sd.a_2;

/**
 * Fills only the disposable field inherited from BaseRepository on an existing repository.
 */
public final class ProviderRepository_MembersInjector implements a_2<ProviderRepository> {
  private final ve.a_2<be.a_2> disposableProvider;

  public ProviderRepository_MembersInjector(ve.a_2<be.a_2> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static a_2<ProviderRepository> create(
      ve.a_2<be.a_2> disposableProvider) {
    return new ProviderRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(ProviderRepository instance) {
    // The three constructor dependencies are left as they are.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
