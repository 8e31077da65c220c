/*
 * Lets dagger.android inject a GallerySliderActivity: InjectorFactory builds one subcomponent for
 * each instance it receives, and that subcomponent's inject call supplies the activity's @Inject
 * members.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;

/**
 * Injects a GallerySliderActivity when it is created;
 * the component keys its factory by GallerySliderActivity.class.
 */
public interface GallerySliderActivitySubcomponent extends AndroidInjector<GallerySliderActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<GallerySliderActivity> {
        @Override
        GallerySliderActivitySubcomponent create(GallerySliderActivity instance);
    }
}
