/*
 * Draws a chart's circular shape parts onto a Canvas by handing each draw call to its own
 * renderer. The constructor gives all ten renderers the same anti-aliased FILL Paint and the chart
 * model. setGeometry stores the offsets and radius that every later draw call passes on, so it has
 * to be called before drawing. Until then all three values are 0.
 */
package app.drawing.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import app.drawing.data.ChartData;
import app.drawing.model.ChartModel;
import app.drawing.renderer.BorderRenderer;
import app.drawing.renderer.CircleRenderer;
import app.drawing.renderer.CornerRenderer;
import app.drawing.renderer.DotRenderer;
import app.drawing.renderer.FillRenderer;
import app.drawing.renderer.GlowRenderer;
import app.drawing.renderer.OutlineRenderer;
import app.drawing.renderer.RingRenderer;
import app.drawing.renderer.ShadowRenderer;
import app.drawing.renderer.TintRenderer;

public class ShapeDrawer {


    private CircleRenderer          circleDrawer;
    private CornerRenderer          cornerDrawer;
    private DotRenderer             dotDrawer;
    private FillRenderer            fillDrawer;
    private GlowRenderer            glowDrawer;
    private OutlineRenderer         outlineDrawer;
    private BorderRenderer          borderDrawer;
    private RingRenderer            ringDrawer;
    private TintRenderer            tintDrawer;
    private ShadowRenderer          shadowDrawer;
    private int offsetX;
    private int offsetY;
    private int radius;


    public ShapeDrawer(@NonNull ChartModel chartModel) {

        // One Paint instance is shared by every renderer, so any setting a renderer changes on it
        // stays in place for the next renderer unless reset.
        Paint animPaint = new Paint();
        animPaint.setStyle(Paint.Style.FILL);
        animPaint.setAntiAlias(true);

        circleDrawer = new CircleRenderer(animPaint, chartModel);
        borderDrawer = new BorderRenderer(animPaint, chartModel);
        ringDrawer = new RingRenderer(animPaint, chartModel);
        tintDrawer = new TintRenderer(animPaint, chartModel );
        shadowDrawer = new ShadowRenderer(animPaint, chartModel);
        fillDrawer = new FillRenderer(animPaint, chartModel);
        glowDrawer = new GlowRenderer(animPaint, chartModel);
        outlineDrawer = new OutlineRenderer(animPaint, chartModel);
        cornerDrawer = new CornerRenderer(animPaint, chartModel);
        dotDrawer = new DotRenderer(animPaint, chartModel);

    }


    public void drawCircle(@NonNull Canvas canvas, boolean shouldAnimate) {
        if (borderDrawer != null) {
            // CircleRenderer takes the animate flag between the x and y offsets.
            circleDrawer.draw(canvas, offsetX, shouldAnimate, offsetY, radius);
        }
    }

    public void drawBorder(@NonNull Canvas canvas, @NonNull ChartData data) {
        if (borderDrawer != null) {
            borderDrawer.draw(canvas, data, offsetX, offsetY, radius);
        }
    }

    public void drawOutline(@NonNull Canvas canvas, @NonNull ChartData data) {
        if (outlineDrawer != null) {
            // Outline, shadow, glow and tint renderers receive only the y offset and radius, not
            // the x offset.
            outlineDrawer.draw(canvas, data, offsetY, radius);
        }
    }

    public void drawFill(@NonNull Canvas canvas, @NonNull ChartData data) {
        if (fillDrawer != null) {
            fillDrawer.draw(canvas, data, offsetX, offsetY, radius);
        }
    }

    public void drawRing(@NonNull Canvas canvas, @NonNull ChartData data) {
        if (ringDrawer != null) {
            ringDrawer.draw(canvas, data, offsetX, offsetY, radius);
        }
    }

    public void drawDot(@NonNull Canvas canvas, @NonNull ChartData data) {
        if (dotDrawer != null) {
          dotDrawer.draw(canvas, data, offsetX, offsetY, radius);
        }
    }

    public void drawShadow(@NonNull Canvas canvas, @NonNull ChartData data) {
        if (shadowDrawer != null) {
            shadowDrawer.draw(canvas, data, offsetY, radius);
        }
    }

    public void drawCorner(@NonNull Canvas canvas, @NonNull ChartData data) {
        if (cornerDrawer != null) {
            cornerDrawer.draw(canvas, data, offsetX, offsetY, radius);
        }
    }

    public void drawGlow(@NonNull Canvas canvas, @NonNull ChartData data) {
        if (glowDrawer != null) {
            glowDrawer.draw(canvas, data, offsetY, radius);
        }
    }

    public void drawTint(@NonNull Canvas canvas, @NonNull ChartData data) {
        if (tintDrawer != null) {
            tintDrawer.draw(canvas, data, offsetY, radius);
        }
    }

    /**
     * Stores the geometry for all later draw calls; nothing is redrawn here.
     */
    public void setGeometry(int offsetX, int offsetY, int radius) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.radius = radius;
    }
}
