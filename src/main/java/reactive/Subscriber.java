/*
 * Callbacks for Observable2: subscription handle, items, error and completion.
 */
package reactive;

import io.reactivex.disposables.Disposable;

public interface Subscriber<T> {
    void onSubscribe(Disposable s);
    void onNext(T t);
    void onError(Throwable e);
    void onComplete();
}
