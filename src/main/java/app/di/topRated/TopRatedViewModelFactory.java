/*
 * Supplies TopRatedViewModel instances for dependency injection. create() and the constructor only
 * keep three Provider references. get() asks each one for its value at call time and passes them
 * to newTopRatedViewModel, so every call constructs a new view model.
 */
package app.di.topRated;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.ui.main.top_rated.TopRatedViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopRatedViewModelFactory implements Factory<TopRatedViewModel> {
    private final Provider<AppPreferences> preferencesProvider;

    private final Provider<ProviderRepository> providerRepositoryProvider;

    private final Provider<FavouriteRepository> favouriteRepositoryProvider;

    public TopRatedViewModelFactory(Provider<AppPreferences> preferencesProvider, Provider<ProviderRepository> providerRepositoryProvider, Provider<FavouriteRepository> favouriteRepositoryProvider) {
        this.preferencesProvider = preferencesProvider;
        this.providerRepositoryProvider = providerRepositoryProvider;
        this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    }

    public static TopRatedViewModelFactory create(Provider<AppPreferences> preferencesProvider, Provider<ProviderRepository> providerRepositoryProvider, Provider<FavouriteRepository> favouriteRepositoryProvider) {

        return new TopRatedViewModelFactory(preferencesProvider, providerRepositoryProvider, favouriteRepositoryProvider);
    }

    /**
     * Builds the view model from dependencies the caller already holds, without any Provider.
     */
    public static TopRatedViewModel newTopRatedViewModel(AppPreferences prefs, ProviderRepository providerRepository, FavouriteRepository favouriteRepository) {
        return new TopRatedViewModel(prefs, providerRepository, favouriteRepository);
    }

    @Override
    public TopRatedViewModel get() {
        // The argument order must match the view model constructor: preferences, provider
        // repository, favourite repository.
        return newTopRatedViewModel(preferencesProvider.get(), providerRepositoryProvider.get(), favouriteRepositoryProvider.get());
    }
}
