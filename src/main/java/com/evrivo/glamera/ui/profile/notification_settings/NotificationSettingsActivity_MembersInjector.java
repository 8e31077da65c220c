/*
 * Assigns the AppPreferences it is given to the activity's package-private appPreferences field,
 * which is how Dagger member injection fills that field.
 */
package com.evrivo.glamera.ui.profile.notification_settings;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import dagger.MembersInjector;

public abstract class NotificationSettingsActivity_MembersInjector implements MembersInjector<NotificationSettingsActivity> {
    public static void injectAppPreferences(NotificationSettingsActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
}
