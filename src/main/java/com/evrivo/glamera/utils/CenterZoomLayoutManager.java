/*
 * Lays out a RecyclerView horizontally and shrinks each child by its distance from the center of
 * the list. Each horizontal scroll, and each layout through a zero-distance scroll, rescales all
 * attached children, so the centered item stays full size and items toward the edges shrink.
 */
package com.evrivo.glamera.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenterZoomLayoutManager extends LinearLayoutManager {
    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Scrolling by zero moves nothing but applies the scaling to the children just laid out.
        scrollHorizontallyBy(0, recycler, state); // لضبط الوضعية الأولية
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getOrientation() == HORIZONTAL) {
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            float midpoint = getWidth() / 2.f;
            float d0 = 0.f;
            float d1 = 0.9f * midpoint;
            float s0 = 1.0f, s1 = 0.7f;

            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float childMidpoint = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.f;
                float d = Math.min(d1, Math.abs(midpoint - childMidpoint));
                // Scale falls linearly from 1.0 at the center to 0.7 at 0.9 of half the width and
                // stays there; with width 1000, d1 is 450, and a child centered at 275 has d 225,
                // giving scale 0.85.
                float scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0);
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return scrolled;
        } else {
            // In vertical orientation no horizontal scroll or scaling is done.
            return 0;
        }
    }
}
