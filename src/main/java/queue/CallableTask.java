package queue;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} whose {@link #call()} throws no checked exception.
 *
 * @param <T> the result type.
 */
public interface CallableTask<T> extends Callable<T> {

    /**
     * Narrowed override, so callers need no catch for checked exceptions.
     */
    @Override
    T call();

}
