/*
 * Collects static helpers that the rest of the app calls directly. isValidPhoneNumber expects the
 * leading 0 that addLeadingZero adds, formatCount shortens counts, and generateRandomString draws
 * from one shared SecureRandom. getAndroidId finds the Application by reflection because it
 * receives no Context.
 */
package com.evrivo.glamera.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Toast;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small helpers shared by screens, view models and the network setup: phone and e-mail checks,
 * device identity, counts for display, random references, toasts and the progress dialog.
 */
public final class CommonUtils {

    /**
     * Country codes are compared exactly, plus sign included; any other code fails validation.
     */
    private static final String EGYPT_CODE = "+20";
    private static final String KSA_CODE = "+966";
    /** Egyptian mobiles: 010, 011, 012 or 015 followed by eight digits. */
    private static final Pattern EGYPT_MOBILE = Pattern.compile("^01[0125][0-9]{8}$");
    /** Saudi mobiles: 05 followed by eight digits. */
    private static final Pattern KSA_MOBILE = Pattern.compile("^05[0-9]{8}$");
    /**
     * With 36 symbols, each character carries a little over 5 bits.
     */
    private static final String RANDOM_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private CommonUtils() {
    }

    /** Local mobile numbers start with 0; a number typed without it gets it, e.g. "1012345678". */
    public static String addLeadingZero(String number) {
        // Null, empty and already-prefixed numbers come back unchanged, so a second call adds no
        // extra 0.
        if (number == null || number.isEmpty() || number.startsWith("0")) {
            return number;
        }
        return "0" + number;
    }

    /** Whether the number (with its leading 0) is a mobile number of the country code's country. */
    public static boolean isValidPhoneNumber(String countryCode, String number) {
        if (number == null) {
            return false;
        }
        // Only these two codes are supported; for example, "+20" with "01012345678" passes, while
        // "1012345678" fails until addLeadingZero has run.
        if (EGYPT_CODE.equals(countryCode)) {
            return EGYPT_MOBILE.matcher(number).matches();
        }
        if (KSA_CODE.equals(countryCode)) {
            return KSA_MOBILE.matcher(number).matches();
        }
        return false;
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Whether the text holds an Arabic character, Arabic-Indic digits included. */
    public static boolean containsArabic(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            // Checks only the basic Arabic block, so letters from other Arabic blocks, such as
            // presentation forms, are not counted.
            if (Character.UnicodeBlock.of(text.charAt(i)) == Character.UnicodeBlock.ARABIC) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsDigit(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            // Character.isDigit accepts any Unicode digit, so Arabic-Indic digits count as well as
            // 0-9.
            if (Character.isDigit(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Short form of a count: 950 stays "950", 1500 becomes "1.5K", 2000000 "2M". */
    public static String formatCount(long count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        // Units stop at B, so a trillion gives "1000B".
        String[] units = {"K", "M", "B"};
        double value = count;
        int unit = -1;
        while (value >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        // Truncates to one decimal rather than rounding: 1999 gives 1.999, floored to 1.9, so
        // "1.9K"; 999999 gives "999.9K", never "1000K".
        double rounded = Math.floor(value * 10) / 10;
        // Whole values drop the ".0", and Locale.ENGLISH keeps the decimal separator a dot on any
        // device locale.
        String number = rounded == Math.floor(rounded)
                ? String.valueOf((long) rounded)
                : String.format(Locale.ENGLISH, "%.1f", rounded);
        return number + units[unit];
    }

    /** Random upper-case letters and digits, used as payment reference numbers. */
    public static String generateRandomString(int length) {
        // A negative length throws from the StringBuilder constructor, and zero gives an empty
        // string.
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return builder.toString();
    }

    /** This device's Android id, sent with requests to tell devices apart. */
    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        Context context = currentApplication();
        // Returns "" rather than null when the application or the id cannot be found, so callers
        // never see null.
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The Android version and device model, e.g. "Android 14 (Google Pixel 8)". */
    public static String getDeviceInfo() {
        return "Android " + Build.VERSION.RELEASE + " (" + Build.MANUFACTURER + " " + Build.MODEL + ")";
    }

    public static void showToast(Context context, String message) {
        // Toast needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows a spinner the user cannot dismiss; the caller dismisses it when the work is done. */
    public static ProgressDialog showProgressDialog(Activity activity) {
        // The activity must still be running, since show() attaches a window to it.
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    private static Application currentApplication() {
        try {
            // Calls the hidden static ActivityThread.currentApplication through reflection, with
            // invoke(null) because the method is static; any reflective failure yields null.
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
