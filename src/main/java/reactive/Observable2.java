/*
 * A source that pushes items of T to a Subscriber accepting supertypes.
 */
package reactive;

public interface Observable2<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
