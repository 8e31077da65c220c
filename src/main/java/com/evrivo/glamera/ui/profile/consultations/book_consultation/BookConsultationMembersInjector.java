/*
 * Assigns the injected AppPreferences to BookConsultationActivity's package-private field, which
 * this class can reach because it shares that package.
 */
package com.evrivo.glamera.ui.profile.consultations.book_consultation;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import dagger.MembersInjector;

public abstract class BookConsultationMembersInjector implements MembersInjector<BookConsultationActivity> {

    public static void injectAppPreferences(BookConsultationActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
}
