/*
 * Fills a circle of the given radius with the frame's coordinate added to x, so x 100 with
 * coordinate -20 centres it at 80.
 */
package app.drawing.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.drawing.data.ChartData;
import app.drawing.model.ChartModel;

/**
 * A dot moved right from x by the frame's coordinate.
 */
public class DotRenderer extends Renderer {

    public DotRenderer(Paint paint, ChartModel model) {
        super(paint, model);
    }

    public void draw(Canvas canvas, ChartData data, int x, int y, int radius) {
        canvas.drawCircle(x + data.getCoordinate(), y, radius, fill(data.getColor()));
    }
}
