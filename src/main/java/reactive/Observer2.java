package reactive;

import be.b_2;

/**
 * Receiving end of ObservableSource; onSubscribe hands it a b_2 handle.
 */
public interface Observer2<T> {
    void onComplete();
    void onNext(T t);
    void onError(Throwable e);
    void onSubscribe(b_2 d);
}
