/*
 * Adds a membership test to RxJava SimpleQueue's offer and poll operations.
 */
package queue;

import io.reactivex.internal.fuseable.SimpleQueue;

public interface SearchableQueue<T> extends SimpleQueue<T> {

    boolean contains(T value);
}
