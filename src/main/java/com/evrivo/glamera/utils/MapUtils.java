/*
 * Builds view intents for maps, social pages and the store, each from an app URI and a web URL.
 * The private open helper tries the app URI first, limited to one package when one is given. On
 * ActivityNotFoundException it starts the web URL instead, and when neither can be handled nothing
 * happens and no error reaches the caller.
 */
package com.evrivo.glamera.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

/**
 * Opens other apps: maps for a place or directions, and the app's pages on social networks,
 * WhatsApp and the store. Each tries the app first and falls back to the web page.
 */
public final class MapUtils {

    private MapUtils() {
    }

    /** Shows the place on a map. */
    public static void openMap(Activity activity, double latitude, double longitude) {
        String point = coordinates(latitude, longitude);
        // The geo URI repeats the point as a query, so map apps drop a pin there instead of only
        // centering the map.
        open(activity, "geo:" + point + "?q=" + point, null,
                "https://www.google.com/maps/search/?api=1&query=" + point);
    }

    /** Opens directions to the place. */
    public static void openMapLocation(Activity activity, double latitude, double longitude) {
        String point = coordinates(latitude, longitude);
        // google.navigation starts directions in a maps app that handles it; otherwise the web URL
        // asks for directions to the point.
        open(activity, "google.navigation:q=" + point, null,
                "https://www.google.com/maps/dir/?api=1&destination=" + point);
    }

    public static void openLocation(Activity activity, double latitude, double longitude) {
        openMapLocation(activity, latitude, longitude);
    }

    public static void openWhatsApp(Activity activity, String number) {
        // Keeps digits only, e.g. "+966 50-123" becomes "96650123"; a null number gives an empty
        // path.
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        // Limiting the intent to the WhatsApp package keeps a browser from taking the wa.me link
        // while the app is installed.
        open(activity, "https://wa.me/" + digits, "com.whatsapp", "https://wa.me/" + digits);
    }

    public static void openFacebook(Activity activity, String pageId, String pageName) {
        // The app link needs the numeric page id while the web fallback uses the page name, so
        // callers pass both.
        open(activity, "fb://page/" + pageId, "com.facebook.katana", "https://www.facebook.com/" + pageName);
    }

    public static void openInstagram(Activity activity, String handle) {
        open(activity, "https://instagram.com/_u/" + handle, "com.instagram.android",
                "https://instagram.com/" + handle);
    }

    public static void openTwitter(Activity activity, String userId, String screenName) {
        open(activity, "twitter://user?user_id=" + userId, "com.twitter.android",
                "https://twitter.com/" + screenName);
    }

    public static void openYouTube(Activity activity, String channelId) {
        open(activity, "https://www.youtube.com/channel/" + channelId, "com.google.android.youtube",
                "https://www.youtube.com/channel/" + channelId);
    }

    /** Opens this app's store page, where the user can rate it. */
    public static void openSupport(Activity activity) {
        String packageName = activity.getPackageName();
        open(activity, "market://details?id=" + packageName, null,
                "https://play.google.com/store/apps/details?id=" + packageName);
    }

    private static String coordinates(double latitude, double longitude) {
        // The English locale keeps a dot as the decimal separator, and %f gives six decimals, e.g.
        // 24.7, 46.6 becomes "24.700000,46.600000".
        return String.format(Locale.ENGLISH, "%f,%f", latitude, longitude);
    }

    private static void open(Activity activity, String appUri, String appPackage, String webUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUri));
        // Without a package, any installed app that handles the URI may open it.
        if (appPackage != null) {
            intent.setPackage(appPackage);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
            } catch (ActivityNotFoundException ignored) {
                // No app can show the page.
            }
        }
    }
}
