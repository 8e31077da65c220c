/*
 * Lets dagger.android inject a HomeActivity: InjectorFactory builds a subcomponent for the given
 * instance, and its inject call fills the activity's @Inject members.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.home.HomeActivity;

/**
 * Injects a HomeActivity when it is created;
 * the component keys its factory by HomeActivity.class.
 */
public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<HomeActivity> {
        @Override
        HomeActivitySubcomponent create(HomeActivity instance);
    }
}
