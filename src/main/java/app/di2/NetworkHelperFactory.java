package app.di2;

import android.content.Context;

import com.evrivo.glamera.utils.ResourceProvider;

/**
 * Supplies ResourceProvider through UtilsModule.provideNetworkHelper, despite the class name; the
 * context is fetched on each get(), so each call builds a new instance.
 */
public final class NetworkHelperFactory implements vd.d_2<ResourceProvider> {
  private final UtilsModule module;

  private final ve.a_2<Context> contextProvider;

  public NetworkHelperFactory(UtilsModule module, ve.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideNetworkHelper(module, contextProvider.get());
  }

  public static NetworkHelperFactory create(UtilsModule module,
      ve.a_2<Context> contextProvider) {
    return new NetworkHelperFactory(module, contextProvider);
  }

  public static ResourceProvider provideNetworkHelper(UtilsModule instance, Context context) {
    return vd.h_2.c(instance.provideNetworkHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
