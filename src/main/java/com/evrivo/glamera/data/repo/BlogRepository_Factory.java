/*
 * Builds BlogRepository instances for Dagger from two providers: one for BlogServices, passed to
 * the constructor, and one for CompositeDisposable, handed over right after construction through
 * BaseRepository_MembersInjector. Each get() call runs both steps in that order and returns a new
 * repository.
 */
package com.evrivo.glamera.data.repo;

import io.reactivex.disposables.CompositeDisposable;
import com.evrivo.glamera.data.remote.BlogServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlogRepository_Factory implements Factory<BlogRepository> {
  private final Provider<BlogServices> blogServicesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public BlogRepository_Factory(Provider<BlogServices> blogServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.blogServicesProvider = blogServicesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public BlogRepository get() {
    // The constructor takes only the service, so the disposable must be supplied in a separate
    // step before the instance is returned.
    BlogRepository instance = newInstance(blogServicesProvider.get());
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static BlogRepository_Factory create(Provider<BlogServices> blogServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new BlogRepository_Factory(blogServicesProvider, disposableProvider);
  }

  /**
   * Builds a repository without the disposable step; a caller using this directly must supply the
   * disposable before calling any repository method.
   */
  public static BlogRepository newInstance(BlogServices blogServices) {
    return new BlogRepository(blogServices);
  }
}
