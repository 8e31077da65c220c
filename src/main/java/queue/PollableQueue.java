package queue;

/**
 * A {@link Queue} whose {@link #poll()} throws no checked exception.
 *
 * @param <T> the element type
 */
public interface PollableQueue<T> extends Queue<T> {

    /**
     * Dropping throws lets callers poll without handling a checked Exception.
     */
    @Override
    T poll();
}
