/*
 * Lets dagger.android inject a CancelBookingActivity: InjectorFactory builds one subcomponent for
 * the instance it is given, and calling inject on that subcomponent fills the activity's @Inject
 * members from the graph.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingActivity;

/**
 * Injects a CancelBookingActivity when it is created;
 * the component keys its factory by CancelBookingActivity.class.
 */
public interface CancelBookingActivitySubcomponent extends AndroidInjector<CancelBookingActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<CancelBookingActivity> {
        @Override
        CancelBookingActivitySubcomponent create(CancelBookingActivity instance);
    }
}
