/*
 * Sets the disposable field on an AuthRepository that has already been constructed. It delegates
 * to BaseRepository_MembersInjector, so the field assignment lives in one place, and it takes a
 * fresh value from the provider each time injectMembers runs.
 */
package com.evrivo.glamera.data.repo;

import dagger.MembersInjector;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class AuthRepository_MembersInjector implements MembersInjector<AuthRepository> {
  private final Provider<CompositeDisposable> disposableProvider;

  public AuthRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<AuthRepository> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new AuthRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(AuthRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
