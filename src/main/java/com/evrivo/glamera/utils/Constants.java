/*
 * Holds one request code tied to IntentKeys, so the screen that sends and the screen that receives
 * share one value.
 */
package com.evrivo.glamera.utils;

/**
 * App-wide constants.
 */
public final class Constants {

    /** Package details reports the sub tag position back to provider details under this code. */
    public static final int PACKAGE_DETAILS_REQUEST_CODE = IntentKeys.REQUEST_SUB_TAG_DETAILS;

    private Constants() {
    }
}
