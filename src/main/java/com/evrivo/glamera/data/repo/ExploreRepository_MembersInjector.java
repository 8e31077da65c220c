package com.evrivo.glamera.data.repo;

import sd.a_2;

/**
 * Sets only the inherited disposable field of an existing ExploreRepository.
 */
public final class ExploreRepository_MembersInjector implements a_2<ExploreRepository> {
  private final ve.a_2<be.a_2> disposableProvider;

  public ExploreRepository_MembersInjector(ve.a_2<be.a_2> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static a_2<ExploreRepository> create(
      ve.a_2<be.a_2> disposableProvider) {
    return new ExploreRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(ExploreRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
