/*
 * Forwards each call unchanged to ViewUtils, so both class names give identical layout managers.
 */
package com.evrivo.glamera.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list set-ups of ViewUtils, under the name some screens use.
 */
public final class RecyclerViewUtils {

    private RecyclerViewUtils() {
    }

    public static void setupLinearLayout(RecyclerView recyclerView, boolean vertical) {
        ViewUtils.setupLinearLayout(recyclerView, vertical);
    }

    /**
     * spanCount is the number of columns for a vertical grid and the number of rows for a
     * horizontal one.
     */
    public static void setupGridLayout(RecyclerView recyclerView, int spanCount, boolean vertical) {
        ViewUtils.setupGridLayout(recyclerView, spanCount, vertical);
    }

    public static void setupStaggeredGridLayout(RecyclerView recyclerView, int spanCount, boolean vertical) {
        ViewUtils.setupStaggeredGridLayout(recyclerView, spanCount, vertical);
    }

    /**
     * Same as setupLinearLayout: despite its name it takes no layout manager and builds a linear
     * one.
     */
    public static void setLayoutManager(RecyclerView recyclerView, boolean vertical) {
        ViewUtils.setupLinearLayout(recyclerView, vertical);
    }
}
