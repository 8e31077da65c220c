/*
 * Holds one context and reads strings through it, so the language of each string comes from that
 * context's configuration at call time.
 */
package com.evrivo.glamera.utils;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * Gives classes without a screen (preferences, network setup) the application's context and strings.
 */
public class ResourceProvider {

    private final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getString(@StringRes int resId) {
        return context.getString(resId);
    }
}
