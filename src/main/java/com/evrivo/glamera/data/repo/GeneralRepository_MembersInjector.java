package com.evrivo.glamera.data.repo;

import sd.a_2;

/**
 * Injects only the disposable. Preferences and services come through the constructor and are left
 * untouched.
 */
public final class GeneralRepository_MembersInjector implements a_2<GeneralRepository> {
  private final ve.a_2<be.a_2> disposableProvider;

  public GeneralRepository_MembersInjector(ve.a_2<be.a_2> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static a_2<GeneralRepository> create(
      ve.a_2<be.a_2> disposableProvider) {
    return new GeneralRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(GeneralRepository instance) {
    // Any disposable already set on the instance is replaced.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
