package app.di2;

import com.evrivo.glamera.data.remote.BlogServices;

import retrofit2.Retrofit;

/**
 * Supplies BlogServices from ServicesModule; the Retrofit is fetched from its provider on every
 * get(), and each call creates a new proxy.
 */
public final class BlogServicesFactory implements vd.d_2<BlogServices> {
  private final ServicesModule module;

  private final ve.a_2<Retrofit> retrofitProvider;

  public BlogServicesFactory(ServicesModule module, ve.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BlogServices get() {
    return provideBlogServices(module, retrofitProvider.get());
  }

  public static BlogServicesFactory create(ServicesModule module,
      ve.a_2<Retrofit> retrofitProvider) {
    return new BlogServicesFactory(module, retrofitProvider);
  }

  public static BlogServices provideBlogServices(ServicesModule instance, Retrofit retrofit) {
    return vd.h_2.c(instance.provideBlogServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
