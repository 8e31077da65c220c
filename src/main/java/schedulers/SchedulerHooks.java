package schedulers;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.functions.Function;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

/**
 * Holds optional hooks applied when a scheduler is created or requested.
 */
public final class SchedulerHooks {

    /**
     * The hooks are volatile so a hook set on one thread is seen by schedulers created on another.
     */
    private static volatile Function<Callable<Scheduler>, Scheduler>
            onInitMainThreadHandler;

    private static volatile Function<Scheduler, Scheduler>
            onMainThreadSchedulerHandler;

    /**
     * Any Throwable from the hook, checked or not, is passed to a_2.a and the result is thrown.
     */
    static <T, R> R applyFunction(Function<T, R> f, T t) {
        try {
            return f.apply(t);
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    static Scheduler applyInitFunction(
            Function<Callable<Scheduler>, Scheduler> f,
            Callable<Scheduler> s) {
        // A hook that returns null fails with this message instead of handing null on.
        return Objects.requireNonNull(applyFunction(f, s), "Scheduler Callable returned null");
    }

    static Scheduler callRequireScheduler(Callable<Scheduler> s) {
        try {
            // The NullPointerException from a null result is thrown inside the try, so it also
            // goes through a_2.a.
            return Objects.requireNonNull(s.call(), "Scheduler Callable returned null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /**
     * Calls the associated hook function if one is set, else the Callable itself.
     *
     * @param actual  the scheduler Callable to pass to the hook function
     * @return the resulting scheduler
     */
    public static Scheduler initScheduler(Callable<Scheduler> actual) {
        // A null Callable is rejected even when no hook is set.
        Objects.requireNonNull(actual, "scheduler == null");
        // Reading the hook once keeps the null check and the call on the same value if it changes
        // concurrently.
        Function<Callable<Scheduler>, Scheduler> f = onInitMainThreadHandler;
        if (f == null) {
            return callRequireScheduler(actual);
        }
        return applyInitFunction(f, actual);
    }

    /**
     * Calls the associated hook function if one is set.
     *
     * @param scheduler  the scheduler to pass to the hook function
     * @return the value returned by the hook function, or the scheduler itself when no hook is set
     */
    public static Scheduler onScheduler(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        Function<Scheduler, Scheduler> f = onMainThreadSchedulerHandler;
        if (f == null) {
            return scheduler;
        }
        return applyFunction(f, scheduler);
    }
}
