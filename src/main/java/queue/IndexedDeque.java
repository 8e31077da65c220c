/*
 * Combines IndexedQueue priority lookup with a raw Reactive Streams Subscriber.
 */
package queue;

import org.reactivestreams.Subscriber;

public interface IndexedDeque<T> extends IndexedQueue<T>, Subscriber {
}
