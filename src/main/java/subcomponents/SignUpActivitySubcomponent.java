/*
 * Dagger subcomponent created for each SignUpActivity by the nested factory; inject fills its
 * fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.auth.sign_up.SignUpActivity;

/**
 * Injects a SignUpActivity when it is created;
 * the component keys its factory by SignUpActivity.class.
 */
public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<SignUpActivity> {
        /**
         * Returns this subcomponent type rather than AndroidInjector.
         */
        @Override
        SignUpActivitySubcomponent create(SignUpActivity instance);
    }
}
