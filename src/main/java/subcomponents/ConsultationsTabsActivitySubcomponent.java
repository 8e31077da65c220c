/*
 * Lets dagger.android inject a ConsultationsTabsActivity: InjectorFactory builds one subcomponent
 * for the instance it is given, and calling inject on that subcomponent fills the activity's
 * @Inject members from the graph.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.profile.consultations.ConsultationsTabsActivity;

/**
 * Injects a ConsultationsTabsActivity when it is created;
 * the component keys its factory by ConsultationsTabsActivity.class.
 */
public interface ConsultationsTabsActivitySubcomponent extends AndroidInjector<ConsultationsTabsActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<ConsultationsTabsActivity> {
        @Override
        ConsultationsTabsActivitySubcomponent create(ConsultationsTabsActivity instance);
    }
}
