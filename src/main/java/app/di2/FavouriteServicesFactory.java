package app.di2;

import com.evrivo.glamera.data.remote.FavouriteServices;

import retrofit2.Retrofit;

/**
 * Supplies FavouriteServices from ServicesModule; the Retrofit is read from its provider on every
 * get(), and each call creates a new proxy object.
 */
public final class FavouriteServicesFactory implements vd.d_2<FavouriteServices> {
  private final ServicesModule module;

  private final ve.a_2<Retrofit> retrofitProvider;

  public FavouriteServicesFactory(ServicesModule module, ve.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavouriteServices get() {
    return provideFavouriteServices(module, retrofitProvider.get());
  }

  public static FavouriteServicesFactory create(ServicesModule module,
      ve.a_2<Retrofit> retrofitProvider) {
    return new FavouriteServicesFactory(module, retrofitProvider);
  }

  public static FavouriteServices provideFavouriteServices(ServicesModule instance, Retrofit retrofit) {
    return vd.h_2.c(instance.provideFavouriteServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
