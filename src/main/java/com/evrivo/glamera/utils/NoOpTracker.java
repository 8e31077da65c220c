/*
 * Keeps a process-wide switch, read from a system property, and a thread-safe map of session keys.
 */
package com.evrivo.glamera.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Switch for the analytics calls: while enabled (system property glamera.analytics.noop=true) the
 * analytics loggers send nothing. Custom keys describe the session for the analytics reports.
 */
public final class NoOpTracker {

    private static final Map<String, String> CUSTOM_KEYS = new ConcurrentHashMap<>();

    private NoOpTracker() {
    }

    public static boolean isEnabled() {
        // The property is read on every call, so setting it later takes effect at once; only
        // "true", in any letter case, enables it.
        return Boolean.getBoolean("glamera.analytics.noop");
    }

    public static void setCustomKey(String key, String value) {
        // Null keys and values are skipped, since ConcurrentHashMap rejects them, and a repeated
        // key overwrites the old value.
        if (key != null && value != null) {
            CUSTOM_KEYS.put(key, value);
        }
    }
}
