/*
 * Dagger subcomponent for one SelectAddressLocationActivity: the nested factory builds it from
 * that activity instance, and calling inject on it assigns the activity's injected fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationActivity;

/**
 * Injects a SelectAddressLocationActivity when it is created;
 * the component keys its factory by SelectAddressLocationActivity.class.
 */
public interface SelectAddressLocationActivitySubcomponent extends AndroidInjector<SelectAddressLocationActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<SelectAddressLocationActivity> {
        /**
         * Covariant override: the result is typed as this subcomponent.
         */
        @Override
        SelectAddressLocationActivitySubcomponent create(SelectAddressLocationActivity instance);
    }
}
