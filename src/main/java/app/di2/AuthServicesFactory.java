/*
 * Supplies AuthServices to Dagger. get() draws a Retrofit from the provider and hands it, with the
 * stored ServicesModule, to the static provide method. That method wraps the module call in a null
 * check that throws NullPointerException.
 */
package app.di2;

import com.evrivo.glamera.data.remote.AuthServices;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthServicesFactory implements Factory<AuthServices> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthServices get() {
    // Each call resolves the provider and calls the module again; this class holds no built
    // instance.
    return provideAuthServices(module, retrofitProvider.get());
  }

  public static AuthServicesFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthServicesFactory(module, retrofitProvider);
  }

  public static AuthServices provideAuthServices(ServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAuthServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
