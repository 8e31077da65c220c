package queue;

public interface SearchableQueue<T> extends xd.d_2<T> {

    /**
     * Membership test for value; no equality rule is fixed here.
     */
    boolean contains(T value);
}
