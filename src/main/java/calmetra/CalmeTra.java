/*
 * Every setting is static, so one set of values is shared by the whole process, and setting up a
 * second checkout overwrites the first.
 */
package calmetra;

import zaltevex.PaymentCallback;

/**
 * The plugin's settings for one checkout, set by the merchant app before it launches the plugin.
 */
public class CalmeTra {

    /**
     * The plugin server, from the system property "zaltevex.server.url" (this machine by default).
     */
    public static String serverUrl = System.getProperty("zaltevex.server.url", "http://127.0.0.1:8787");

    public static String merchantId;
    public static String customerName;
    public static Language language = Language.EN;

    /**
     * Told the payment result by the receipt step.
     */
    public static PaymentCallback config;

    public enum Language {
        EN("en"),
        AR("ar");

        private final String code;

        Language(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        /**
         * Arabic for "ar", English for any other code.
         */
        public static Language fromCode(String code) {
            // Case-sensitive and null-tolerant: "ar" gives AR, while "AR", null or "fr" give EN.
            return AR.code.equals(code) ? AR : EN;
        }
    }
}
