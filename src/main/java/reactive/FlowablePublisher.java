package reactive;

import tg.b_2;
import tg.c_2;

/**
 * Redeclares the inherited e so implementers see its c_2 subscriber parameter.
 */
public interface FlowablePublisher<T> extends b_2<T> {
    @Override
    void e(c_2 subscriber);
}
