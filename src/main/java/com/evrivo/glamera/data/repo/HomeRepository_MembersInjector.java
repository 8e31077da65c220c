/*
 * Sets the CompositeDisposable on an existing HomeRepository by delegating to
 * BaseRepository_MembersInjector, which owns the disposable field.
 */
package com.evrivo.glamera.data.repo;

import dagger.MembersInjector;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class HomeRepository_MembersInjector implements MembersInjector<HomeRepository> {
  private final Provider<CompositeDisposable> disposableProvider;

  public HomeRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  @Override
  public void injectMembers(HomeRepository instance) {
    // Takes a new value from the provider on every call, replacing whatever disposable the
    // instance held.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }

  public static MembersInjector<HomeRepository> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new HomeRepository_MembersInjector(disposableProvider);
  }
}
