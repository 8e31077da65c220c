package app.di2;

import com.evrivo.glamera.data.remote.CreateBookingServices;

import retrofit2.Retrofit;

/**
 * Supplies CreateBookingServices by passing the Retrofit from its provider to ServicesModule; the
 * lookup happens on every get(), and each call yields a new proxy.
 */
public final class CreateBookingServicesFactory implements vd.d_2<CreateBookingServices> {
  private final ServicesModule module;

  private final ve.a_2<Retrofit> retrofitProvider;

  public CreateBookingServicesFactory(ServicesModule module, ve.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreateBookingServices get() {
    return provideCreateBookingServices(module, retrofitProvider.get());
  }

  public static CreateBookingServicesFactory create(ServicesModule module,
      ve.a_2<Retrofit> retrofitProvider) {
    return new CreateBookingServicesFactory(module, retrofitProvider);
  }

  public static CreateBookingServices provideCreateBookingServices(ServicesModule instance,
      Retrofit retrofit) {
    return vd.h_2.c(instance.provideCreateBookingServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
