/*
 * A Dagger members injector that writes AppPreferences straight into PackageDetailsActivity's
 * field, which is why that field is package-private rather than private.
 */
package com.evrivo.glamera.ui.provider_details.package_details;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import dagger.MembersInjector;

public abstract class PackageDetailsActivity_MembersInjector implements MembersInjector<PackageDetailsActivity> {

    public static void injectAppPreferences(PackageDetailsActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
}
