/*
 * Lets dagger.android inject a ForgotPasswordActivity: InjectorFactory builds one subcomponent for
 * the given instance, and calling inject on that subcomponent fills the activity's @Inject members
 * from the graph.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordActivity;

/**
 * Injects a ForgotPasswordActivity when it is created;
 * the component keys its factory by ForgotPasswordActivity.class.
 */
public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<ForgotPasswordActivity> {
        @Override
        ForgotPasswordActivitySubcomponent create(ForgotPasswordActivity instance);
    }
}
