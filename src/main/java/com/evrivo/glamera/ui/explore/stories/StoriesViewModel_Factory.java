/*
 * Builds StoriesViewModel for Dagger: get asks the provider for an ExploreRepository on each call
 * and passes it to newInstance, so each get returns a new view model, while create only wraps a
 * provider.
 */
package com.evrivo.glamera.ui.explore.stories;

import com.evrivo.glamera.data.repo.ExploreRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class StoriesViewModel_Factory implements Factory<StoriesViewModel> {
  private final Provider<ExploreRepository> repositoryProvider;

  public StoriesViewModel_Factory(Provider<ExploreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoriesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StoriesViewModel_Factory create(Provider<ExploreRepository> repositoryProvider) {
    return new StoriesViewModel_Factory(repositoryProvider);
  }

  public static StoriesViewModel newInstance(ExploreRepository repository) {
    return new StoriesViewModel(repository);
  }
}
