// Stand-in for com.irozon.alertview.enums.AlertStyle (the AlertView library, not served).
package com.irozon.alertview.enums;

public enum AlertStyle {
    BOTTOM_SHEET,
    IOS,
    DIALOG
}
