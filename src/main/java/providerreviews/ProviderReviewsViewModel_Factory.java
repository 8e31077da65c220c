/*
 * Dagger factory: get() resolves a ProviderRepository and an AppPreferences from their providers
 * and passes them, in that order, to newInstance, which calls the view model constructor. create
 * wraps the two providers, and newInstance serves callers that already hold both values.
 */
package providerreviews;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ProviderReviewsViewModel on every get(), from the current values of its sources.
 */
public final class ProviderReviewsViewModel_Factory implements Factory<ProviderReviewsViewModel> {
    private final Provider<ProviderRepository> providerRepositoryProvider;
    private final Provider<AppPreferences> appPreferencesProvider;

    public ProviderReviewsViewModel_Factory(Provider<ProviderRepository> providerRepositoryProvider, Provider<AppPreferences> appPreferencesProvider) {
        this.providerRepositoryProvider = providerRepositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public ProviderReviewsViewModel get() {
        // Both providers are asked on each call, so the view model gets whatever each provider
        // yields at that moment, according to its scope.
        return newInstance(providerRepositoryProvider.get(), appPreferencesProvider.get());
    }

    public static ProviderReviewsViewModel_Factory create(Provider<ProviderRepository> providerRepositoryProvider, Provider<AppPreferences> appPreferencesProvider) {
        return new ProviderReviewsViewModel_Factory(providerRepositoryProvider, appPreferencesProvider);
    }

    public static ProviderReviewsViewModel newInstance(ProviderRepository providerRepository, AppPreferences appPreferences) {
        // Argument order must match the constructor: repository first, preferences second.
        return new ProviderReviewsViewModel(providerRepository, appPreferences);
    }
}
