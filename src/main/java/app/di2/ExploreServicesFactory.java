package app.di2;

import com.evrivo.glamera.data.remote.ExploreServices;

import retrofit2.Retrofit;

/**
 * Supplies ExploreServices from ServicesModule; the Retrofit is read from its provider on every
 * get(), and each call creates a new proxy object.
 */
public final class ExploreServicesFactory implements vd.d_2<ExploreServices> {
  private final ServicesModule module;

  private final ve.a_2<Retrofit> retrofitProvider;

  public ExploreServicesFactory(ServicesModule module, ve.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExploreServices get() {
    return provideExploreServices(module, retrofitProvider.get());
  }

  public static ExploreServicesFactory create(ServicesModule module,
      ve.a_2<Retrofit> retrofitProvider) {
    return new ExploreServicesFactory(module, retrofitProvider);
  }

  public static ExploreServices provideExploreServices(ServicesModule instance, Retrofit retrofit) {
    return vd.h_2.c(instance.provideExploreServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
