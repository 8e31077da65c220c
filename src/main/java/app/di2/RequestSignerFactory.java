package app.di2;

import com.evrivo.glamera.utils.ResourceProvider;

/**
 * Supplies x9.b_2 by passing the ResourceProvider from its provider to NetworkModule, which uses
 * only its context; each get() produces a new signer.
 */
public final class RequestSignerFactory implements vd.d_2<x9.b_2> {
  private final NetworkModule module;

  private final ve.a_2<ResourceProvider> signatureProvider;

  public RequestSignerFactory(NetworkModule module, ve.a_2<ResourceProvider> signatureProvider) {
    this.module = module;
    this.signatureProvider = signatureProvider;
  }

  @Override
  public x9.b_2 get() {
    return provideRequestSigner(module, signatureProvider.get());
  }

  public static RequestSignerFactory create(NetworkModule module,
      ve.a_2<ResourceProvider> signatureProvider) {
    return new RequestSignerFactory(module, signatureProvider);
  }

  public static x9.b_2 provideRequestSigner(NetworkModule instance,
      ResourceProvider signature) {
    return vd.h_2.c(instance.provideRequestSigner(signature), "Cannot return null from a non-@Nullable @Provides method");
  }
}
