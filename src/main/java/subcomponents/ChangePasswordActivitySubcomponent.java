/*
 * Lets dagger.android inject a ChangePasswordActivity: InjectorFactory builds one subcomponent for
 * the given instance, and calling inject on that subcomponent fills the activity's @Inject members
 * from the graph.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordActivity;

/**
 * Injects a ChangePasswordActivity when it is created;
 * the component keys its factory by ChangePasswordActivity.class.
 */
public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<ChangePasswordActivity> {
        @Override
        ChangePasswordActivitySubcomponent create(ChangePasswordActivity instance);
    }
}
