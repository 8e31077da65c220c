/*
 * Vertical LinearLayout built entirely in code with two TextViews, label first and value second;
 * the full-row flag picks centred, bold styling.
 */
package widgets;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One cell of the order summary table: the item's label above its price text. The total
 * (a full row) is centred and bold; the amount is already in the price text.
 */
public class ItemView extends LinearLayout {

    public ItemView(Activity activity, String code, String text, double amount, boolean isFullRow) {
        super(activity);
        setOrientation(VERTICAL);
        // Gravity applies to the children: START aligns both texts to the layout's leading edge.
        setGravity(isFullRow ? Gravity.CENTER : Gravity.START);

        TextView label = new TextView(activity);
        label.setText(code);
        TextView value = new TextView(activity);
        value.setText(text);
        if (isFullRow) {
            // Passing the current typeface keeps its family and only adds bold.
            label.setTypeface(label.getTypeface(), Typeface.BOLD);
            value.setTypeface(value.getTypeface(), Typeface.BOLD);
        }
        addView(label);
        addView(value);
    }
}
