/*
 * Dagger subcomponent for one ProviderWorkingTimesActivity: created through the nested factory
 * with that activity, it fills the activity's fields when inject runs.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.provider_details.working_times.ProviderWorkingTimesActivity;

/**
 * Injects a ProviderWorkingTimesActivity when it is created;
 * the component keys its factory by ProviderWorkingTimesActivity.class.
 */
public interface ProviderWorkingTimesActivitySubcomponent extends AndroidInjector<ProviderWorkingTimesActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<ProviderWorkingTimesActivity> {
        /**
         * Narrowed return type: callers get this subcomponent directly.
         */
        @Override
        ProviderWorkingTimesActivitySubcomponent create(ProviderWorkingTimesActivity instance);
    }
}
