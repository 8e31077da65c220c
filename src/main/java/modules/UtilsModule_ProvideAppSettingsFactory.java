/*
 * Dagger factory that resolves the Context from its provider at each get() and passes it to
 * UtilsModule.provideAppSettings. create builds the factory, and the static provideAppSettings is
 * the path both use.
 */
package modules;

import android.content.Context;

import app.di2.UtilsModule;

import com.evrivo.glamera.utils.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AppSettings from UtilsModule for the context the component was built with.
 */
public final class UtilsModule_ProvideAppSettingsFactory implements Factory<AppSettings> {
    private final UtilsModule module;
    private final Provider<Context> contextProvider;

    public UtilsModule_ProvideAppSettingsFactory(UtilsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppSettings get() {
        // The context is fetched on each call rather than cached in the constructor, so the
        // provider decides whether it is the same instance.
        return provideAppSettings(module, contextProvider.get());
    }

    public static UtilsModule_ProvideAppSettingsFactory create(UtilsModule module, Provider<Context> contextProvider) {
        return new UtilsModule_ProvideAppSettingsFactory(module, contextProvider);
    }

    public static AppSettings provideAppSettings(UtilsModule instance, Context context) {
        // A null result fails here with NullPointerException.
        return Preconditions.checkNotNull(instance.provideAppSettings(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
