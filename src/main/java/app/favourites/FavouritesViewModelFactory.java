package app.favourites;

import com.evrivo.glamera.data.repo.FavouriteRepository;

import ve.a_2;
import vd.d_2;

/**
 * Each get() builds a new FavouritesViewModel around a repository taken from repositoryProvider at
 * that moment.
 */
public final class FavouritesViewModelFactory implements d_2<FavouritesViewModel> {
  private final a_2<FavouriteRepository> repositoryProvider;

  public FavouritesViewModelFactory(a_2<FavouriteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavouritesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FavouritesViewModelFactory create(a_2<FavouriteRepository> repositoryProvider) {
    return new FavouritesViewModelFactory(repositoryProvider);
  }

  /**
   * Static, so a view model can be built without a factory instance.
   */
  public static FavouritesViewModel newInstance(FavouriteRepository repository) {
    return new FavouritesViewModel(repository);
  }
}
