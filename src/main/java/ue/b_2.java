package ue;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Base of the subjects: an observable source that is also an observer.
 *
 * @param <T>
 *            the type received by this subject and relayed to its observers
 */
public abstract class b_2<T> extends Observable<T> implements Observer<T> {
}
