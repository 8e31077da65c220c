package app.di2;

import com.evrivo.glamera.data.remote.ConsultationsServices;

import retrofit2.Retrofit;

/**
 * Supplies ConsultationsServices by passing the Retrofit from its provider to ServicesModule; the
 * lookup happens on every get(), and each call yields a new proxy.
 */
public final class ConsultationsServicesFactory implements vd.d_2<ConsultationsServices> {
  private final ServicesModule module;

  private final ve.a_2<Retrofit> retrofitProvider;

  public ConsultationsServicesFactory(ServicesModule module, ve.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConsultationsServices get() {
    return provideConsultationsServices(module, retrofitProvider.get());
  }

  public static ConsultationsServicesFactory create(ServicesModule module,
      ve.a_2<Retrofit> retrofitProvider) {
    return new ConsultationsServicesFactory(module, retrofitProvider);
  }

  public static ConsultationsServices provideConsultationsServices(ServicesModule instance,
      Retrofit retrofit) {
    return vd.h_2.c(instance.provideConsultationsServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
