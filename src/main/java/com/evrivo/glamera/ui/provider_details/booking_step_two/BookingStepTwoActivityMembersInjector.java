/*
 * Static setters that write the preferences and the event tracker straight into a
 * BookingStepTwoActivity's fields, one field each. The fields must therefore be reachable from
 * this package.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import analytics.EventTracker;

import dagger.MembersInjector;

public abstract class BookingStepTwoActivityMembersInjector implements MembersInjector<BookingStepTwoActivity> {

    public static void injectPreferences(BookingStepTwoActivity instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }

    /**
     * The tracker goes into analyticsScreen despite the method's name.
     */
    public static void injectFactory(BookingStepTwoActivity instance, EventTracker analyticsScreen) {
        instance.analyticsScreen = analyticsScreen;
    }

}
