/*
 * Hands out a new IoScheduler on each call, so callers never share one through this module.
 */
package modules;

import io.reactivex.internal.schedulers.IoScheduler;

/**
 * The I/O scheduler injected into the application and the screens that run their own work off the
 * main thread.
 */
public class SchedulerModule {

    IoScheduler provideIoScheduler() {
        return new IoScheduler();
    }
}
