package app.di2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Fetches the interceptor, logging interceptor and signer from their providers on every get(), so
 * each call builds a new OkHttpClient with its own connection pool and dispatcher.
 */
public final class OkHttpClientFactory implements vd.d_2<OkHttpClient> {
  private final NetworkModule module;

  private final ve.a_2<Interceptor> interceptorProvider;

  private final ve.a_2<og.a_2> loggingProvider;

  private final ve.a_2<x9.b_2> signerProvider;

  public OkHttpClientFactory(NetworkModule module, ve.a_2<Interceptor> interceptorProvider,
      ve.a_2<og.a_2> loggingProvider, ve.a_2<x9.b_2> signerProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.loggingProvider = loggingProvider;
    this.signerProvider = signerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Provider values are passed in the order of provideOkHttpClient's parameters: interceptor,
    // logging interceptor, then signer.
    return provideOkHttpClient(module, interceptorProvider.get(), loggingProvider.get(), signerProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module,
      ve.a_2<Interceptor> interceptorProvider, ve.a_2<og.a_2> loggingProvider,
      ve.a_2<x9.b_2> signerProvider) {
    return new OkHttpClientFactory(module, interceptorProvider, loggingProvider, signerProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Interceptor interceptor,
      og.a_2 loggingInterceptor, x9.b_2 requestSigner) {
    return vd.h_2.c(instance.provideOkHttpClient(interceptor, loggingInterceptor, requestSigner), "Cannot return null from a non-@Nullable @Provides method");
  }
}
