/*
 * Supplies CreateBookingServices to Dagger. The stored ServicesModule receives a Retrofit taken
 * from the provider at get() time. A null return from the module triggers NullPointerException in
 * the static provide method, which callers may also invoke directly.
 */
package app.di2;

import com.evrivo.glamera.data.remote.CreateBookingServices;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CreateBookingServicesFactory implements Factory<CreateBookingServices> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CreateBookingServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreateBookingServices get() {
    // The provider is queried and the module invoked on every call, so this factory holds no state
    // beyond its arguments.
    return provideCreateBookingServices(module, retrofitProvider.get());
  }

  public static CreateBookingServicesFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CreateBookingServicesFactory(module, retrofitProvider);
  }

  public static CreateBookingServices provideCreateBookingServices(ServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCreateBookingServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
