/*
 * Glide Transformation that returns the resource unchanged at any target size; one shared
 * stateless instance is cast to every type parameter, and getId returns an empty string.
 */
package app.resource;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

public class IdentityTransformation<T> implements Transformation<T> {

    private static final Transformation<?> INSTANCE = new IdentityTransformation<>();

    public static <T> IdentityTransformation<T> instance() {
        return (IdentityTransformation<T>) INSTANCE;
    }

    @Override
    public Resource<T> transform(Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public String getId() {
        return "";
    }
}
