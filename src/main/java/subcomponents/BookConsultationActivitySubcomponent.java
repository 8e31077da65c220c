/*
 * Lets dagger.android inject a BookConsultationActivity: InjectorFactory builds one subcomponent
 * for the instance it is given, and calling inject on that subcomponent fills the activity's
 * @Inject members from the graph.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.profile.consultations.book_consultation.BookConsultationActivity;

/**
 * Injects a BookConsultationActivity when it is created;
 * the component keys its factory by BookConsultationActivity.class.
 */
public interface BookConsultationActivitySubcomponent extends AndroidInjector<BookConsultationActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<BookConsultationActivity> {
        @Override
        BookConsultationActivitySubcomponent create(BookConsultationActivity instance);
    }
}
