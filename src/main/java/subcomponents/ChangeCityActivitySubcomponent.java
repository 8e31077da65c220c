/*
 * Lets dagger.android inject a ChangeCityActivity: InjectorFactory builds one subcomponent for the
 * given instance, and its inject call fills that activity's @Inject members.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.profile.change_city.ChangeCityActivity;

/**
 * Injects a ChangeCityActivity when it is created;
 * the component keys its factory by ChangeCityActivity.class.
 */
public interface ChangeCityActivitySubcomponent extends AndroidInjector<ChangeCityActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<ChangeCityActivity> {
        @Override
        ChangeCityActivitySubcomponent create(ChangeCityActivity instance);
    }
}
