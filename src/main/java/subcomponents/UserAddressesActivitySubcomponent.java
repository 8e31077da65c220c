/*
 * Dagger subcomponent for one UserAddressesActivity: the nested factory creates it, and inject
 * assigns that activity's injected fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;

/**
 * Injects an UserAddressesActivity when it is created;
 * the component keys its factory by UserAddressesActivity.class.
 */
public interface UserAddressesActivitySubcomponent extends AndroidInjector<UserAddressesActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<UserAddressesActivity> {
        /**
         * Override narrows the return type to this subcomponent.
         */
        @Override
        UserAddressesActivitySubcomponent create(UserAddressesActivity instance);
    }
}
