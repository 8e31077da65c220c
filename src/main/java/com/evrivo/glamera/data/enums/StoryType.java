/*
 * Integer codes from one through four that tag the kind of story item.
 */
package com.evrivo.glamera.data.enums;

public class StoryType {
    public static final int SERVICE = 1;
    public static final int PROVIDER = 2;
    public static final int OFFER = 3;
    public static final int PACKAGE = 4;

}
