package ue;

import reactive.h_2;
import reactive.k_2;

/**
 * Base of the subjects: an observable source that is also an observer.
 *
 * @param <T>
 *            the type received by this subject and relayed to its observers
 */
public abstract class b_2<T> extends h_2<T> implements k_2<T> {
}
