package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Same shape as PreferencesFactory but routed to provideAltPreferences, so the two factories draw
 * on separate module methods for the same context.
 */
public final class AltPreferencesFactory implements vd.d_2<SharedPreferences> {
  private final PreferencesModule module;

  private final ve.a_2<Context> contextProvider;

  public AltPreferencesFactory(PreferencesModule module, ve.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAltPreferences(module, contextProvider.get());
  }

  public static AltPreferencesFactory create(PreferencesModule module,
      ve.a_2<Context> contextProvider) {
    return new AltPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideAltPreferences(PreferencesModule instance,
      Context context) {
    return vd.h_2.c(instance.provideAltPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
