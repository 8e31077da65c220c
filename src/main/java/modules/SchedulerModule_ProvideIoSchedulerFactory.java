/*
 * Dagger factory over SchedulerModule: get() and the static provideIoScheduler both call the
 * module, so each request yields a new IoScheduler, checked for null.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.internal.schedulers.IoScheduler;

public final class SchedulerModule_ProvideIoSchedulerFactory implements Factory<IoScheduler> {
  private final SchedulerModule module;

  public SchedulerModule_ProvideIoSchedulerFactory(SchedulerModule module) {
    this.module = module;
  }

  @Override
  public IoScheduler get() {
    return provideIoScheduler(module);
  }

  public static SchedulerModule_ProvideIoSchedulerFactory create(SchedulerModule module) {
    return new SchedulerModule_ProvideIoSchedulerFactory(module);
  }

  public static IoScheduler provideIoScheduler(SchedulerModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
