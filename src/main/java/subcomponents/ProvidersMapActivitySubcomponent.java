/*
 * Dagger subcomponent for one ProvidersMapActivity, built by the nested factory from that
 * activity; inject then fills the activity's injected fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.shared.search.providers_map.ProvidersMapActivity;

/**
 * Injects a ProvidersMapActivity when it is created;
 * the component keys its factory by ProvidersMapActivity.class.
 */
public interface ProvidersMapActivitySubcomponent extends AndroidInjector<ProvidersMapActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<ProvidersMapActivity> {
        /**
         * Narrows the return type to this subcomponent.
         */
        @Override
        ProvidersMapActivitySubcomponent create(ProvidersMapActivity instance);
    }
}
