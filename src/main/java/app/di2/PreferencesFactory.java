package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Supplies SharedPreferences from PreferencesModule.providePreferences; nothing is cached, so
 * every get() reads the context provider and asks the module again.
 */
public final class PreferencesFactory implements vd.d_2<SharedPreferences> {
  private final PreferencesModule module;

  private final ve.a_2<Context> contextProvider;

  public PreferencesFactory(PreferencesModule module, ve.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providePreferences(module, contextProvider.get());
  }

  public static PreferencesFactory create(PreferencesModule module,
      ve.a_2<Context> contextProvider) {
    return new PreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providePreferences(PreferencesModule instance, Context context) {
    return vd.h_2.c(instance.providePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
