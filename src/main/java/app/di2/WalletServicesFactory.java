package app.di2;

import com.evrivo.glamera.data.remote.WalletServices;

import retrofit2.Retrofit;

/**
 * Supplies WalletServices from ServicesModule; the Retrofit is read from its provider on every
 * get(), and each call creates a new proxy object.
 */
public final class WalletServicesFactory implements vd.d_2<WalletServices> {
  private final ServicesModule module;

  private final ve.a_2<Retrofit> retrofitProvider;

  public WalletServicesFactory(ServicesModule module, ve.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletServices get() {
    return provideWalletServices(module, retrofitProvider.get());
  }

  public static WalletServicesFactory create(ServicesModule module,
      ve.a_2<Retrofit> retrofitProvider) {
    return new WalletServicesFactory(module, retrofitProvider);
  }

  public static WalletServices provideWalletServices(ServicesModule instance, Retrofit retrofit) {
    return vd.h_2.c(instance.provideWalletServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
