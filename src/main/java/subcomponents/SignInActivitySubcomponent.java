/*
 * Dagger subcomponent built per SignInActivity by the nested factory; inject sets that activity's
 * fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;

/**
 * Injects a SignInActivity when it is created;
 * the component keys its factory by SignInActivity.class.
 */
public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<SignInActivity> {
        /**
         * Narrows the return type to this subcomponent.
         */
        @Override
        SignInActivitySubcomponent create(SignInActivity instance);
    }
}
