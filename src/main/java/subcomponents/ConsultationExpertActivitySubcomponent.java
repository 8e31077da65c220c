/*
 * Lets dagger.android inject a ConsultationExpertActivity: InjectorFactory builds one subcomponent
 * for the instance it receives, and calling inject on that subcomponent fills the activity's
 * @Inject members from the surrounding graph.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.profile.consultations.consultation_expert.ConsultationExpertActivity;

/**
 * Injects a ConsultationExpertActivity when it is created;
 * the component keys its factory by ConsultationExpertActivity.class.
 */
public interface ConsultationExpertActivitySubcomponent extends AndroidInjector<ConsultationExpertActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<ConsultationExpertActivity> {
        @Override
        ConsultationExpertActivitySubcomponent create(ConsultationExpertActivity instance);
    }
}
