/*
 * Produces ServiceDetailsViewModel objects for a Dagger graph. The graph supplies providers for
 * the preferences, the provider repository and the favourite repository, through create() or the
 * constructor. Each get() takes one value from each provider and passes them to newInstance, which
 * calls the view model's constructor. A new view model comes back on every get() and nothing is
 * stored between calls, so any sharing of the dependencies depends on how their providers are
 * scoped. newInstance can also be called directly when the three objects are already at hand.
 */
package servicedetails;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ServiceDetailsViewModel on every get(), from the current values of its sources.
 */
public final class ServiceDetailsViewModel_Factory implements Factory<ServiceDetailsViewModel> {
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<ProviderRepository> providerRepositoryProvider;
    private final Provider<FavouriteRepository> favouriteRepositoryProvider;

    public ServiceDetailsViewModel_Factory(Provider<AppPreferences> appPreferencesProvider, Provider<ProviderRepository> providerRepositoryProvider, Provider<FavouriteRepository> favouriteRepositoryProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.providerRepositoryProvider = providerRepositoryProvider;
        this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    }

    @Override
    public ServiceDetailsViewModel get() {
        // Values are fetched in argument order at call time, so a failing provider shows up here
        // rather than when the factory is built.
        return newInstance(appPreferencesProvider.get(), providerRepositoryProvider.get(), favouriteRepositoryProvider.get());
    }

    public static ServiceDetailsViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider, Provider<ProviderRepository> providerRepositoryProvider, Provider<FavouriteRepository> favouriteRepositoryProvider) {
        return new ServiceDetailsViewModel_Factory(appPreferencesProvider, providerRepositoryProvider, favouriteRepositoryProvider);
    }

    public static ServiceDetailsViewModel newInstance(AppPreferences appPreferences, ProviderRepository providerRepository, FavouriteRepository favouriteRepository) {
        return new ServiceDetailsViewModel(appPreferences, providerRepository, favouriteRepository);
    }
}
