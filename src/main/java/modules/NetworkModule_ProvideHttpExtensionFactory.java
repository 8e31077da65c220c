/*
 * Dagger factory that supplies NetworkModule's HttpLoggingInterceptor. get() goes through the
 * static provideHttpExtension, which calls the module's provideLoggingInterceptor. The method
 * names differ, so searching for one will not find the other. create() wraps a module instance,
 * and nothing here caches the interceptor.
 */
package modules;

import app.di2.NetworkModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies the logging interceptor of NetworkModule. The interceptor, client and signer have their
 * factories in app.di2 (InterceptorFactory, OkHttpClientFactory, RequestSignerFactory).
 */
public final class NetworkModule_ProvideHttpExtensionFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideHttpExtensionFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpExtension(module);
  }

  public static NetworkModule_ProvideHttpExtensionFactory create(NetworkModule module) {
    return new NetworkModule_ProvideHttpExtensionFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpExtension(NetworkModule instance) {
    // checkNotNull stops a null interceptor at the point of injection and throws with this
    // message.
    return Preconditions.checkNotNull(instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
