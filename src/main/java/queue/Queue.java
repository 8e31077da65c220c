package queue;

/**
 * A base queue interface.
 *
 * @param <T> the element type
 */
public interface Queue<T> {

    boolean offer(final T event);

    /**
     * May throw any Exception; PollableQueue narrows this to none checked.
     */
    T poll() throws Exception;

    boolean isEmpty();

    void clear();
}
