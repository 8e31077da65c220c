/*
 * Supplies an already built BlogRepository with its injected member by passing a
 * CompositeDisposable from the provider to BaseRepository_MembersInjector.injectDisposable, the
 * same step BlogRepository_Factory performs after construction.
 */
package com.evrivo.glamera.data.repo;

import io.reactivex.disposables.CompositeDisposable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogRepository_MembersInjector implements MembersInjector<BlogRepository> {
  private final Provider<CompositeDisposable> disposableProvider;

  public BlogRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<BlogRepository> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new BlogRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(BlogRepository instance) {
    // A CompositeDisposable is fetched from the provider on each call, so whether repositories
    // share one depends on how that provider is bound.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
