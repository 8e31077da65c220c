/*
 * Lets dagger.android inject a NotificationSettingsActivity: InjectorFactory builds one
 * subcomponent for the instance it receives, and calling inject on that subcomponent fills the
 * activity's @Inject members from the surrounding graph.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.profile.notification_settings.NotificationSettingsActivity;

/**
 * Injects a NotificationSettingsActivity when it is created;
 * the component keys its factory by NotificationSettingsActivity.class.
 */
public interface NotificationSettingsActivitySubcomponent extends AndroidInjector<NotificationSettingsActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<NotificationSettingsActivity> {
        @Override
        NotificationSettingsActivitySubcomponent create(NotificationSettingsActivity instance);
    }
}
