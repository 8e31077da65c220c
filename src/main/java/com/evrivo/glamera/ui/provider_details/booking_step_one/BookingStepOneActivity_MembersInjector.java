/*
 * Dagger field-injection helpers that fill the activity's package-private appPreferences and
 * eventTracker. Both are read in trackClientEvents and logScheduleTimeEvent, so injection must
 * happen before setupViews.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_one;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import analytics.EventTracker;
import dagger.MembersInjector;

public abstract class BookingStepOneActivity_MembersInjector implements MembersInjector<BookingStepOneActivity> {

    public static void injectAppPreferences(BookingStepOneActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectEventTracker(BookingStepOneActivity instance, EventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }
}
