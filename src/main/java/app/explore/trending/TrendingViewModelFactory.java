package app.explore.trending;

import com.evrivo.glamera.data.repo.ExploreRepository;

import vd.d_2;
import ve.a_2;

/**
 * Factory for {@link TrendingViewModel}
 */
public final class TrendingViewModelFactory implements d_2<TrendingViewModel> {

  /**
   * The provider is asked again on every get(), so each view model gets whatever repository it
   * returns at that moment.
   */
  private final a_2<ExploreRepository> repositoryProvider;

  public TrendingViewModelFactory(a_2<ExploreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static TrendingViewModelFactory create (a_2<ExploreRepository> repositoryProvider) {
    return new TrendingViewModelFactory(repositoryProvider);
  }

  /**
   * This skips the provider and uses the repository passed in.
   */
  public static TrendingViewModel newInstance(ExploreRepository repository) {
    return new TrendingViewModel(repository);
  }

  @Override
  public TrendingViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
