/*
 * Dagger subcomponent for one WebViewActivity, built by the nested factory; inject sets the
 * activity's injected fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.shared.web_view.WebViewActivity;

/**
 * Injects a WebViewActivity when it is created;
 * the component keys its factory by WebViewActivity.class.
 */
public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<WebViewActivity> {
        /**
         * Returns this subcomponent type.
         */
        @Override
        WebViewActivitySubcomponent create(WebViewActivity instance);
    }
}
