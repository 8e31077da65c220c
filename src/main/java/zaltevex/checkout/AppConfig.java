/*
 * Holds process-wide static settings; ApiClient reads loggingEnabled to choose full-body or no
 * HTTP logging.
 */
package zaltevex.checkout;

import android.app.Application;

public class AppConfig extends Application {
    public static boolean loggingEnabled;
    public static boolean networkEnabled;
    public static boolean sandboxEnabled;
    public static String baseUrl;
    public static String merchantId;
    public static String apiKey;
}
