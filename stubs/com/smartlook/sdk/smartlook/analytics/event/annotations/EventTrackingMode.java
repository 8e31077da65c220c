// Stand-in for com.smartlook.sdk.smartlook.analytics.event.annotations.EventTrackingMode (the
// session-recording SDK).
package com.smartlook.sdk.smartlook.analytics.event.annotations;

public enum EventTrackingMode {
    FULL_TRACKING((byte) 0);

    private final byte code;

    EventTrackingMode(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
