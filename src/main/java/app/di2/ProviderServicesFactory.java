package app.di2;

import com.evrivo.glamera.data.remote.ProviderServices;

import retrofit2.Retrofit;

/**
 * Supplies ProviderServices from ServicesModule; the Retrofit is read from its provider on every
 * get(), and each call creates a new proxy object.
 */
public final class ProviderServicesFactory implements vd.d_2<ProviderServices> {
  private final ServicesModule module;

  private final ve.a_2<Retrofit> retrofitProvider;

  public ProviderServicesFactory(ServicesModule module, ve.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProviderServices get() {
    return provideProviderServices(module, retrofitProvider.get());
  }

  public static ProviderServicesFactory create(ServicesModule module,
      ve.a_2<Retrofit> retrofitProvider) {
    return new ProviderServicesFactory(module, retrofitProvider);
  }

  public static ProviderServices provideProviderServices(ServicesModule instance, Retrofit retrofit) {
    return vd.h_2.c(instance.provideProviderServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
