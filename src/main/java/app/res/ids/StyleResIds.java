/*
 * Two style resource ids kept as compile-time int constants.
 */
package app.res.ids;

public final class StyleResIds {
  public static final int styleFirst = 2131820544;

  public static final int styleSecond = 2131820545;
}
