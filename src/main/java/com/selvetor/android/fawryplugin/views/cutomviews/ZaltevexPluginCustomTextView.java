/*
 * Subclasses AppCompatTextView without adding any behaviour. The two constructors forward to the
 * parent, which allows both creation in code and inflation from XML.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The plugin's text.
 */
public class ZaltevexPluginCustomTextView extends AppCompatTextView {

    public ZaltevexPluginCustomTextView(Context context) {
        super(context);
    }

    public ZaltevexPluginCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
