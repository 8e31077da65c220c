package app.resource;

import codec.ResourceDataEncoder;

import holder.ResourceHolder;

import java.io.OutputStream;

public class NullResourceEncoder<T> implements ResourceDataEncoder<T> {

    private static final NullResourceEncoder<?> INSTANCE = new NullResourceEncoder<>();

    /**
     * One stateless instance is shared across all T; encoding never writes to the stream and
     * always returns false.
     */
    public static <T> NullResourceEncoder<T> instance() {
        return (NullResourceEncoder<T>) INSTANCE;
    }

    @Override
    public boolean encode(ResourceHolder<T> resource, OutputStream stream) {
        return false;
    }

    @Override
    public String getId() {
        return "";
    }
}
