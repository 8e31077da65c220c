/*
 * Strokes a rounded rectangle 2 × radius tall whose corner radius equals radius, so its ends are
 * half circles. Start 10, end 90, y 50 and radius 8 give the box from 10,42 to 90,58.
 */
package app.drawing.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.drawing.data.ChartData;
import app.drawing.model.ChartModel;

/**
 * The outline of a bar stretched from the frame's start to its end.
 */
public class OutlineRenderer extends Renderer {

    public OutlineRenderer(Paint paint, ChartModel model) {
        super(paint, model);
    }

    public void draw(Canvas canvas, ChartData data, int y, int radius) {
        RectF rect = new RectF(data.getStart(), y - radius, data.getEnd(), y + radius);
        canvas.drawRoundRect(rect, radius, radius, stroke(data.getColor(), model.getStrokeWidth()));
    }
}
