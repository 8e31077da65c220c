/*
 * Produces SearchViewModel objects for a Dagger graph. The graph passes three providers to
 * create() or to the constructor. Each get() takes one value from every provider and hands them to
 * newInstance, which calls the view model's constructor. Nothing is cached here, so every get()
 * yields a fresh view model; whether the preferences and repositories inside it are shared depends
 * on how those providers are scoped. Code that already holds the three objects can call
 * newInstance directly.
 */
package searchscreen;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.SearchRepository;
import com.evrivo.glamera.ui.search.SearchViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SearchViewModel on every get(), from the current values of its sources.
 */
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<SearchRepository> searchRepositoryProvider;
    private final Provider<FavouriteRepository> favouriteRepositoryProvider;

    public SearchViewModel_Factory(Provider<AppPreferences> appPreferencesProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<FavouriteRepository> favouriteRepositoryProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    }

    @Override
    public SearchViewModel get() {
        // The providers are read in constructor argument order; if one of them throws, get() fails
        // before any view model exists.
        return newInstance(appPreferencesProvider.get(), searchRepositoryProvider.get(), favouriteRepositoryProvider.get());
    }

    public static SearchViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<FavouriteRepository> favouriteRepositoryProvider) {
        return new SearchViewModel_Factory(appPreferencesProvider, searchRepositoryProvider, favouriteRepositoryProvider);
    }

    public static SearchViewModel newInstance(AppPreferences appPreferences, SearchRepository searchRepository, FavouriteRepository favouriteRepository) {
        return new SearchViewModel(appPreferences, searchRepository, favouriteRepository);
    }
}
