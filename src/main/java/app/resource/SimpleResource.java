package app.resource;

import holder.ResourceHolder;

import java.util.Objects;

/**
 * Wraps one non-null value; size is always 1 and recycling releases nothing.
 */
public class SimpleResource<T> implements ResourceHolder<T> {

    protected final T data;

    public SimpleResource(T data) {
        super();
        // Null is rejected here, so get never returns null.
        Objects.requireNonNull(data, "Data must not be null");
        this.data = data;
    }

    @Override
    public final T get() {
        return data;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public void recycle() {

    }
}
