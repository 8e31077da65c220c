/*
 * Supplies ConsultationsServices to Dagger by combining the stored ServicesModule with a Retrofit
 * drawn from its provider. create and the constructor just record both. The static provide method
 * runs the module and turns a null result into a NullPointerException.
 */
package app.di2;

import com.evrivo.glamera.data.remote.ConsultationsServices;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConsultationsServicesFactory implements Factory<ConsultationsServices> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConsultationsServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConsultationsServices get() {
    // Each get() resolves the provider again and builds the service anew through the module; no
    // instance is kept.
    return provideConsultationsServices(module, retrofitProvider.get());
  }

  public static ConsultationsServicesFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConsultationsServicesFactory(module, retrofitProvider);
  }

  public static ConsultationsServices provideConsultationsServices(ServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideConsultationsServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
