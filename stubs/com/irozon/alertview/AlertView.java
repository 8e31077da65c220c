// Stand-in for com.irozon.alertview.AlertView (the iOS-style AlertView library, not served): a
// dialog with a title, a message, one button per action and a cancel button; the IOS and
// BOTTOM_SHEET styles sit at the bottom of the screen, DIALOG in the middle.
package com.irozon.alertview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.irozon.alertview.enums.AlertActionStyle;
import com.irozon.alertview.enums.AlertStyle;
import com.irozon.alertview.objects.AlertAction;

import java.util.ArrayList;
import java.util.List;

public class AlertView {
    private final String title;
    private final String message;
    private final AlertStyle style;
    private final List<AlertAction> actions = new ArrayList<>();

    public AlertView(String title, String message, AlertStyle style) {
        this.title = title;
        this.message = message;
        this.style = style;
    }

    public void addAction(AlertAction action) {
        actions.add(action);
    }

    public void show(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(pad, pad, pad, pad);
        if (title != null && !title.isEmpty()) content.addView(text(activity, title, Color.BLACK, true, pad));
        if (message != null && !message.isEmpty()) content.addView(text(activity, message, Color.DKGRAY, false, pad));
        for (final AlertAction action : actions) {
            int color = action.getStyle() == AlertActionStyle.NEGATIVE ? Color.RED
                    : action.getStyle() == AlertActionStyle.POSITIVE ? Color.rgb(0x2E, 0x7D, 0x32) : Color.rgb(0x15, 0x65, 0xC0);
            TextView button = text(activity, action.getTitle(), color, false, pad);
            button.setOnClickListener(v -> {
                dialog.dismiss();
                if (action.getAction() != null) action.getAction().onActionClick(action);
            });
            content.addView(button);
        }
        TextView cancel = text(activity, activity.getString(android.R.string.cancel), Color.rgb(0x15, 0x65, 0xC0), true, pad);
        cancel.setOnClickListener(v -> dialog.dismiss());
        content.addView(cancel);

        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(style == AlertStyle.DIALOG ? Gravity.CENTER : Gravity.BOTTOM);
        }
        dialog.show();
    }

    private static TextView text(Activity activity, String value, int color, boolean bold, int pad) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        if (bold) view.setTypeface(Typeface.DEFAULT_BOLD);
        return view;
    }
}
