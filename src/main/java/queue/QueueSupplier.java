/*
 * Hands out an RxJava SimplePlainQueue, whose poll declares no checked exception.
 */
package queue;

import io.reactivex.internal.fuseable.SimplePlainQueue;

public interface QueueSupplier<T> {

	SimplePlainQueue<T> getQueue();

}
