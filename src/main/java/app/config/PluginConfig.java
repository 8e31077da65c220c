/*
 * Static, mutable fields shared by the whole process; each assignment replaces the value for every
 * later reader.
 */
package app.config;

import calmetra.CalmeTra;

/**
 * The customer fields of a card tokenization; merchant and language are CalmeTra's.
 */
public class PluginConfig extends CalmeTra {
    public static String customerProfileId;
    public static String mobileNumber;
    public static String customerEmail;
}
