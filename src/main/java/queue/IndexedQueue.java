package queue;

/**
 * An extension of {@link Queue}.
 *
 * @param <T> the element type
 */
public interface IndexedQueue<T> extends Queue<T> {

    /**
     * Maps an element type code to a priority; range unspecified.
     */
    int priorityOf(int elementType);
}
