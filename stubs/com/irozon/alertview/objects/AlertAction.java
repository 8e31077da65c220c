// Stand-in for com.irozon.alertview.objects.AlertAction (the AlertView library, not served): one
// button of an AlertView and what it does.
package com.irozon.alertview.objects;

import com.irozon.alertview.enums.AlertActionStyle;
import com.irozon.alertview.interfaces.AlertActionListener;

public class AlertAction {
    private final String title;
    private final AlertActionStyle style;
    private final AlertActionListener action;

    public AlertAction(String title, AlertActionStyle style, AlertActionListener action) {
        this.title = title;
        this.style = style;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public AlertActionStyle getStyle() {
        return style;
    }

    public AlertActionListener getAction() {
        return action;
    }
}
