/*
 * Plain int constants rather than an enum, numbered 1 to 10 in steps of one.
 */
package com.evrivo.glamera.data.enums;

/**
 * Integer codes of the user-flow actions sent over the socket, each one distinct.
 */
public class UserFlowActionTypes {
    /**
     * A new action needs a number not yet used; otherwise it could not be told apart from an
     * existing one.
     */
    public static final int OPEN_SESSION = 1;
    public static final int CLOSE_SESSION = 2;
    public static final int ENTER_BACKGROUND = 3;
    public static final int BUSINESS_TYPE_CLICKED = 4;
    public static final int PROVIDER_CLICKED = 5;
    public static final int SELECT_SERVICE = 6;
    public static final int BOOK_NOW_CLICKED = 7;
    public static final int SCHEDULE_TIME = 8;
    public static final int CONFIRM_BOOKING_CLICKED = 9;
    public static final int PURCHASE_ORDER_VIEW = 10;
}
