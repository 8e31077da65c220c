/*
 * A text watcher rewrites the text through applyMask after each edit, and a flag stops the rewrite
 * from reformatting itself. applyMask keeps only the digits of whatever was typed or pasted and
 * lays them into the mask's '#' slots.
 */
package com.evrivo.glamera.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text that keeps its input in the shape of a mask given by the layout's "mask" attribute:
 * each '#' takes one digit, any other mask character is put in by the view itself, and input
 * beyond the mask's digits is dropped. Without a mask it is a plain edit text.
 */
public class MaskedEditText extends AppCompatEditText {

    static final char DIGIT = '#';

    private String mask;
    private boolean formatting;

    public MaskedEditText(Context context) {
        // This constructor never calls init, so a view made this way has no mask.
        super(context);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            // Matches on the attribute name alone, whatever its namespace; a later match wins.
            if ("mask".equals(attrs.getAttributeName(i))) {
                mask = attrs.getAttributeValue(i);
            }
        }
        if (mask == null || mask.isEmpty()) {
            return;
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The s.replace call below fires this watcher again; the flag makes that nested
                // call return at once.
                if (formatting) {
                    return;
                }
                String masked = applyMask(mask, s);
                // Skipping text that already matches avoids a replace that would fire every
                // watcher for nothing.
                if (!masked.contentEquals(s)) {
                    formatting = true;
                    s.replace(0, s.length(), masked);
                    formatting = false;
                }
            }
        });
    }

    /**
     * The digits of the input laid into the mask; literals are written only up to the last digit
     * placed, so deleting back over a literal works.
     */
    static String applyMask(String mask, CharSequence input) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            // Character.isDigit also accepts non-ASCII digits, which are kept as typed.
            if (Character.isDigit(input.charAt(i))) {
                digits.append(input.charAt(i));
            }
        }
        StringBuilder out = new StringBuilder();
        StringBuilder pendingLiterals = new StringBuilder();
        int next = 0;
        // Example with mask "(###) ###-####" and input "5551234": "(" waits, the digits give
        // "(555", ") " waits, then "(555) 123", "-" waits, then "(555) 123-4". The loop stops when
        // the digits run out, so no trailing literal is added; it also stops at the mask's end,
        // which drops extra digits.
        for (int i = 0; i < mask.length() && next < digits.length(); i++) {
            char c = mask.charAt(i);
            if (c == DIGIT) {
                out.append(pendingLiterals).append(digits.charAt(next++));
                pendingLiterals.setLength(0);
            } else {
                pendingLiterals.append(c);
            }
        }
        return out.toString();
    }
}
