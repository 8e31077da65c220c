/*
 * Puts both touch entry points of ViewPager under the same guard. An IllegalArgumentException from
 * the super call, such as one raised for an out-of-range pointer index, is caught, and the event
 * is reported as unhandled.
 */
package com.evrivo.glamera.utils.gallery_slider.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the gallery slider. Its pages hold zoomable images whose pinch gestures can leave the
 * pager with a pointer it no longer tracks; such a touch is ignored instead of crashing.
 */
public class SliderPager extends ViewPager {

    public SliderPager(Context context) {
        super(context);
    }

    public SliderPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false keeps the pager from taking over the gesture, so the page's image
            // goes on receiving it.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
