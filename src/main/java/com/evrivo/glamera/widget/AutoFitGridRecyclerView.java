/*
 * Reads a column width once from the layout attributes. On every measure it sets the grid's span
 * count to the number of such columns that fit in the measured width.
 */
package com.evrivo.glamera.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid list that fits as many columns as its width allows, each at least android:columnWidth
 * wide (one column when no width is given).
 */
public class AutoFitGridRecyclerView extends RecyclerView {

    private final GridLayoutManager layoutManager;
    private int columnWidth = -1;

    public AutoFitGridRecyclerView(Context context) {
        this(context, null);
    }

    public AutoFitGridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.columnWidth});
            // -1 marks a missing attribute; in that case, or with the one-argument constructor,
            // the grid stays at one span.
            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }
        layoutManager = new GridLayoutManager(context, 1);
        setLayoutManager(layoutManager);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (columnWidth > 0) {
            layoutManager.setSpanCount(spanCount(getMeasuredWidth(), columnWidth));
        }
    }

    static int spanCount(int width, int columnWidth) {
        // Integer division rounds down, e.g. 1080 px with 300 px columns gives 3; a width narrower
        // than one column still gives 1.
        return Math.max(1, width / columnWidth);
    }
}
