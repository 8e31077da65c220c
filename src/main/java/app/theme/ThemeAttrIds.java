package app.theme;

/**
 * Attribute id arrays of two styleables.
 */
public final class ThemeAttrIds {
    /**
     * Entries are indexed by position, so keep this order unchanged.
     */
    public static final int[] attrIds = {2130969281, 2130969436};
    public static final int[] styleableIds = {2130968859, 2130968860, 2130968861, 2130968862, 2130968978, 2130969626};
}
