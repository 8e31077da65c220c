/*
 * Lets dagger.android inject an AddNewAddressActivity: InjectorFactory builds one subcomponent for
 * the given instance, and calling inject on that subcomponent fills the activity's @Inject members
 * from the graph.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressActivity;

/**
 * Injects an AddNewAddressActivity when it is created;
 * the component keys its factory by AddNewAddressActivity.class.
 */
public interface AddNewAddressActivitySubcomponent extends AndroidInjector<AddNewAddressActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<AddNewAddressActivity> {
        @Override
        AddNewAddressActivitySubcomponent create(AddNewAddressActivity instance);
    }
}
