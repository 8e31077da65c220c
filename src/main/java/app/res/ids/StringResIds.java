/*
 * Four string resource ids held as compile-time int constants.
 */
package app.res.ids;

public final class StringResIds {
  public static final int stringFirst = 2131099738;

  public static final int stringSecond = 2131099753;

  public static final int stringThird = 2131099864;

  public static final int stringFourth = 2131100008;
}
