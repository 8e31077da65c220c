/*
 * Strokes in the frame's colour, and Android centres the stroke on the circle, so radius 20 with
 * width 4 covers radii 18 to 22.
 */
package app.drawing.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.drawing.data.ChartData;
import app.drawing.model.ChartModel;

/**
 * A circle outline of the model's stroke width.
 */
public class BorderRenderer extends Renderer {

    public BorderRenderer(Paint paint, ChartModel model) {
        super(paint, model);
    }

    public void draw(Canvas canvas, ChartData data, int x, int y, int radius) {
        canvas.drawCircle(x, y, radius, stroke(data.getColor(), model.getStrokeWidth()));
    }
}
