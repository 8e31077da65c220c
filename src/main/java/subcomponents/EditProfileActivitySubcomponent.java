/*
 * Lets dagger.android inject an EditProfileActivity: InjectorFactory builds one subcomponent for
 * the given instance, and calling inject on it fills that activity's @Inject members from the
 * graph.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.profile.edit_profile.EditProfileActivity;

/**
 * Injects an EditProfileActivity when it is created;
 * the component keys its factory by EditProfileActivity.class.
 */
public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<EditProfileActivity> {
        @Override
        EditProfileActivitySubcomponent create(EditProfileActivity instance);
    }
}
