/*
 * Theme attribute resource ids as compile-time constants, inlined into the classes that use them.
 */
package app.res.ids;

public final class AttrResIds {
  public static final int themeAttrFirst = 2130969090;

  public static final int themeAttrSecond = 2130969616;
}
