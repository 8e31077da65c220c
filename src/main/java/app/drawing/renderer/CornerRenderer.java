/*
 * Fills a square of side 2 × radius, and the frame's radius sets both corner radii. With x 50, y
 * 50 and radius 10 the square spans 40 to 60 on both axes, and a frame radius of 0 gives sharp
 * corners.
 */
package app.drawing.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.drawing.data.ChartData;
import app.drawing.model.ChartModel;

/**
 * A square around the centre with corners rounded by the frame's radius.
 */
public class CornerRenderer extends Renderer {

    public CornerRenderer(Paint paint, ChartModel model) {
        super(paint, model);
    }

    public void draw(Canvas canvas, ChartData data, int x, int y, int radius) {
        RectF rect = new RectF(x - radius, y - radius, x + radius, y + radius);
        canvas.drawRoundRect(rect, data.getRadius(), data.getRadius(), fill(data.getColor()));
    }
}
