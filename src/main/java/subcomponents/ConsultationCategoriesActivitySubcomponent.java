/*
 * Lets dagger.android inject a ConsultationCategoriesActivity: InjectorFactory builds one
 * subcomponent for each instance it receives, and calling inject on that subcomponent fills the
 * activity's @Inject fields and methods from the surrounding graph.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.profile.consultations.consultation_categories.ConsultationCategoriesActivity;

/**
 * Injects a ConsultationCategoriesActivity when it is created;
 * the component keys its factory by ConsultationCategoriesActivity.class.
 */
public interface ConsultationCategoriesActivitySubcomponent extends AndroidInjector<ConsultationCategoriesActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<ConsultationCategoriesActivity> {
        @Override
        ConsultationCategoriesActivitySubcomponent create(ConsultationCategoriesActivity instance);
    }
}
