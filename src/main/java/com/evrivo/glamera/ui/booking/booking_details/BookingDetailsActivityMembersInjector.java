/*
 * Assigns the AppPreferences dependency directly into BookingDetailsActivity's package-private
 * field, which openChat and registerChatVisitor then read.
 */
package com.evrivo.glamera.ui.booking.booking_details;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

public abstract class BookingDetailsActivityMembersInjector implements MembersInjector<BookingDetailsActivity> {

    public static void injectAppPreferences(BookingDetailsActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
}
