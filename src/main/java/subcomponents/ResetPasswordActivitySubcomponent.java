/*
 * Dagger subcomponent for a given ResetPasswordActivity: the nested factory creates it, and inject
 * sets that activity's injected fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.auth.reset_password.ResetPasswordActivity;

/**
 * Injects a ResetPasswordActivity when it is created;
 * the component keys its factory by ResetPasswordActivity.class.
 */
public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<ResetPasswordActivity> {
        /**
         * Returns this subcomponent rather than a bare AndroidInjector.
         */
        @Override
        ResetPasswordActivitySubcomponent create(ResetPasswordActivity instance);
    }
}
