package com.evrivo.glamera.ui.provider_details.provider_reviews;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

@SuppressWarnings("unused")
public final class ProviderReviewsMembersInjector implements sd.a_2<ProviderReviewsActivity> {

    /**
     * Writes the package-private prefs field directly. It must run before anything in the activity
     * reads prefs.
     */
    public static void injectPrefs(ProviderReviewsActivity instance, AppPreferences preferences) {

        instance.prefs = preferences;
    }

}
