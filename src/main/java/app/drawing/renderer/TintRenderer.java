/*
 * Works like DotRenderer but takes no x: the frame's coordinate is the absolute horizontal centre,
 * and the radius argument sets the size.
 */
package app.drawing.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.drawing.data.ChartData;
import app.drawing.model.ChartModel;

/**
 * A filled circle in the frame's colour at the frame's coordinate.
 */
public class TintRenderer extends Renderer {

    public TintRenderer(Paint paint, ChartModel model) {
        super(paint, model);
    }

    public void draw(Canvas canvas, ChartData data, int y, int radius) {
        canvas.drawCircle(data.getCoordinate(), y, radius, fill(data.getColor()));
    }
}
