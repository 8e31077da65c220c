/*
 * Supplies ExploreServices to Dagger by passing a Retrofit from the provider to
 * ServicesModule.provideExploreServices. The result is checked so that a null becomes a
 * NullPointerException; create and the constructor only store the module and provider.
 */
package app.di2;

import com.evrivo.glamera.data.remote.ExploreServices;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExploreServicesFactory implements Factory<ExploreServices> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ExploreServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExploreServices get() {
    // Builds on demand each time, with no caching of the provider value or the service.
    return provideExploreServices(module, retrofitProvider.get());
  }

  public static ExploreServicesFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ExploreServicesFactory(module, retrofitProvider);
  }

  public static ExploreServices provideExploreServices(ServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideExploreServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
