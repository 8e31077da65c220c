package ue;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * A subject that relays each item, error and completion to the observers
 * subscribed at that moment. Null items and errors are rejected.
 *
 * @param <T> the value type
 */
public final class a_2<T> extends b_2<T> {

    /**
     * Creates a new subject.
     * @param <T> the value type
     * @return the new subject
     */
    public static <T> a_2<T> O() {
        return new a_2<>();
    }

    /**
     * Instances are created only through O().
     */
    a_2() {
    }

    /** The current observers; {@link #n} once the subject has terminated. */
    @SuppressWarnings("unchecked")
    final AtomicReference<a_3<T>[]> a = new AtomicReference<a_3<T>[]>(o);

    /** Marks the terminated state. */
    @SuppressWarnings("rawtypes")
    static final a_3[] n = new a_3[0];

    /** Marks the state without observers. */
    @SuppressWarnings("rawtypes")
    static final a_3[] o = new a_3[0];

    /** The error the subject terminated with, if any. */
    Throwable b;

    /**
     * The wrapper goes to the observer before it joins the array. If the subject has already
     * terminated, the observer gets the stored error, or completion when there is none.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer<? super T> t) {
        a_3<T> ps = new a_3<>(t, this);
        t.onSubscribe(ps);
        if (N(ps)) {
            // if disposal happened during a successful add, the removal found nothing
            // so we need to do it again
            if (ps.isDisposed()) {
                P(ps);
            }
        } else {
            // c() writes b before swapping in n. A reader that sees n through the atomic read
            // therefore also sees the error.
            Throwable ex = b;
            if (ex != null) {
                t.onError(ex);
            } else {
                t.onComplete();
            }
        }
    }

    /**
     * Tries to add the given observer to the observers array atomically
     * or returns false if the subject has terminated.
     * @param ps the observer to add
     * @return true if successful, false if the subject has terminated
     */
    @SuppressWarnings("unchecked")
    boolean N(a_3<T> ps) {
        // Copy-on-write loop: published arrays are never changed, and a lost race retries with the
        // fresh array.
        for (; ; ) {
            a_3<T>[] current = a.get();
            // n and o are both empty and told apart only by identity. n means terminated, so no
            // observer is added.
            if (current == n) {
                return false;
            }
            int length = current.length;
            a_3<T>[] updated = new a_3[length + 1];
            System.arraycopy(current, 0, updated, 0, length);
            updated[length] = ps;

            if (a.compareAndSet(current, updated)) {
                return true;
            }
        }
    }

    /**
     * Atomically removes the given observer if it is subscribed to the subject.
     * @param ps the observer to remove
     */
    @SuppressWarnings("unchecked")
    void P(a_3<T> ps) {
        for (; ; ) {
            a_3<T>[] current = a.get();
            // Nothing can be removed from a terminated or empty subject.
            if (current == n || current == o) {
                return;
            }
            int length = current.length;
            int j = -1;
            for (int i = 0; i < length; i++) {
                if (current[i] == ps) {
                    j = i;
                    break;
                }
            }

            // A wrapper already gone is ignored, so removing it twice does nothing.
            if (j < 0) {
                return;
            }
            a_3<T>[] updated;
            if (length == 1) {
                // The last removal restores the shared o, because the empty state is recognised
                // only by that identity.
                updated = o;
            } else {
                updated = new a_3[length - 1];
                System.arraycopy(current, 0, updated, 0, j);
                // For length 4 and j 1, element 0 is copied first, then elements 2 and 3 move to
                // slots 1 and 2.
                System.arraycopy(current, j + 1, updated, j, length - j - 1);
            }
            if (a.compareAndSet(current, updated)) {
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onComplete() {
        // A second completion is dropped.
        if (a.get() == n) {
            return;
        }
        // getAndSet hands the observer array to exactly one caller. A racing caller gets the empty
        // n and signals nobody.
        for (a_3<T> out : a.getAndSet(n)) {
            out.a();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onError(Throwable t) {
        ObjectHelper.requireNonNull(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");

        // After termination, a late error goes to se.a_2.p and not to observers.
        if (a.get() == n) {
            RxJavaPlugins.onError(t);
            return;
        }
        b = t;
        for (a_3<T> out : a.getAndSet(n)) {
            out.b(t);
        }
    }

    @Override
    public void onSubscribe(Disposable s) {
        // The handle is disposed only after termination and is otherwise left alone.
        if (a.get() == n) {
            s.dispose();
        }
    }

    @Override
    public void onNext(T t) {
        ObjectHelper.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");

        // This iterates a snapshot. Observers added during the loop miss this item.
        for (a_3<T> out : a.get()) {
            out.c(t);
        }
    }

    /**
     * Wraps the actual observer and removes itself from the subject's
     * observers array when disposed.
     *
     * @param <T> the value type
     */
    static final class a_3<T> extends AtomicBoolean implements Disposable {
        /**
         * The inherited boolean is true once the wrapper has been disposed.
         */
        private static final long serialVersionUID = 3562861878281475070L;
        /** The actual observer. */
        final Observer<? super T> a;
        /** The subject state. */
        final a_2<T> b;
        a_3(Observer<? super T> actual, a_2<T> parent) {
            this.a = actual;
            this.b = parent;
        }

        public void a() {
            if (!get()) {
                a.onComplete();
            }
        }

        /**
         * A disposed wrapper passes the error to se.a_2.p and not to its observer.
         */
        public void b(Throwable t) {
            if (get()) {
                RxJavaPlugins.onError(t);
            } else {
                a.onError(t);
            }
        }

        public void c(T t) {
            if (!get()) {
                a.onNext(t);
            }
        }

        @Override
        public void dispose() {
            // The compare-and-set lets only the first dispose call remove the wrapper.
            if (compareAndSet(false, true)) {
                b.P(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}
