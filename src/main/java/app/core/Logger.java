/*
 * Routes SDK messages to Android's Log by level, with a single split between debug output and
 * warnings.
 */
package app.core;

import android.util.Log;

/**
 * Log output of the recording SDK: level -1 is debug, 0 and above are warnings.
 */
public final class Logger {

    public static void log(int level, String tag, String message) {
        // Any negative level, not only -1, goes to debug.
        if (level < 0) {
            Log.d(tag, message);
        } else {
            Log.w(tag, message);
        }
    }
}
