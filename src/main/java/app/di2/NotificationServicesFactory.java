package app.di2;

import com.evrivo.glamera.data.remote.NotificationServices;

import retrofit2.Retrofit;

/**
 * Supplies NotificationServices by passing the Retrofit from its provider to ServicesModule; the
 * lookup happens on every get(), and each call yields a new proxy.
 */
public final class NotificationServicesFactory implements vd.d_2<NotificationServices> {
  private final ServicesModule module;

  private final ve.a_2<Retrofit> retrofitProvider;

  public NotificationServicesFactory(ServicesModule module, ve.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationServices get() {
    return provideNotificationServices(module, retrofitProvider.get());
  }

  public static NotificationServicesFactory create(ServicesModule module,
      ve.a_2<Retrofit> retrofitProvider) {
    return new NotificationServicesFactory(module, retrofitProvider);
  }

  public static NotificationServices provideNotificationServices(ServicesModule instance,
      Retrofit retrofit) {
    return vd.h_2.c(instance.provideNotificationServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
