/*
 * Supplies a SharedPreferences to Dagger through PreferencesModule.provideAltPreferences, fed with
 * a Context from the provider. The static method can also be called directly, and it throws
 * NullPointerException when the module returns null.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AltPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public AltPreferencesFactory(PreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // A Context is pulled from the provider on each call, and no result is kept between calls.
    return provideAltPreferences(module, contextProvider.get());
  }

  public static AltPreferencesFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new AltPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideAltPreferences(PreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideAltPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
