package reactive;

import be.b_2;

/**
 * Receiving end of Observable2; it has the same four callbacks as Observer2.
 */
public interface Subscriber<T> {
    void onSubscribe(b_2 s);
    void onNext(T t);
    void onError(Throwable e);
    void onComplete();
}
