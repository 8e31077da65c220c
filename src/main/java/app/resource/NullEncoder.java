package app.resource;

import codec.DataEncoder;

import java.io.OutputStream;

public class NullEncoder<T> implements DataEncoder<T> {

    private static final NullEncoder<?> INSTANCE = new NullEncoder<>();

    /**
     * One shared stateless instance serves every T; encode always reports false and the id is
     * empty.
     */
    public static <T> DataEncoder<T> instance() {
        return (DataEncoder<T>) INSTANCE;
    }

    @Override
    public boolean encode(T data, OutputStream stream) {
        return false;
    }

    @Override
    public String getId() {
        return "";
    }
}
