package app.di2;

import com.evrivo.glamera.data.remote.BookingDetailsServices;

import retrofit2.Retrofit;

/**
 * Supplies BookingDetailsServices by passing the Retrofit from its provider to ServicesModule; the
 * lookup happens on every get(), and each call yields a new proxy.
 */
public final class BookingDetailsServicesFactory implements vd.d_2<BookingDetailsServices> {
  private final ServicesModule module;

  private final ve.a_2<Retrofit> retrofitProvider;

  public BookingDetailsServicesFactory(ServicesModule module, ve.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingDetailsServices get() {
    return provideBookingDetailsServices(module, retrofitProvider.get());
  }

  public static BookingDetailsServicesFactory create(ServicesModule module,
      ve.a_2<Retrofit> retrofitProvider) {
    return new BookingDetailsServicesFactory(module, retrofitProvider);
  }

  public static BookingDetailsServices provideBookingDetailsServices(ServicesModule instance,
      Retrofit retrofit) {
    return vd.h_2.c(instance.provideBookingDetailsServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
