/*
 * Subclasses TextInputLayout without adding any behaviour. Both constructors forward unchanged, so
 * every feature, error display included, comes from the Material parent class.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The plugin's labelled field; shows a field's error under it.
 */
public class ZaltevexPluginCustomTextInputLayout extends TextInputLayout {

    public ZaltevexPluginCustomTextInputLayout(Context context) {
        super(context);
    }

    public ZaltevexPluginCustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
