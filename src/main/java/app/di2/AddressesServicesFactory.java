package app.di2;

import com.evrivo.glamera.data.remote.AddressesServices;

import retrofit2.Retrofit;

/**
 * Supplies AddressesServices by handing the Retrofit from its provider to ServicesModule; the
 * Retrofit is looked up on every get(), and every call yields a new proxy.
 */
public final class AddressesServicesFactory implements vd.d_2<AddressesServices> {
  private final ServicesModule module;

  private final ve.a_2<Retrofit> retrofitProvider;

  public AddressesServicesFactory(ServicesModule module, ve.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressesServices get() {
    return provideAddressesServices(module, retrofitProvider.get());
  }

  public static AddressesServicesFactory create(ServicesModule module,
      ve.a_2<Retrofit> retrofitProvider) {
    return new AddressesServicesFactory(module, retrofitProvider);
  }

  public static AddressesServices provideAddressesServices(ServicesModule instance,
      Retrofit retrofit) {
    return vd.h_2.c(instance.provideAddressesServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
