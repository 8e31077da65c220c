/*
 * Lets dagger.android inject a BookingStepTwoActivity: InjectorFactory builds one subcomponent for
 * the given instance, and calling inject on that subcomponent fills the activity's @Inject members
 * from the graph.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;

/**
 * Injects a BookingStepTwoActivity when it is created;
 * the component keys its factory by BookingStepTwoActivity.class.
 */
public interface BookingStepTwoActivitySubcomponent extends AndroidInjector<BookingStepTwoActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<BookingStepTwoActivity> {
        @Override
        BookingStepTwoActivitySubcomponent create(BookingStepTwoActivity instance);
    }
}
