/*
 * Lets dagger.android inject a ConsultationDateTimeActivity: InjectorFactory builds one
 * subcomponent for each instance it receives, and calling inject on that subcomponent fills the
 * activity's @Inject fields and methods from the surrounding graph.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationDateTimeActivity;

/**
 * Injects a ConsultationDateTimeActivity when it is created;
 * the component keys its factory by ConsultationDateTimeActivity.class.
 */
public interface ConsultationDateTimeActivitySubcomponent extends AndroidInjector<ConsultationDateTimeActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<ConsultationDateTimeActivity> {
        @Override
        ConsultationDateTimeActivitySubcomponent create(ConsultationDateTimeActivity instance);
    }
}
