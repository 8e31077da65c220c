package app.di2;

import com.evrivo.glamera.utils.ResourceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies x9.b_2 by passing the ResourceProvider from its provider to NetworkModule, which uses
 * only its context; each get() produces a new signer.
 */
public final class RequestSignerFactory implements Factory<x9.b_2> {
  private final NetworkModule module;

  private final Provider<ResourceProvider> signatureProvider;

  public RequestSignerFactory(NetworkModule module, Provider<ResourceProvider> signatureProvider) {
    this.module = module;
    this.signatureProvider = signatureProvider;
  }

  @Override
  public x9.b_2 get() {
    return provideRequestSigner(module, signatureProvider.get());
  }

  public static RequestSignerFactory create(NetworkModule module,
      Provider<ResourceProvider> signatureProvider) {
    return new RequestSignerFactory(module, signatureProvider);
  }

  public static x9.b_2 provideRequestSigner(NetworkModule instance,
      ResourceProvider signature) {
    return Preconditions.checkNotNull(instance.provideRequestSigner(signature), "Cannot return null from a non-@Nullable @Provides method");
  }
}
