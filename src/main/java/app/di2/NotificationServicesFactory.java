/*
 * Supplies NotificationServices to Dagger by pairing the stored ServicesModule with a Retrofit
 * taken from its provider. The constructor and create only record both. The static provide method
 * runs the module and throws NullPointerException on a null result.
 */
package app.di2;

import com.evrivo.glamera.data.remote.NotificationServices;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationServicesFactory implements Factory<NotificationServices> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationServicesFactory(ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationServices get() {
    // The provider is resolved and the module called on every invocation; this class keeps nothing
    // built.
    return provideNotificationServices(module, retrofitProvider.get());
  }

  public static NotificationServicesFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NotificationServicesFactory(module, retrofitProvider);
  }

  public static NotificationServices provideNotificationServices(ServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideNotificationServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
