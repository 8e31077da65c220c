// Stand-in for com.smartlook.sdk.smartlook.Smartlook (the session-recording SDK's entry, whose
// service cannot be reached from here): keeps the API key and whether recording was started.
package com.smartlook.sdk.smartlook;

import android.util.Log;

public final class Smartlook {
    private static String apiKey;
    private static boolean recording;

    private Smartlook() {
    }

    /**
     * This stub only stores the key and logs, while the SDK starts recording the user's session.
     */
    public static synchronized void setupAndStartRecording(String key) {
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("API key");
        apiKey = key;
        recording = true;
        Log.i("Smartlook", "recording started");
    }
}
