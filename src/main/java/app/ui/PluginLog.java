/*
 * Sends plugin log output and stack traces to android.util.Log, but only while
 * AppConfig.loggingEnabled is true. logException, logPlugin and logThrowable all pass through log
 * with fixed tags. showDebugDialog opens UiUtils.showDebugDialog under the same flag, so a build
 * with logging off shows no debug dialog.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;

import zaltevex.checkout.AppConfig;

public class PluginLog {

    public static void logException(Exception e) {
        PluginLog.log("PLUGIN_EXCEPTION", "exception ---> " + e.getMessage());
        if (AppConfig.loggingEnabled)
            e.printStackTrace();
    }

    public static void logPlugin(String logMessage) {
        PluginLog.log("PLUGIN_", logMessage);
    }

    public static void log(String tag, String logMessage) {
        if (AppConfig.loggingEnabled)
            Log.i(tag, logMessage);
    }

    public static void logThrowable(Throwable e) {
        // A null throwable logs nothing.
        if (e != null) {
            PluginLog.log("PLUGIN_EXCEPTION", "exception ---> " + e.getMessage() + e.getStackTrace());
            if (AppConfig.loggingEnabled)
                e.printStackTrace();
        }
    }

    public static void showDebugDialog(Activity context, String message) {
        if (AppConfig.loggingEnabled)
            UiUtils.showDebugDialog(context, message);
    }

}
