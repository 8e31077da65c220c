package com.evrivo.glamera.ui.booking.booking_details;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import di.Injector;

public final class BookingDetailsActivityMembersInjector implements Injector<BookingDetailsActivity> {

    /**
     * Sets the field directly, so appPreferences must stay non-private.
     */
    public static void injectAppPreferences(BookingDetailsActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
}
