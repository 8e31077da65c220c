package app.di2;

import com.evrivo.glamera.data.remote.AuthServices;

import retrofit2.Retrofit;

/**
 * Supplies AuthServices from ServicesModule; the Retrofit is fetched from its provider on every
 * get(), and each call creates a new proxy.
 */
public final class AuthServicesFactory implements vd.d_2<AuthServices> {
  private final ServicesModule module;

  private final ve.a_2<Retrofit> retrofitProvider;

  public AuthServicesFactory(ServicesModule module, ve.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthServices get() {
    return provideAuthServices(module, retrofitProvider.get());
  }

  public static AuthServicesFactory create(ServicesModule module,
      ve.a_2<Retrofit> retrofitProvider) {
    return new AuthServicesFactory(module, retrofitProvider);
  }

  public static AuthServices provideAuthServices(ServicesModule instance, Retrofit retrofit) {
    return vd.h_2.c(instance.provideAuthServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
