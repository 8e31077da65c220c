/*
 * Keeps the red, green and blue of the frame colour but replaces its alpha with 96 of 255. The
 * centre x is the frame's coordinate itself, and radius 10 with stroke width 4 gives a halo of
 * radius 14.
 */
package app.drawing.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Color;

import app.drawing.data.ChartData;
import app.drawing.model.ChartModel;

/**
 * A translucent halo one stroke width wider than the radius, at the frame's coordinate.
 */
public class GlowRenderer extends Renderer {

    public GlowRenderer(Paint paint, ChartModel model) {
        super(paint, model);
    }

    public void draw(Canvas canvas, ChartData data, int y, int radius) {
        int color = data.getColor();
        int halo = Color.argb(96, Color.red(color), Color.green(color), Color.blue(color));
        canvas.drawCircle(data.getCoordinate(), y, radius + model.getStrokeWidth(), fill(halo));
    }
}
