/*
 * Factory that builds a FavouritesViewModel from a repository Provider. get() asks the Provider
 * for a repository on each call and passes it to newInstance, so every call returns a new view
 * model. create and newInstance are static shortcuts for the same construction.
 */
package app.favourites;

import com.evrivo.glamera.data.repo.FavouriteRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FavouritesViewModelFactory implements Factory<FavouritesViewModel> {
  private final Provider<FavouriteRepository> repositoryProvider;

  public FavouritesViewModelFactory(Provider<FavouriteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavouritesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FavouritesViewModelFactory create(Provider<FavouriteRepository> repositoryProvider) {
    return new FavouritesViewModelFactory(repositoryProvider);
  }

  public static FavouritesViewModel newInstance(FavouriteRepository repository) {
    return new FavouritesViewModel(repository);
  }
}
