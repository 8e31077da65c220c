/*
 * Supplies the header-adding Interceptor. get() fetches AppPreferences from its provider and
 * passes it to NetworkModule.provideInterceptor, whose lambda consults those preferences on every
 * request. A null from the module raises NullPointerException.
 */
package app.di2;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import okhttp3.Interceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<AppPreferences> preferencesProvider;

  public InterceptorFactory(NetworkModule module, Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Interceptor get() {
    // A new lambda is made on each call; all of them read the AppPreferences instance they were
    // given.
    return provideInterceptor(module, preferencesProvider.get());
  }

  public static InterceptorFactory create(NetworkModule module,
      Provider<AppPreferences> preferencesProvider) {
    return new InterceptorFactory(module, preferencesProvider);
  }

  public static Interceptor provideInterceptor(NetworkModule instance, AppPreferences appPreferences) {
    return Preconditions.checkNotNull(instance.provideInterceptor(appPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
