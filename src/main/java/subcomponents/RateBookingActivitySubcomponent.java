/*
 * Dagger subcomponent built per RateBookingActivity by the nested factory; its inject call assigns
 * that activity's injected fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;

/**
 * Injects a RateBookingActivity when it is created;
 * the component keys its factory by RateBookingActivity.class.
 */
public interface RateBookingActivitySubcomponent extends AndroidInjector<RateBookingActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<RateBookingActivity> {
        /**
         * Covariant override returning this subcomponent instead of a plain AndroidInjector.
         */
        @Override
        RateBookingActivitySubcomponent create(RateBookingActivity instance);
    }
}
