// Stand-in for com.facebook.FacebookSdk (the Facebook SDK, a cloud service that cannot be reached
// from here): keeps the settings the app gives it; AppEventsLogger records events locally.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static String applicationId;
    private static Context applicationContext;
    private static boolean autoLogAppEventsEnabled;
    private static boolean autoInitEnabled;
    private static boolean fullyInitialized;

    private FacebookSdk() {
    }

    public static synchronized void setApplicationId(String id) {
        applicationId = id;
    }

    public static synchronized void sdkInitialize(Context context) {
        // This only stores the application context, so the app ID must come from setApplicationId.
        // The real sdkInitialize also loads defaults such as the app ID from the manifest
        // metadata.
        applicationContext = context.getApplicationContext();
    }

    public static synchronized void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    public static synchronized void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public static synchronized void fullyInitialize() {
        if (applicationContext == null)
            throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        if (applicationId == null) throw new IllegalStateException("A valid Facebook app id must be set.");
        fullyInitialized = true;
    }
}
