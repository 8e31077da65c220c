/*
 * Checks DateHelper with the default locale set to English, so month names and AM/PM markers are
 * predictable. The default locale is shared by the whole JVM, so the @Before/@After pair saves and
 * restores it. Covers rewriting between patterns, the fallbacks for unparsable and null input, and
 * relative time from a GMT timestamp.
 */
package com.evrivo.glamera.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DateHelperTest {

    /**
     * Default locale before the test, put back afterwards.
     */
    private Locale saved;

    @Before
    public void english() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.ENGLISH);
    }

    @After
    public void restore() {
        Locale.setDefault(saved);
    }

    @Test
    public void serverDatesAreRewrittenForDisplay() {
        assertEquals("02:30 PM", DateHelper.convertDateFormat("14:30:00", "HH:mm:ss", "hh:mm a"));
        assertEquals("01 Mar 2026",
                DateHelper.convertDateFormat("2026-03-01T14:30:00", "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"));
    }

    @Test
    public void aDateNotInThePatternComesBackUnchangedAndNullAsEmpty() {
        // Text that does not parse comes back as given, and null becomes empty instead of
        // throwing.
        assertEquals("yesterday", DateHelper.convertDateFormat("yesterday", "HH:mm:ss", "hh:mm a"));
        assertEquals("", DateHelper.convertDateFormat(null, "HH:mm:ss", "hh:mm a"));
    }

    @Test
    public void relativeTimeCountsFromAGmtServerTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        // A timestamp five minutes and five seconds old, formatted in GMT. The five-second margin
        // keeps the difference clear of both the five-minute and the six-minute boundary.
        String fiveMinutesAgo = format.format(new Date(System.currentTimeMillis() - 5 * 60_000L - 5_000L));
        // getRelativeTime must read the string as GMT; read in another zone, the count would be
        // off by that zone's offset.
        assertEquals("5 minutes ago", DateHelper.getRelativeTime(fiveMinutesAgo, "yyyy-MM-dd'T'HH:mm:ss"));
    }
}
