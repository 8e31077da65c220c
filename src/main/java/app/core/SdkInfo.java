/*
 * Single shared instance; getSdkVersion always returns the same literal.
 */
package app.core;

/**
 * Version of the recording SDK; SdkPreferences reinitialises when it changes.
 */
public final class SdkInfo {

    public static final SdkInfo instance = new SdkInfo();

    public final String getSdkVersion() {
        return "1.0.0";
    }
}
