package queue;

/**
 * Declares no members of its own; only joins both parent contracts.
 */
public interface IndexedDeque<T> extends IndexedQueue<T>, tg.c_2 {
}
