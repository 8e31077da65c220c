package com.evrivo.glamera.ui.explore.stories;

import com.evrivo.glamera.data.repo.ExploreRepository;

import ve.a_2;
import vd.d_2;

/**
 * Dagger-style factory that builds StoriesViewModel from a repository provider.
 */
public final class StoriesViewModel_Factory implements d_2<StoriesViewModel> {
  private final a_2<ExploreRepository> repositoryProvider;

  public StoriesViewModel_Factory(a_2<ExploreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoriesViewModel get() {
    // Every get call looks up the repository and builds a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static StoriesViewModel_Factory create(a_2<ExploreRepository> repositoryProvider) {
    return new StoriesViewModel_Factory(repositoryProvider);
  }

  public static StoriesViewModel newInstance(ExploreRepository repository) {
    return new StoriesViewModel(repository);
  }
}
