/*
 * Dagger factory for AppPreferences. It holds the module and three Providers: two
 * SharedPreferences files and a ResourceProvider. Each get() resolves all three Providers at call
 * time and passes them in a fixed order to the static provideAppPreferences. That method calls the
 * module and rejects a null result. create() builds the factory with the same argument order the
 * constructor uses.
 */
package modules;

import android.content.SharedPreferences;

import app.di2.PreferencesModule;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AppPreferences from the session file, the settings file and ResourceProvider.
 */
public final class PreferencesModule_ProvideAppPreferencesFactory implements Factory<AppPreferences> {
    private final PreferencesModule module;
    /**
     * Both preference Providers have the same type and are told apart only by position. Swapping
     * the session and settings arguments in create() or the constructor would still compile, but
     * each file would be read in the other's place.
     */
    private final Provider<SharedPreferences> sessionPreferencesProvider;
    private final Provider<SharedPreferences> appPreferencesProvider;
    private final Provider<ResourceProvider> resourceProvider;

    public PreferencesModule_ProvideAppPreferencesFactory(PreferencesModule module, Provider<SharedPreferences> sessionPreferencesProvider,
                                                          Provider<SharedPreferences> appPreferencesProvider, Provider<ResourceProvider> resourceProvider) {
        this.module = module;
        this.sessionPreferencesProvider = sessionPreferencesProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public AppPreferences get() {
        // All three Providers are read on every call, and this factory caches no AppPreferences.
        // Whether callers share one instance depends on the module and the Providers' scoping.
        return provideAppPreferences(module, sessionPreferencesProvider.get(), appPreferencesProvider.get(), resourceProvider.get());
    }

    public static PreferencesModule_ProvideAppPreferencesFactory create(PreferencesModule module, Provider<SharedPreferences> sessionPreferencesProvider,
                                                                        Provider<SharedPreferences> appPreferencesProvider, Provider<ResourceProvider> resourceProvider) {
        return new PreferencesModule_ProvideAppPreferencesFactory(module, sessionPreferencesProvider, appPreferencesProvider, resourceProvider);
    }

    public static AppPreferences provideAppPreferences(PreferencesModule instance, SharedPreferences sessionPreferences,
                                                       SharedPreferences appPreferences, ResourceProvider resourceProvider) {
        // The module receives the session file first and the settings file second, matching the
        // parameter names here.
        return Preconditions.checkNotNull(instance.provideAppPreferences(sessionPreferences, appPreferences, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
