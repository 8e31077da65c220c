/*
 * Assigns the preferences dependency straight into the activity's package-private field during
 * dependency injection.
 */
package com.evrivo.glamera.ui.profile.edit_profile;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

public abstract class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
    public static void injectPreferences(EditProfileActivity instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }
}
