/*
 * Fills a bar from start to end, 2 × radius tall, in black at alpha 64, shifted down by the stroke
 * width. y 50, radius 8 and stroke 4 give top 46 and bottom 62.
 */
package app.drawing.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Color;
import android.graphics.RectF;

import app.drawing.data.ChartData;
import app.drawing.model.ChartModel;

/**
 * A translucent dark bar under the stretched shape, one stroke width lower.
 */
public class ShadowRenderer extends Renderer {

    public ShadowRenderer(Paint paint, ChartModel model) {
        super(paint, model);
    }

    public void draw(Canvas canvas, ChartData data, int y, int radius) {
        float top = y - radius + model.getStrokeWidth();
        RectF rect = new RectF(data.getStart(), top, data.getEnd(), top + 2 * radius);
        canvas.drawRoundRect(rect, radius, radius, fill(Color.argb(64, 0, 0, 0)));
    }
}
