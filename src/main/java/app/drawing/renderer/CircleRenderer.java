/*
 * Takes no ChartData, and its argument order is x, selected, y, radius, which differs from the
 * other renderers.
 */
package app.drawing.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.drawing.model.ChartModel;

/**
 * A filled circle in the model colour, or its selected colour.
 */
public class CircleRenderer extends Renderer {

    public CircleRenderer(Paint paint, ChartModel model) {
        super(paint, model);
    }

    public void draw(Canvas canvas, int x, boolean selected, int y, int radius) {
        canvas.drawCircle(x, y, radius, fill(selected ? model.getSelectedColor() : model.getColor()));
    }
}
