/*
 * Immutable frame values that the renderers read. Radius means something different per renderer:
 * corner rounding in CornerRenderer, circle size in FillRenderer and ring thickness in
 * RingRenderer. Coordinate is an x offset for DotRenderer but an absolute x for GlowRenderer and
 * TintRenderer.
 */
package app.drawing.data;

/**
 * The values of one animation frame: colour, inner radius, horizontal position and the start and
 * end of a stretched shape.
 */
public class ChartData {

    private final int color;
    private final int radius;
    private final int coordinate;
    private final int start;
    private final int end;

    public ChartData(int color, int radius, int coordinate, int start, int end) {
        this.color = color;
        this.radius = radius;
        this.coordinate = coordinate;
        this.start = start;
        this.end = end;
    }

    public int getColor() {
        return color;
    }

    public int getRadius() {
        return radius;
    }

    public int getCoordinate() {
        return coordinate;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
