/*
 * Integer codes from one through five that tag which kind of search entry an item is.
 */
package com.evrivo.glamera.data.enums;

public class SearchType {
    public static final int SERVICE = 1;
    public static final int PROVIDER = 2;
    public static final int TAGS = 3;
    public static final int RECENT_SEARCH = 4;
    public static final int TRENDING = 5;
}
