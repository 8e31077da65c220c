/*
 * Holds shared linear and fast-out-slow-in interpolators, plus a linear interpolation helper, for
 * animation code in this package.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class Interpolators {

    static final Interpolator linearInterpolator = new LinearInterpolator();
    static final Interpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();

    static {
        new DecelerateInterpolator();
    }

    /**
     * A fraction of 0 gives startValue and 1 gives endValue. For example, lerp(10, 20, 0.25) = 10
     * + 0.25 × 10 = 12.5. Fractions outside 0..1 extrapolate.
     */
    static float lerp(float startValue, float endValue, float fraction) {
        return startValue + (fraction * (endValue - startValue));
    }

}
