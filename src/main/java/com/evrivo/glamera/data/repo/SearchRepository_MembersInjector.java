/*
 * Sets the CompositeDisposable on a SearchRepository that already exists by delegating to the base
 * repository's injector. This is the same step SearchRepository_Factory.get performs after
 * construction.
 */
package com.evrivo.glamera.data.repo;

import dagger.MembersInjector;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class SearchRepository_MembersInjector implements MembersInjector<SearchRepository> {
  private final Provider<CompositeDisposable> disposableProvider;

  public SearchRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<SearchRepository> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new SearchRepository_MembersInjector(disposableProvider);
  }

  /**
   * Calls the provider on every injection, so each instance receives whatever CompositeDisposable
   * the provider yields at that moment.
   */
  @Override
  public void injectMembers(SearchRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
