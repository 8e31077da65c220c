package app.resource;

import codec.ResourceTransformation;

import holder.ResourceHolder;

public class IdentityTransformation<T> implements ResourceTransformation<T> {

    private static final ResourceTransformation<?> INSTANCE = new IdentityTransformation<>();

    public static <T> IdentityTransformation<T> instance() {
        return (IdentityTransformation<T>) INSTANCE;
    }

    @Override
    public ResourceHolder<T> transform(ResourceHolder<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public String getId() {
        return "";
    }
}
