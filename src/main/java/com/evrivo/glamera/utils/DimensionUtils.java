/*
 * Converts dp into whole pixels using the screen density and rounds to the nearest pixel, e.g.
 * 10.3 dp at density 2.0 gives 20.6 and then 21 px.
 */
package com.evrivo.glamera.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Converts density-independent pixels to pixels.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    /**
     * Needs no context because it reads the system's display metrics rather than a context's.
     */
    public static int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics()));
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
