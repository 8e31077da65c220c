/*
 * Creates layout managers for lists and adjusts tab margins. Each list helper replaces any layout
 * manager already set, so earlier scroll position and spans do not carry over.
 */
package com.evrivo.glamera.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.tabs.TabLayout;

/**
 * Layout set-up of lists and tabs. In each list helper the flag picks vertical (true) or
 * horizontal (false) scrolling.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void setupLinearLayout(RecyclerView recyclerView, boolean vertical) {
        // reverseLayout is false, so items start at the top or at the start edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                vertical ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false));
    }

    /**
     * setupRecyclerView and initRecyclerView are other names for setupLinearLayout and behave the
     * same way.
     */
    public static void setupRecyclerView(RecyclerView recyclerView, boolean vertical) {
        setupLinearLayout(recyclerView, vertical);
    }

    public static void initRecyclerView(RecyclerView recyclerView, boolean vertical) {
        setupLinearLayout(recyclerView, vertical);
    }

    public static void setupGridLayout(RecyclerView recyclerView, int spanCount, boolean vertical) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount,
                vertical ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false));
    }

    public static void setupStaggeredGridLayout(RecyclerView recyclerView, int spanCount, boolean vertical) {
        // StaggeredGridLayoutManager takes no context and uses its own orientation constants; a
        // spanCount of 2, when vertical, gives two columns of items with uneven heights.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount,
                vertical ? StaggeredGridLayoutManager.VERTICAL : StaggeredGridLayoutManager.HORIZONTAL));
    }

    /** Sets the start and end margin, in pixels, of every tab of the layout. */
    public static void setTabMargins(TabLayout tabLayout, int start, int end) {
        // The tab layout's first child is the strip that holds one view per tab, which is where
        // the margins must go.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            // Tab views sit in a linear strip, so their params carry margins; setting the params
            // back makes the change take effect.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            params.setMarginStart(start);
            params.setMarginEnd(end);
            tab.setLayoutParams(params);
        }
        // Lays the tabs out again once all of them have their margins.
        tabLayout.requestLayout();
    }
}
