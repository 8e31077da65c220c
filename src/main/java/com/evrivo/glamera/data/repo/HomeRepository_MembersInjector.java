package com.evrivo.glamera.data.repo;

import sd.a_2;

/**
 * Sets only the inherited disposable on an existing HomeRepository. Constructor fields are left
 * untouched.
 */
public final class HomeRepository_MembersInjector implements a_2<HomeRepository> {
  private final ve.a_2<be.a_2> disposableProvider;

  public HomeRepository_MembersInjector(ve.a_2<be.a_2> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  @Override
  public void injectMembers(HomeRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }

  public static a_2<HomeRepository> create(
      ve.a_2<be.a_2> disposableProvider) {
    return new HomeRepository_MembersInjector(disposableProvider);
  }
}
