/*
 * Parses server date strings with English rules and formats them in the current default locale,
 * either as another pattern or as a span relative to now. Both methods turn null into an empty
 * string and return unparseable input unchanged, so callers can show the result directly.
 */
package com.evrivo.glamera.utils;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads the dates the server sends (digits in ASCII, e.g. "2026-03-01T14:30:00" or "14:30:00") and
 * writes them for display in the app's language.
 */
public final class DateHelper {

    private DateHelper() {
    }

    /** The locale the app is shown in; the language switch makes it the default. */
    public static Locale getAppLocale() {
        return Locale.getDefault();
    }

    /**
     * Re-writes a date from one pattern to another, e.g. ("14:30:00", "HH:mm:ss", "hh:mm a") gives
     * "02:30 PM". A null date gives ""; a date that does not match the input pattern is returned
     * unchanged.
     */
    public static String convertDateFormat(String date, String fromFormat, String toFormat) {
        if (date == null) {
            return "";
        }
        try {
            // English parsing keeps month and AM/PM names in server text readable whatever the
            // display language; formatting in the app locale makes names and markers follow the
            // app's language.
            Date parsed = new SimpleDateFormat(fromFormat, Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(toFormat, getAppLocale()).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * How long ago a server time (GMT) was, e.g. "5 minutes ago", in the app's language. A date that
     * does not match the pattern is returned unchanged.
     */
    public static String getRelativeTime(String date, String format) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat parser = new SimpleDateFormat(format, Locale.ENGLISH);
        // Without GMT the string would be read in the device zone, and the span would be off by
        // that zone's offset, e.g. three hours on a GMT+3 device.
        parser.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            long time = parser.parse(date).getTime();
            // Minutes are the smallest unit shown, so differences under a minute are not given in
            // seconds.
            return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS).toString();
        } catch (ParseException e) {
            return date;
        }
    }
}
