/*
 * Settings shared by the renderers: CircleRenderer picks color or selectedColor, while
 * BorderRenderer, GlowRenderer, OutlineRenderer and ShadowRenderer use strokeWidth. Progress is
 * the only mutable field and stays 0 until setProgress is called.
 */
package app.drawing.model;

/**
 * Colours and stroke the chart shapes are drawn with, and the progress of its animation.
 */
public class ChartModel {

    private final int color;
    private final int selectedColor;
    private final int strokeWidth;
    private float progress;

    public ChartModel(int color, int selectedColor, int strokeWidth) {
        this.color = color;
        this.selectedColor = selectedColor;
        this.strokeWidth = strokeWidth;
    }

    public int getColor() {
        return color;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
