/*
 * Sets the disposable on an already built FavouriteRepository by delegating to BaseRepository's
 * injector with a value taken from the provider; it never constructs a repository itself.
 */
package com.evrivo.glamera.data.repo;

import io.reactivex.disposables.CompositeDisposable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouriteRepository_MembersInjector
    implements MembersInjector<FavouriteRepository> {
  private final Provider<CompositeDisposable> disposableProvider;

  public FavouriteRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<FavouriteRepository> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new FavouriteRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(FavouriteRepository instance) {
    // Queries the provider on every call, so two injected instances get different
    // CompositeDisposables if the provider is unscoped.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
