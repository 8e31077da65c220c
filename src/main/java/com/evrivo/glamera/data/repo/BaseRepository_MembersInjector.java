package com.evrivo.glamera.data.repo;

import sd.a_2;

/**
 * Shared by the injectors of every BaseRepository subclass to fill in the disposable field.
 */
public final class BaseRepository_MembersInjector implements a_2<BaseRepository> {
  private final ve.a_2<be.a_2> disposableProvider;

  public BaseRepository_MembersInjector(ve.a_2<be.a_2> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static a_2<BaseRepository> create(
      ve.a_2<be.a_2> disposableProvider) {
    return new BaseRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(BaseRepository instance) {
    injectDisposable(instance, disposableProvider.get());
  }

  /**
   * Overwrites any disposable already assigned, so calling this twice leaves the first one
   * unreferenced.
   */
  public static void injectDisposable(BaseRepository instance, be.a_2 disposable) {
    instance.disposable = disposable;
  }
}
