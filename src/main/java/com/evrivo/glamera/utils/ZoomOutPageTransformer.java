package com.evrivo.glamera.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View view, float position) {
        // position is the page's offset from the centre in page widths: 0 is centred and ±1 is one
        // full page away.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            view.setScaleX(Math.max(0.65f, 1 - Math.abs(position)));
            view.setScaleY(Math.max(0.65f, 1 - Math.abs(position)));
            // The alpha floor 0.3 sits below the scale floor 0.65. At position 0.5, scale is
            // clamped to 0.65 while alpha is 0.5.
            view.setAlpha(Math.max(0.3f, 1 - Math.abs(position)));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }
}
