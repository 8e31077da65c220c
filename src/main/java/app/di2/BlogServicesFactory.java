/*
 * Supplies BlogServices to Dagger by handing a Retrofit from the provider to
 * ServicesModule.provideBlogServices. A null result from the module is rejected with
 * NullPointerException; the constructor and create only store the module and provider.
 */
package app.di2;

import com.evrivo.glamera.data.remote.BlogServices;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BlogServicesFactory implements Factory<BlogServices> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BlogServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BlogServices get() {
    // Repeats the provider lookup and the module call on every invocation, with no caching here.
    return provideBlogServices(module, retrofitProvider.get());
  }

  public static BlogServicesFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BlogServicesFactory(module, retrofitProvider);
  }

  public static BlogServices provideBlogServices(ServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBlogServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
