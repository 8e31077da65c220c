package app.di2;

import android.content.Context;

import com.evrivo.glamera.utils.NetworkChecker;

/**
 * Supplies NetworkChecker through UtilsModule.provideStorageHelper, despite the class name; the
 * context is fetched on each get(), so each call builds a new checker.
 */
public final class StorageHelperFactory implements vd.d_2<NetworkChecker> {
  private final UtilsModule module;

  private final ve.a_2<Context> contextProvider;

  public StorageHelperFactory(UtilsModule module, ve.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkChecker get() {
    return provideStorageHelper(module, contextProvider.get());
  }

  public static StorageHelperFactory create(UtilsModule module,
      ve.a_2<Context> contextProvider) {
    return new StorageHelperFactory(module, contextProvider);
  }

  public static NetworkChecker provideStorageHelper(UtilsModule instance, Context context) {
    return vd.h_2.c(instance.provideStorageHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
