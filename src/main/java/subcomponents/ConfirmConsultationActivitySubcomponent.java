/*
 * Lets dagger.android inject a ConfirmConsultationActivity: InjectorFactory builds one
 * subcomponent for each instance it receives, and calling inject on that subcomponent fills the
 * activity's @Inject fields and methods from the surrounding graph.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.profile.consultations.book_consultation.confirm_consultation.ConfirmConsultationActivity;

/**
 * Injects a ConfirmConsultationActivity when it is created;
 * the component keys its factory by ConfirmConsultationActivity.class.
 */
public interface ConfirmConsultationActivitySubcomponent extends AndroidInjector<ConfirmConsultationActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<ConfirmConsultationActivity> {
        @Override
        ConfirmConsultationActivitySubcomponent create(ConfirmConsultationActivity instance);
    }
}
