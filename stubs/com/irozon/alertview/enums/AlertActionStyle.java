// Stand-in for com.irozon.alertview.enums.AlertActionStyle (the AlertView library, not served).
package com.irozon.alertview.enums;

public enum AlertActionStyle {
    POSITIVE,
    NEGATIVE,
    DEFAULT
}
