/*
 * Supplies Dagger with a CompositeDisposable from StoreModule. Because the module creates one on
 * every call and this factory caches nothing, each get() returns a separate, empty container.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

public final class StoreFactory implements Factory<CompositeDisposable> {
  private final StoreModule module;

  public StoreFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideStore(module);
  }

  public static StoreFactory create(StoreModule module) {
    return new StoreFactory(module);
  }

  public static CompositeDisposable provideStore(StoreModule instance) {
    return Preconditions.checkNotNull(instance.provideStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
