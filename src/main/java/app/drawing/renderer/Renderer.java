/*
 * All renderers share one Paint, and fill and stroke reset its style and colour before returning
 * it, so each draw must take its Paint from them just before drawing. fill leaves the stroke width
 * as last set.
 */
package app.drawing.renderer;

import android.graphics.Paint;

import app.drawing.model.ChartModel;

/**
 * Base of the shape renderers: they share one Paint and set what they need on it.
 */
abstract class Renderer {

    final Paint paint;
    final ChartModel model;

    Renderer(Paint paint, ChartModel model) {
        this.paint = paint;
        this.model = model;
    }

    final Paint fill(int color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }

    final Paint stroke(int color, float width) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        return paint;
    }
}
