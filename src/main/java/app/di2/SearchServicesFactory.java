package app.di2;

import com.evrivo.glamera.data.remote.SearchServices;

import retrofit2.Retrofit;

/**
 * Supplies SearchServices from ServicesModule; the Retrofit is read from its provider on every
 * get(), and each call creates a new proxy object.
 */
public final class SearchServicesFactory implements vd.d_2<SearchServices> {
  private final ServicesModule module;

  private final ve.a_2<Retrofit> retrofitProvider;

  public SearchServicesFactory(ServicesModule module, ve.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchServices get() {
    return provideSearchServices(module, retrofitProvider.get());
  }

  public static SearchServicesFactory create(ServicesModule module,
      ve.a_2<Retrofit> retrofitProvider) {
    return new SearchServicesFactory(module, retrofitProvider);
  }

  public static SearchServices provideSearchServices(ServicesModule instance, Retrofit retrofit) {
    return vd.h_2.c(instance.provideSearchServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
