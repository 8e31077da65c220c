/*
 * Lets dagger.android inject an AboutActivity: InjectorFactory builds a subcomponent for the given
 * instance, and that subcomponent's inject call fills the activity's @Inject members.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.profile.about.AboutActivity;

/**
 * Injects an AboutActivity when it is created;
 * the component keys its factory by AboutActivity.class.
 */
public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<AboutActivity> {
        @Override
        AboutActivitySubcomponent create(AboutActivity instance);
    }
}
