package queue;

public interface QueueSupplier<T> {

	/**
	 * Returns the queue this supplier exposes to its callers.
	 */
	xd.h_2<T> getQueue();

}
