/*
 * Narrows Publisher to a subscribe method that takes a raw Subscriber.
 */
package reactive;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public interface FlowablePublisher<T> extends Publisher<T> {
    @Override
    void subscribe(Subscriber subscriber);
}
