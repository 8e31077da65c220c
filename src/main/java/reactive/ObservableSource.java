/*
 * A source that emits items of T to an Observer2 through subscribe.
 */
package reactive;

public interface ObservableSource<T> {
    void subscribe(Observer2<? super T> subscriber);
}
