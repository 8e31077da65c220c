/*
 * Callbacks for a stream: subscription handle, items, error and completion.
 */
package reactive;

import io.reactivex.disposables.Disposable;

public interface Observer2<T> {
    void onComplete();
    void onNext(T t);
    void onError(Throwable e);
    void onSubscribe(Disposable d);
}
