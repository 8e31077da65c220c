/*
 * Stores the AppPreferences instance in the activity's package-private prefs field, which the
 * activity later reads for the analytics country code.
 */
package com.evrivo.glamera.ui.provider_details.provider_reviews;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import dagger.MembersInjector;

@SuppressWarnings("unused")
public abstract class ProviderReviewsMembersInjector implements MembersInjector<ProviderReviewsActivity> {

    public static void injectPrefs(ProviderReviewsActivity instance, AppPreferences preferences) {

        instance.prefs = preferences;
    }

}
