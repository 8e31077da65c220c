/*
 * Holds only PointSource, for any object exposing x and y getters.
 */
package app.geometry;

public final class Points {

    /** Anything with a float position. */
    public interface PointSource {
        float getX();

        float getY();
    }
}
