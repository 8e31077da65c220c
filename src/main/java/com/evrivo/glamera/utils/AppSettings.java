/*
 * Stores the application context in place of the one passed in, falling back to that context only
 * when getApplicationContext returns null.
 */
package com.evrivo.glamera.utils;

import android.content.Context;

/**
 * Application-wide settings handed to every activity through injection.
 */
public class AppSettings {

    private final Context context;

    public AppSettings(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
