package com.evrivo.glamera.data.repo;

import sd.a_2;

/**
 * Sets only the inherited disposable on an already built SearchRepository. This is the same step
 * the factory performs after construction.
 */
public final class SearchRepository_MembersInjector implements a_2<SearchRepository> {
  private final ve.a_2<be.a_2> disposableProvider;

  public SearchRepository_MembersInjector(ve.a_2<be.a_2> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static a_2<SearchRepository> create(
      ve.a_2<be.a_2> disposableProvider) {
    return new SearchRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(SearchRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
