/*
 * Dagger factory for the trending view model. get asks the repository provider for a repository
 * and builds a new view model with it on every call, while create and newInstance let generated
 * code build the factory or the view model directly.
 */
package app.explore.trending;

import com.evrivo.glamera.data.repo.ExploreRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for {@link TrendingViewModel}
 */
public final class TrendingViewModelFactory implements Factory<TrendingViewModel> {

  private final Provider<ExploreRepository> repositoryProvider;

  public TrendingViewModelFactory(Provider<ExploreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static TrendingViewModelFactory create (Provider<ExploreRepository> repositoryProvider) {
    return new TrendingViewModelFactory(repositoryProvider);
  }

  public static TrendingViewModel newInstance(ExploreRepository repository) {
    return new TrendingViewModel(repository);
  }

  @Override
  public TrendingViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
