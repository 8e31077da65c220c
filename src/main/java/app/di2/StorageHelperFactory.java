/*
 * Supplies a NetworkChecker to Dagger through UtilsModule.provideStorageHelper, which wraps the
 * Context from the provider. The static provide method throws NullPointerException if the module
 * returns null.
 */
package app.di2;

import android.content.Context;

import com.evrivo.glamera.utils.NetworkChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageHelperFactory implements Factory<NetworkChecker> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public StorageHelperFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkChecker get() {
    // UtilsModule builds a new NetworkChecker each time, so every call returns a distinct
    // instance.
    return provideStorageHelper(module, contextProvider.get());
  }

  public static StorageHelperFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new StorageHelperFactory(module, contextProvider);
  }

  public static NetworkChecker provideStorageHelper(UtilsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideStorageHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
