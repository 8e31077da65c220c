/*
 * Dagger subcomponent made once per ProviderDetailsActivity instance by the nested factory;
 * calling inject on it fills the activity's injected members.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;

/**
 * Injects a ProviderDetailsActivity when it is created;
 * the component keys its factory by ProviderDetailsActivity.class.
 */
public interface ProviderDetailsActivitySubcomponent extends AndroidInjector<ProviderDetailsActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<ProviderDetailsActivity> {
        /**
         * Covariant override: the created injector is typed as this subcomponent.
         */
        @Override
        ProviderDetailsActivitySubcomponent create(ProviderDetailsActivity instance);
    }
}
