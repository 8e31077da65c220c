/*
 * Supplies a ResourceProvider to Dagger through UtilsModule.provideNetworkHelper, which wraps the
 * Context obtained from the provider. A null result would throw NullPointerException in the static
 * provide method.
 */
package app.di2;

import android.content.Context;

import com.evrivo.glamera.utils.ResourceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkHelperFactory implements Factory<ResourceProvider> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public NetworkHelperFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    // UtilsModule constructs a new ResourceProvider, so every get() yields a distinct instance.
    return provideNetworkHelper(module, contextProvider.get());
  }

  public static NetworkHelperFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new NetworkHelperFactory(module, contextProvider);
  }

  public static ResourceProvider provideNetworkHelper(UtilsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideNetworkHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
