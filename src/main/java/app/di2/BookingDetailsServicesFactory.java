/*
 * Supplies BookingDetailsServices to Dagger. get() feeds a Retrofit from the provider into the
 * stored ServicesModule through the static provide method. That method can also be used without an
 * instance, and it throws NullPointerException if the module returns null.
 */
package app.di2;

import com.evrivo.glamera.data.remote.BookingDetailsServices;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingDetailsServicesFactory implements Factory<BookingDetailsServices> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BookingDetailsServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingDetailsServices get() {
    // Nothing is resolved until this point, and every call resolves the provider and runs the
    // module afresh.
    return provideBookingDetailsServices(module, retrofitProvider.get());
  }

  public static BookingDetailsServicesFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BookingDetailsServicesFactory(module, retrofitProvider);
  }

  public static BookingDetailsServices provideBookingDetailsServices(ServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBookingDetailsServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
