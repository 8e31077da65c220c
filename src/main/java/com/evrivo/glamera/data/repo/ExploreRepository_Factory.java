package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.remote.ExploreServices;

import vd.d_2;

import ve.a_2;

/**
 * Builds an ExploreRepository, then sets its disposable field after the constructor has run.
 */
public final class ExploreRepository_Factory implements d_2<ExploreRepository> {
  private final a_2<ExploreServices> exploreServicesProvider;

  private final a_2<be.a_2> disposableProvider;

  public ExploreRepository_Factory(a_2<ExploreServices> exploreServicesProvider,
      a_2<be.a_2> disposableProvider) {
    this.exploreServicesProvider = exploreServicesProvider;
    this.disposableProvider = disposableProvider;
  }

  public static ExploreRepository_Factory create(a_2<ExploreServices> exploreServicesProvider,
      a_2<be.a_2> disposableProvider) {
    return new ExploreRepository_Factory(exploreServicesProvider, disposableProvider);
  }

  public static ExploreRepository newInstance(ExploreServices exploreServices) {
    return new ExploreRepository(exploreServices);
  }

  @Override
  public ExploreRepository get() {
    ExploreRepository instance = newInstance(exploreServicesProvider.get());
    // The disposable is available only after this line, never inside the constructor.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }
}
