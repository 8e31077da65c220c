/*
 * Dagger factory for ChangeLanguageViewModel, which takes the app preferences and the general
 * repository. get() reads both providers, preferences first, and passes the values to newInstance
 * in that order, giving a new view model per call.
 */
package changelanguage;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ChangeLanguageViewModel on every get(), from the current values of its sources.
 */
public final class ChangeLanguageViewModel_Factory implements Factory<ChangeLanguageViewModel> {
    /**
     * Both providers are read only inside get(), once per view model built.
     */
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<GeneralRepository> generalRepositoryProvider;

    public ChangeLanguageViewModel_Factory(Provider<AppPreferences> appPreferencesProvider, Provider<GeneralRepository> generalRepositoryProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.generalRepositoryProvider = generalRepositoryProvider;
    }

    @Override
    public ChangeLanguageViewModel get() {
        return newInstance(appPreferencesProvider.get(), generalRepositoryProvider.get());
    }

    /**
     * Wraps the two providers in a new factory; no instance is shared.
     */
    public static ChangeLanguageViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider, Provider<GeneralRepository> generalRepositoryProvider) {
        return new ChangeLanguageViewModel_Factory(appPreferencesProvider, generalRepositoryProvider);
    }

    /**
     * The argument order matches the view model's constructor: preferences, then repository.
     */
    public static ChangeLanguageViewModel newInstance(AppPreferences appPreferences, GeneralRepository generalRepository) {
        return new ChangeLanguageViewModel(appPreferences, generalRepository);
    }
}
