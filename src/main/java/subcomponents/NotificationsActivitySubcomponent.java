/*
 * Lets dagger.android inject a NotificationsActivity: InjectorFactory builds one subcomponent for
 * each instance it receives, and that subcomponent's inject call supplies the activity's @Inject
 * members.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.notifications.NotificationsActivity;

/**
 * Injects a NotificationsActivity when it is created;
 * the component keys its factory by NotificationsActivity.class.
 */
public interface NotificationsActivitySubcomponent extends AndroidInjector<NotificationsActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<NotificationsActivity> {
        @Override
        NotificationsActivitySubcomponent create(NotificationsActivity instance);
    }
}
