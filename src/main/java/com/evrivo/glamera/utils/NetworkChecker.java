/*
 * Stores the context it is constructed with in a final field, so it cannot change later.
 */
package com.evrivo.glamera.utils;

import android.content.Context;

/**
 * Provided by UtilsModule; it holds the application context it was made with.
 */
public class NetworkChecker {

    private final Context context;

    public NetworkChecker(Context context) {
        this.context = context;
    }
}
