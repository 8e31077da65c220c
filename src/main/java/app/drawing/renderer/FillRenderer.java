/*
 * Fills a circle in the frame's colour; the radius argument is ignored and the frame's own radius
 * sets the size.
 */
package app.drawing.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.drawing.data.ChartData;
import app.drawing.model.ChartModel;

/**
 * A filled circle of the frame's radius.
 */
public class FillRenderer extends Renderer {

    public FillRenderer(Paint paint, ChartModel model) {
        super(paint, model);
    }

    public void draw(Canvas canvas, ChartData data, int x, int y, int radius) {
        canvas.drawCircle(x, y, data.getRadius(), fill(data.getColor()));
    }
}
