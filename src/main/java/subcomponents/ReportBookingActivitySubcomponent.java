/*
 * Dagger subcomponent created once per ReportBookingActivity through the nested factory; inject on
 * it fills that activity's injected members.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingActivity;

/**
 * Injects a ReportBookingActivity when it is created;
 * the component keys its factory by ReportBookingActivity.class.
 */
public interface ReportBookingActivitySubcomponent extends AndroidInjector<ReportBookingActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<ReportBookingActivity> {
        /**
         * Override narrows the result to this subcomponent type.
         */
        @Override
        ReportBookingActivitySubcomponent create(ReportBookingActivity instance);
    }
}
