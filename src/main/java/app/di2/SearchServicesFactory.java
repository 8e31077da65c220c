/*
 * Supplies SearchServices to Dagger by calling ServicesModule.provideSearchServices with a
 * Retrofit drawn from the provider. create and the constructor only store their arguments, and a
 * null result becomes a NullPointerException.
 */
package app.di2;

import com.evrivo.glamera.data.remote.SearchServices;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchServicesFactory implements Factory<SearchServices> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchServices get() {
    // Nothing is cached; each call goes through the provider and the module again.
    return provideSearchServices(module, retrofitProvider.get());
  }

  public static SearchServicesFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SearchServicesFactory(module, retrofitProvider);
  }

  public static SearchServices provideSearchServices(ServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSearchServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
