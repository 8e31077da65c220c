/*
 * Supplies ProviderDetailsViewModel instances for dependency injection. The constructor and
 * create() only store four Provider references. get() asks each one for its value at call time and
 * hands the values to newProviderDetailsViewModel, so every call constructs a new view model.
 */
package app.di.providerDetails;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderDetailsFactory implements Factory<ProviderDetailsViewModel> {
    private final Provider<AppPreferences> preferencesProvider;

    private final Provider<ProviderRepository> providerRepositoryProvider;

    private final Provider<FavouriteRepository> favouriteRepositoryProvider;

    private final Provider<GeneralRepository> generalRepositoryProvider;

    public ProviderDetailsFactory(Provider<AppPreferences> preferencesProvider, Provider<ProviderRepository> providerRepositoryProvider, Provider<FavouriteRepository> favouriteRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider) {
        this.preferencesProvider = preferencesProvider;
        this.providerRepositoryProvider = providerRepositoryProvider;
        this.favouriteRepositoryProvider = favouriteRepositoryProvider;
        this.generalRepositoryProvider = generalRepositoryProvider;
    }

    public static ProviderDetailsFactory create(Provider<AppPreferences> preferencesProvider, Provider<ProviderRepository> providerRepositoryProvider, Provider<FavouriteRepository> favouriteRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider) {

        return new ProviderDetailsFactory(preferencesProvider, providerRepositoryProvider, favouriteRepositoryProvider, generalRepositoryProvider);
    }

    /**
     * Builds the view model straight from ready dependency instances, without going through any
     * Provider.
     */
    public static ProviderDetailsViewModel newProviderDetailsViewModel(AppPreferences prefs, ProviderRepository providerRepository, FavouriteRepository favouriteRepository, GeneralRepository generalRepository) {
        return new ProviderDetailsViewModel(prefs, providerRepository, favouriteRepository, generalRepository);
    }

    @Override
    public ProviderDetailsViewModel get() {
        // The argument order must match the view model constructor: preferences first, then the
        // provider, favourite and general repositories.
        return newProviderDetailsViewModel(preferencesProvider.get(), providerRepositoryProvider.get(), favouriteRepositoryProvider.get(), generalRepositoryProvider.get());
    }
}
