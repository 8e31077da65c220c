/*
 * Supplies GeneralServices to Dagger by calling ServicesModule.provideGeneralServices with a
 * Retrofit taken from the provider. The static provide method adds a null check that throws
 * NullPointerException; the constructor and create only keep their arguments.
 */
package app.di2;

import com.evrivo.glamera.data.remote.GeneralServices;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GeneralServicesFactory implements Factory<GeneralServices> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GeneralServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeneralServices get() {
    // Each call re-reads the provider and re-runs the module, so any sharing must come from the
    // caller's scoping.
    return provideGeneralServices(module, retrofitProvider.get());
  }

  public static GeneralServicesFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new GeneralServicesFactory(module, retrofitProvider);
  }

  public static GeneralServices provideGeneralServices(ServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideGeneralServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
