package com.evrivo.glamera.data.repo;

import sd.a_2;

/**
 * Injects only the disposable inherited from BaseRepository; AuthRepository has no injected fields
 * of its own.
 */
public final class AuthRepository_MembersInjector implements a_2<AuthRepository> {
  private final ve.a_2<be.a_2> disposableProvider;

  public AuthRepository_MembersInjector(ve.a_2<be.a_2> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static a_2<AuthRepository> create(
      ve.a_2<be.a_2> disposableProvider) {
    return new AuthRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(AuthRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
