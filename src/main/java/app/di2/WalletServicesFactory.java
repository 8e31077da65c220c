/*
 * Supplies WalletServices to Dagger by pairing the stored ServicesModule with a Retrofit from its
 * provider. The static provide method calls provideWalletServices and throws NullPointerException
 * if it returns null.
 */
package app.di2;

import com.evrivo.glamera.data.remote.WalletServices;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalletServicesFactory implements Factory<WalletServices> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletServices get() {
    // The provider and module are consulted on every call; no service instance is kept here.
    return provideWalletServices(module, retrofitProvider.get());
  }

  public static WalletServicesFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new WalletServicesFactory(module, retrofitProvider);
  }

  public static WalletServices provideWalletServices(ServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideWalletServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
