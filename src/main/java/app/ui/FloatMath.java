/*
 * Clamps src into [min, max], e.g. clamp(12, 0, 10) returns 10.
 */
package app.ui;

public class FloatMath {
    public static float clamp(float src, float min, float max) {
        if (src< min)
            src = min;
        else if (src> max)
            src = max;
        return src;
    }
}
