/*
 * Dagger factory for the favourites view model, which needs no dependencies. The factory itself is
 * a lazily created singleton held in its holder class, but get builds a new view model on every
 * call.
 */
package app.favourites.di;

import dagger.internal.Factory;

import com.evrivo.glamera.ui.profile.favourites.FavouritesViewModel;

/**
 * Factory for {@link FavouritesViewModel}
 */
public final class FavouritesFactory implements Factory<FavouritesViewModel> {
  public static FavouritesFactory create() {
    return FavouritesFactory.SingletonHolder.instance;
  }

  public static FavouritesViewModel newInstance() {
    return new FavouritesViewModel();
  }

  @Override
  public FavouritesViewModel get() {
    return newInstance();
  }

  private static final class SingletonHolder {
    private static final FavouritesFactory instance = new FavouritesFactory();
  }
}
