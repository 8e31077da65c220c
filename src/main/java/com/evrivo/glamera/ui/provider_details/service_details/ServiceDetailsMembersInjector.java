/*
 * Stores AppPreferences in the activity's package-private prefs field, which handleBookClick reads
 * to check whether the user is signed in.
 */
package com.evrivo.glamera.ui.provider_details.service_details;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import dagger.MembersInjector;

@SuppressWarnings("unused")
public abstract class ServiceDetailsMembersInjector implements MembersInjector<ServiceDetailsActivity> {

    public static void injectPrefs(ServiceDetailsActivity instance, AppPreferences preferences) {

        instance.prefs = preferences;
    }

}
