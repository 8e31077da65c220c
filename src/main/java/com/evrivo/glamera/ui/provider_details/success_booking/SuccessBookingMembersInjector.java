/*
 * Static helpers that write the injected AppPreferences and EventTracker straight into a
 * SuccessBookingActivity's package-private fields; sharing its package grants that access.
 */
package com.evrivo.glamera.ui.provider_details.success_booking;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import analytics.EventTracker;
import dagger.MembersInjector;

public abstract class SuccessBookingMembersInjector implements MembersInjector<SuccessBookingActivity> {
    public static void injectAppPreferences(SuccessBookingActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectAnalytics(SuccessBookingActivity instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
