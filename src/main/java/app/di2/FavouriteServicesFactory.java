/*
 * Supplies FavouriteServices to Dagger. get() pairs the stored ServicesModule with a Retrofit from
 * the provider through the static provide method. That method throws NullPointerException if the
 * module hands back null.
 */
package app.di2;

import com.evrivo.glamera.data.remote.FavouriteServices;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavouriteServicesFactory implements Factory<FavouriteServices> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FavouriteServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavouriteServices get() {
    // Resolution is deferred to this call and repeated on every call; nothing is memoised here.
    return provideFavouriteServices(module, retrofitProvider.get());
  }

  public static FavouriteServicesFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FavouriteServicesFactory(module, retrofitProvider);
  }

  public static FavouriteServices provideFavouriteServices(ServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideFavouriteServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
