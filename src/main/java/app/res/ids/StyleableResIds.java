/*
 * One-entry styleable id array; styleableOffset 0 is that entry's index.
 */
package app.res.ids;

public final class StyleableResIds {
  public static final int[] styleableArray = new int[]{ 2130969778 };

  public static final int styleableOffset = 0;
}
