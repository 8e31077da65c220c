/*
 * Dagger subcomponent created per SuccessBookingActivity through the nested factory; inject on it
 * fills that activity's injected fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.provider_details.success_booking.SuccessBookingActivity;

/**
 * Injects a SuccessBookingActivity when it is created;
 * the component keys its factory by SuccessBookingActivity.class.
 */
public interface SuccessBookingActivitySubcomponent extends AndroidInjector<SuccessBookingActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<SuccessBookingActivity> {
        /**
         * Override narrows the return type to this subcomponent.
         */
        @Override
        SuccessBookingActivitySubcomponent create(SuccessBookingActivity instance);
    }
}
