/*
 * Pins three CommonUtils helpers: phone numbers get a leading zero and are validated per country
 * code, counts are shortened with K and M, and Arabic detection also counts Arabic-Indic digits.
 */
package com.evrivo.glamera.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void phoneNumbersAreCheckedAgainstTheChosenCountry() {
        // A ten-digit number gains a zero and becomes eleven digits.
        String egyptian = CommonUtils.addLeadingZero("1012345678");
        assertEquals("01012345678", egyptian);
        assertTrue(CommonUtils.isValidPhoneNumber("+20", egyptian));
        assertFalse(CommonUtils.isValidPhoneNumber("+966", egyptian));
        // A nine-digit number becomes ten digits with its zero and passes for +966, while the
        // eleven-digit number above is refused there.
        assertTrue(CommonUtils.isValidPhoneNumber("+966", CommonUtils.addLeadingZero("512345678")));
        // Ten digits starting with 013 are refused for +20.
        assertFalse(CommonUtils.isValidPhoneNumber("+20", "0131234567"));
    }

    @Test
    public void countsAreShortened() {
        assertEquals("950", CommonUtils.formatCount(950));
        // 1530 shows one decimal as 1.5K, while 2,000,000 shows none as 2M, so a zero decimal is
        // dropped.
        assertEquals("1.5K", CommonUtils.formatCount(1530));
        assertEquals("2M", CommonUtils.formatCount(2_000_000));
    }

    @Test
    public void arabicIsFoundIncludingArabicDigits() {
        // Only the Arabic-Indic digits mark the first string; the second has the same shape
        // written in Western digits.
        assertTrue(CommonUtils.containsArabic("٢٠٢٦-03-01"));
        assertFalse(CommonUtils.containsArabic("2026-03-01"));
    }
}
