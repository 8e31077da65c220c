/*
 * Supplies the OkHttpClient to Dagger by feeding NetworkModule.provideOkHttpClient with three
 * dependencies, each from its own provider: the header interceptor, the logging interceptor and
 * the Chuck interceptor. The constructor and create only store the module and providers. The
 * static provide method throws NullPointerException if the module returns null.
 */
package app.di2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;
import com.readystatesoftware.chuck.ChuckInterceptor;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingProvider;

  private final Provider<ChuckInterceptor> signerProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<Interceptor> interceptorProvider,
      Provider<HttpLoggingInterceptor> loggingProvider, Provider<ChuckInterceptor> signerProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.loggingProvider = loggingProvider;
    this.signerProvider = signerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves the three providers in argument order, header interceptor first, then builds a new
    // client through the module. Two calls therefore give two clients unless the caller scopes
    // this factory.
    return provideOkHttpClient(module, interceptorProvider.get(), loggingProvider.get(), signerProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> interceptorProvider, Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<ChuckInterceptor> signerProvider) {
    return new OkHttpClientFactory(module, interceptorProvider, loggingProvider, signerProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Interceptor interceptor,
      HttpLoggingInterceptor loggingInterceptor, ChuckInterceptor requestSigner) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(interceptor, loggingInterceptor, requestSigner), "Cannot return null from a non-@Nullable @Provides method");
  }
}
