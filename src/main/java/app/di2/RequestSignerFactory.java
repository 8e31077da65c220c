/*
 * Supplies the ChuckInterceptor to Dagger by passing a ResourceProvider from the provider to
 * NetworkModule.provideRequestSigner. That method builds the interceptor from the provider's
 * Context. A null result throws NullPointerException in the static provide method.
 */
package app.di2;

import com.evrivo.glamera.utils.ResourceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.readystatesoftware.chuck.ChuckInterceptor;

public final class RequestSignerFactory implements Factory<ChuckInterceptor> {
  private final NetworkModule module;

  private final Provider<ResourceProvider> signatureProvider;

  public RequestSignerFactory(NetworkModule module, Provider<ResourceProvider> signatureProvider) {
    this.module = module;
    this.signatureProvider = signatureProvider;
  }

  @Override
  public ChuckInterceptor get() {
    // A new ChuckInterceptor is built on each call, since the module constructs one every time.
    return provideRequestSigner(module, signatureProvider.get());
  }

  public static RequestSignerFactory create(NetworkModule module,
      Provider<ResourceProvider> signatureProvider) {
    return new RequestSignerFactory(module, signatureProvider);
  }

  public static ChuckInterceptor provideRequestSigner(NetworkModule instance,
      ResourceProvider signature) {
    return Preconditions.checkNotNull(instance.provideRequestSigner(signature), "Cannot return null from a non-@Nullable @Provides method");
  }
}
