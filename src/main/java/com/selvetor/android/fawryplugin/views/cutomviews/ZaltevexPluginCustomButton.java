/*
 * Subclasses AppCompatButton without adding any behaviour. The two constructors pass straight to
 * the parent, so the button can be built in code or inflated from layout XML.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The plugin's button.
 */
public class ZaltevexPluginCustomButton extends AppCompatButton {

    public ZaltevexPluginCustomButton(Context context) {
        super(context);
    }

    public ZaltevexPluginCustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
