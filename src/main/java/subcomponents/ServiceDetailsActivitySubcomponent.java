/*
 * Dagger subcomponent made per ServiceDetailsActivity by the nested factory; its inject method
 * then sets that activity's injected fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;

/**
 * Injects a ServiceDetailsActivity when it is created;
 * the component keys its factory by ServiceDetailsActivity.class.
 */
public interface ServiceDetailsActivitySubcomponent extends AndroidInjector<ServiceDetailsActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<ServiceDetailsActivity> {
        /**
         * Override narrows the return type to this subcomponent.
         */
        @Override
        ServiceDetailsActivitySubcomponent create(ServiceDetailsActivity instance);
    }
}
