/*
 * Names the extras and request codes that both sides of an activity or fragment result use, so a
 * sender and its receiver read the same keys.
 */
package com.evrivo.glamera.utils;

/**
 * Intent extra names and activity request codes shared between screens.
 */
public final class IntentKeys {

    public static final String EXTRA_BOOKING_ID = "extra_booking_id";
    public static final String EXTRA_PROVIDER_ID = "extra_provider_id";
    public static final String EXTRA_USER_ADDRESS = "extra_user_address";
    public static final String EXTRA_LAT = "extra_lat";
    public static final String EXTRA_LNG = "extra_lng";
    public static final String EXTRA_LOCATION = "extra_location";

    /** Address location picker, answering the new-address screen. */
    public static final int REQUEST_CODE_1 = 1;
    /** Saved addresses list, answering booking step two. */
    public static final int REQUEST_CODE_3 = 3;
    /** Area dialog, answering its target fragment. */
    public static final int REQUEST_CODE_4 = 4;
    /** Service and package details, both answering provider details with the sub tag position. */
    public static final int REQUEST_SUB_TAG_DETAILS = 100;
    /**
     * Aliases 100, so results from service details and package details arrive under one code, and
     * a receiver cannot tell them apart by request code.
     */
    public static final int REQUEST_SERVICE_DETAILS = REQUEST_SUB_TAG_DETAILS;

    private IntentKeys() {
    }
}
