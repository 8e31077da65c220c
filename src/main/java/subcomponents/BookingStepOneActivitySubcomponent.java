/*
 * Lets dagger.android inject a BookingStepOneActivity: InjectorFactory builds one subcomponent for
 * the given instance, and calling inject on that subcomponent fills the activity's @Inject members
 * from the graph.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity;

/**
 * Injects a BookingStepOneActivity when it is created;
 * the component keys its factory by BookingStepOneActivity.class.
 */
public interface BookingStepOneActivitySubcomponent extends AndroidInjector<BookingStepOneActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<BookingStepOneActivity> {
        @Override
        BookingStepOneActivitySubcomponent create(BookingStepOneActivity instance);
    }
}
