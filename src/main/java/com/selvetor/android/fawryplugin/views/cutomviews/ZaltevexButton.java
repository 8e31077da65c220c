/*
 * Image button that launches the payment plugin when tapped. It picks its image from a styleable
 * attribute or else from the plugin's global style. Its background is cleared so only the image
 * shows.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

import res.ResDrawable;
import res.ResStyleable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import sdk.PaymentPlugin;

public class ZaltevexButton extends AppCompatImageButton {

    public ZaltevexButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public void init(final Context context, AttributeSet set) {
        TypedArray arrg = context.obtainStyledAttributes(set, ResStyleable.button, 0, 0);
        setBackground(null);
        try {
            // An attribute equal to STYLE1's ordinal selects style 1 outright; otherwise
            // PaymentPlugin.style decides. A global style other than STYLE1 or STYLE2 leaves no
            // image set, and an absent attribute reads as 0.
            int mDefaultStyle = arrg.getInt(ResStyleable.buttonStyle, 0);
            if (mDefaultStyle == PaymentPlugin.UiStyle.STYLE1.ordinal()) {
                setImageResource(ResDrawable.buttonStyle1);
            } else if (PaymentPlugin.style == PaymentPlugin.UiStyle.STYLE1) {
                setImageResource(ResDrawable.buttonStyle1);
            } else if (PaymentPlugin.style == PaymentPlugin.UiStyle.STYLE2) {
                setImageResource(ResDrawable.buttonStyle2);
            }
        } finally {
            // The finally block makes recycle run even if reading the attribute or setting the
            // image throws.
            arrg.recycle();
        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentPlugin.launch(context);
            }
        });
    }

}
