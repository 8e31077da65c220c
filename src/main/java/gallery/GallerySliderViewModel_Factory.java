/*
 * Dagger factory for the dependency-free GallerySliderViewModel. create() always returns the one
 * shared factory, but each get() still builds a fresh view model.
 */
package gallery;

import dagger.internal.Factory;

/**
 * Builds a new GallerySliderViewModel on every get(); it takes no dependencies.
 */
public final class GallerySliderViewModel_Factory implements Factory<GallerySliderViewModel> {
    private static final GallerySliderViewModel_Factory INSTANCE = new GallerySliderViewModel_Factory();

    @Override
    public GallerySliderViewModel get() {
        return new GallerySliderViewModel();
    }

    public static GallerySliderViewModel_Factory create() {
        return INSTANCE;
    }
}
