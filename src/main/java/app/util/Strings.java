/*
 * Creates a StringBuilder that starts with the given text.
 */
package app.util;

public final class Strings {

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }
}
