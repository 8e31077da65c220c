package app.di2;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import okhttp3.Interceptor;

/**
 * The returned interceptor holds the AppPreferences fetched at get() time and reads it on every
 * request, so header values follow later preference changes.
 */
public final class InterceptorFactory implements vd.d_2<Interceptor> {
  private final NetworkModule module;

  private final ve.a_2<AppPreferences> preferencesProvider;

  public InterceptorFactory(NetworkModule module, ve.a_2<AppPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Interceptor get() {
    return provideInterceptor(module, preferencesProvider.get());
  }

  public static InterceptorFactory create(NetworkModule module,
      ve.a_2<AppPreferences> preferencesProvider) {
    return new InterceptorFactory(module, preferencesProvider);
  }

  public static Interceptor provideInterceptor(NetworkModule instance, AppPreferences appPreferences) {
    return vd.h_2.c(instance.provideInterceptor(appPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
