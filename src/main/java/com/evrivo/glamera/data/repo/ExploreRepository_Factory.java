/*
 * Supplies ExploreRepository instances for dependency injection. get builds the repository with
 * the ExploreServices from its provider. It then sets the CompositeDisposable through
 * BaseRepository_MembersInjector, because the constructor takes only the services. create wraps
 * the two providers, and newInstance only runs the constructor.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.remote.ExploreServices;

import dagger.internal.Factory;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class ExploreRepository_Factory implements Factory<ExploreRepository> {
  private final Provider<ExploreServices> exploreServicesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ExploreRepository_Factory(Provider<ExploreServices> exploreServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.exploreServicesProvider = exploreServicesProvider;
    this.disposableProvider = disposableProvider;
  }

  public static ExploreRepository_Factory create(Provider<ExploreServices> exploreServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ExploreRepository_Factory(exploreServicesProvider, disposableProvider);
  }

  public static ExploreRepository newInstance(ExploreServices exploreServices) {
    return new ExploreRepository(exploreServices);
  }

  @Override
  public ExploreRepository get() {
    // Providers are read on every get, so each call yields a new repository and the providers'
    // scoping decides what is shared.
    ExploreRepository instance = newInstance(exploreServicesProvider.get());
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }
}
