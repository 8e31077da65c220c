/*
 * Strokes with width t, the frame's radius, on a circle of radius − t/2, so the outer edge lands
 * exactly on radius: radius 20 with t 6 spans 14 to 20.
 */
package app.drawing.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.drawing.data.ChartData;
import app.drawing.model.ChartModel;

/**
 * A ring inside the radius, as thick as the frame's radius.
 */
public class RingRenderer extends Renderer {

    public RingRenderer(Paint paint, ChartModel model) {
        super(paint, model);
    }

    public void draw(Canvas canvas, ChartData data, int x, int y, int radius) {
        canvas.drawCircle(x, y, radius - data.getRadius() / 2f, stroke(data.getColor(), data.getRadius()));
    }
}
