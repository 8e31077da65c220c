package com.evrivo.glamera.utils;

import java.util.Locale;

/**
 * Date helpers for the booking calendar.
 */
public final class DateUtils2 {

    private DateUtils2() {
    }

    /** The language the app is shown in, for day and month names. */
    public static Locale getAppLocale() {
        return DateHelper.getAppLocale();
    }
}
