/*
 * Dagger subcomponent built from one SplashActivity by the nested factory; inject then sets that
 * activity's injected fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.welcome.splash.SplashActivity;

/**
 * Injects a SplashActivity when it is created;
 * the component keys its factory by SplashActivity.class.
 */
public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<SplashActivity> {
        /**
         * Returns this subcomponent type.
         */
        @Override
        SplashActivitySubcomponent create(SplashActivity instance);
    }
}
