/*
 * Glide Encoder whose encode writes nothing and returns false; a single stateless instance is
 * shared across every type parameter through an unchecked cast.
 */
package app.resource;

import com.bumptech.glide.load.Encoder;

import java.io.OutputStream;

public class NullEncoder<T> implements Encoder<T> {

    private static final NullEncoder<?> INSTANCE = new NullEncoder<>();

    public static <T> Encoder<T> instance() {
        return (Encoder<T>) INSTANCE;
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
