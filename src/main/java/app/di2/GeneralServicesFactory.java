package app.di2;

import com.evrivo.glamera.data.remote.GeneralServices;

import retrofit2.Retrofit;

/**
 * Supplies GeneralServices from ServicesModule; the Retrofit is read from its provider on every
 * get(), and each call creates a new proxy object.
 */
public final class GeneralServicesFactory implements vd.d_2<GeneralServices> {
  private final ServicesModule module;

  private final ve.a_2<Retrofit> retrofitProvider;

  public GeneralServicesFactory(ServicesModule module, ve.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeneralServices get() {
    return provideGeneralServices(module, retrofitProvider.get());
  }

  public static GeneralServicesFactory create(ServicesModule module,
      ve.a_2<Retrofit> retrofitProvider) {
    return new GeneralServicesFactory(module, retrofitProvider);
  }

  public static GeneralServices provideGeneralServices(ServicesModule instance, Retrofit retrofit) {
    return vd.h_2.c(instance.provideGeneralServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
