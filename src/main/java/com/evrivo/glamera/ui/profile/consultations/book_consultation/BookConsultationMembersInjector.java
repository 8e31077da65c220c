package com.evrivo.glamera.ui.profile.consultations.book_consultation;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class BookConsultationMembersInjector implements sd.a_2<BookConsultationActivity> {

    /**
     * Sets the injected preferences. This must happen before setupViews, because
     * prefillPhoneNumber reads them there.
     */
    public static void injectAppPreferences(BookConsultationActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
}
