/*
 * Process-wide static slot: setAppContext stores the application context of whatever context it
 * receives, and getAppContext returns it to code that has no context of its own.
 */
package app.core;

import android.content.Context;

/**
 * Holds the application context for the SDK parts that have none of their own.
 */
public final class ContextHolder {

    private static Context appContext;

    public static void setAppContext(Context context) {
        // Keeping the application context instead of the given one means no activity is held; a
        // null argument throws NullPointerException.
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        // Null until setAppContext has run.
        return appContext;
    }
}
