/*
 * Supplies ProviderServices to Dagger. get() hands a Retrofit from the provider, together with the
 * stored ServicesModule, to the static provide method. That method null-checks the module's result
 * and throws NullPointerException on null.
 */
package app.di2;

import com.evrivo.glamera.data.remote.ProviderServices;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderServicesFactory implements Factory<ProviderServices> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProviderServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProviderServices get() {
    // Every call repeats the provider lookup and the Retrofit proxy creation in the module.
    return provideProviderServices(module, retrofitProvider.get());
  }

  public static ProviderServicesFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProviderServicesFactory(module, retrofitProvider);
  }

  public static ProviderServices provideProviderServices(ServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideProviderServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
