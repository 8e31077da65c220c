/*
 * Turns an upstream source of one type into an Observable2 of another.
 */
package reactive;

public interface Operator<Upstream, Downstream> {
    Observable2<Downstream> apply(ObservableSource<Upstream> upstream);
}
