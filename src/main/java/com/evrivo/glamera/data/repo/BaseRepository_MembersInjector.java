/*
 * Injects the shared CompositeDisposable into any BaseRepository by direct field assignment. The
 * static injectDisposable is also called by the AuthRepository factory and members injector, which
 * makes it the single place where the field is set.
 */
package com.evrivo.glamera.data.repo;

import dagger.MembersInjector;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class BaseRepository_MembersInjector implements MembersInjector<BaseRepository> {
  private final Provider<CompositeDisposable> disposableProvider;

  public BaseRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<BaseRepository> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new BaseRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(BaseRepository instance) {
    injectDisposable(instance, disposableProvider.get());
  }

  /**
   * Overwrites any existing value without disposing it, so subscriptions in a replaced
   * CompositeDisposable stay alive.
   */
  public static void injectDisposable(BaseRepository instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }
}
