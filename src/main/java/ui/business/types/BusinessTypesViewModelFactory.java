/*
 * Dagger factory that builds a BusinessTypesSearchViewModel from four providers: preferences, plus
 * the general, search and favourite repositories. get pulls one value from each provider at call
 * time and passes them to newInstance, so every call yields a new view model. Whether the
 * dependencies are shared between those view models is decided by the providers, not here. create
 * is a static alternative to the constructor, and newInstance lets callers that already hold the
 * dependencies skip the providers.
 */
package ui.business.types;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.SearchRepository;
import com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessTypesViewModelFactory implements Factory<BusinessTypesSearchViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  public BusinessTypesViewModelFactory(Provider<AppPreferences> appPreferencesProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
  }

  @Override
  public BusinessTypesSearchViewModel get() {
    // Every provider is asked again on each call, and this factory caches nothing between calls.
    return newInstance(appPreferencesProvider.get(), generalRepositoryProvider.get(), searchRepositoryProvider.get(), favouriteRepositoryProvider.get());
  }

  public static BusinessTypesViewModelFactory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider) {
    return new BusinessTypesViewModelFactory(appPreferencesProvider, generalRepositoryProvider, searchRepositoryProvider, favouriteRepositoryProvider);
  }

  /**
   * The argument order mirrors the view model's constructor, so a change to that constructor needs
   * a matching change here and in get.
   */
  public static BusinessTypesSearchViewModel newInstance(AppPreferences appPreferences,
      GeneralRepository generalRepository, SearchRepository searchRepository,
      FavouriteRepository favouriteRepository) {
    return new BusinessTypesSearchViewModel(appPreferences, generalRepository, searchRepository, favouriteRepository);
  }
}
