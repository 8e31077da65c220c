/*
 * Supplies AddressesServices to Dagger by pairing the stored ServicesModule with a Retrofit taken
 * from its provider. The constructor and create only keep their arguments. The static provide
 * method calls the module and throws NullPointerException if the result is null.
 */
package app.di2;

import com.evrivo.glamera.data.remote.AddressesServices;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressesServicesFactory implements Factory<AddressesServices> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddressesServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressesServices get() {
    // Resolves the provider and runs the module method again on every call, so nothing is cached
    // at this level.
    return provideAddressesServices(module, retrofitProvider.get());
  }

  public static AddressesServicesFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AddressesServicesFactory(module, retrofitProvider);
  }

  public static AddressesServices provideAddressesServices(ServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAddressesServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
