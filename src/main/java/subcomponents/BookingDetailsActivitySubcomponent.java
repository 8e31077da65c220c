/*
 * Lets dagger.android inject a BookingDetailsActivity: InjectorFactory builds one subcomponent for
 * the given instance, and calling inject on that subcomponent fills the activity's @Inject members
 * from the graph.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;

/**
 * Injects a BookingDetailsActivity when it is created;
 * the component keys its factory by BookingDetailsActivity.class.
 */
public interface BookingDetailsActivitySubcomponent extends AndroidInjector<BookingDetailsActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<BookingDetailsActivity> {
        @Override
        BookingDetailsActivitySubcomponent create(BookingDetailsActivity instance);
    }
}
