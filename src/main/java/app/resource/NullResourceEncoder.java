/*
 * ResourceEncoder counterpart of NullEncoder: encode ignores both the resource and the stream and
 * returns false, and one shared stateless instance serves every type through an unchecked cast.
 */
package app.resource;

import com.bumptech.glide.load.ResourceEncoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.OutputStream;

public class NullResourceEncoder<T> implements ResourceEncoder<T> {

    private static final NullResourceEncoder<?> INSTANCE = new NullResourceEncoder<>();

    public static <T> NullResourceEncoder<T> instance() {
        return (NullResourceEncoder<T>) INSTANCE;
    }

    @Override
    public boolean encode(Resource<T> resource, OutputStream stream) {
        return false;
    }

    @Override
    public String getId() {
        return "";
    }
}
