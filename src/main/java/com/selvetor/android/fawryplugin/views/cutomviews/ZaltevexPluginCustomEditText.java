/*
 * Subclasses TextInputEditText without adding any behaviour. Both constructors forward unchanged,
 * so the field can be created in code or inflated from XML inside its matching layout class.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The plugin's text field, used inside ZaltevexPluginCustomTextInputLayout.
 */
public class ZaltevexPluginCustomEditText extends TextInputEditText {

    public ZaltevexPluginCustomEditText(Context context) {
        super(context);
    }

    public ZaltevexPluginCustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
