/*
 * Draws a round check box by hand and keeps two pieces of state: the logical checked flag and a 0
 * to 1 progress value that drives the drawing. setChecked updates the flag at once. It then either
 * sets progress directly or animates it with a ValueAnimator that redraws on every frame. onDraw
 * turns progress into how large the filled circle is and how opaque the tick is. Taps,
 * setChecked(boolean) and toggle all go through setChecked(checked, animate), so the flag and the
 * drawing never move apart for long.
 */
package com.evrivo.glamera.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;

/**
 * Round check box: an outlined circle when unchecked, a filled circle with a tick when checked.
 * A tap toggles it; setChecked(checked, true) fills and draws the tick with an animation.
 */
public class SmoothCheckBox extends View implements Checkable {

    private static final int ANIMATION_MS = 250;
    private static final int CHECKED_COLOR = Color.parseColor("#FB4846");
    private static final int UNCHECKED_COLOR = Color.parseColor("#DFDFDF");

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();
    private boolean checked;
    /** 0 = unchecked look, 1 = checked look. */
    private float progress;
    /**
     * Only the latest animation is kept, so that a new setChecked can cancel it before it writes
     * progress again.
     */
    private ValueAnimator animator;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both strokes are 2dp converted to pixels for the screen density. For example, at density
        // 2 the stroke is 4px.
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                context.getResources().getDisplayMetrics());
        circlePaint.setStrokeWidth(stroke);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeWidth(stroke);
        tickPaint.setColor(Color.WHITE);
        setClickable(true);
        // Clicks animate, while the Checkable setChecked(boolean) and toggle do not.
        setOnClickListener(v -> setChecked(!isChecked(), true));
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    public void setChecked(boolean checked, boolean animate) {
        this.checked = checked;
        // An older animation still running would keep writing progress and would overwrite the new
        // target, so it is cancelled first.
        if (animator != null) {
            animator.cancel();
        }
        float target = checked ? 1f : 0f;
        if (animate) {
            // The animation starts from the current progress rather than from 0 or 1. If a tap
            // comes at progress 0.4 during checking, the circle shrinks from 0.4 back to 0 without
            // a jump, though it still takes the full 250 ms.
            animator = ValueAnimator.ofFloat(progress, target);
            animator.setDuration(ANIMATION_MS);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            progress = target;
            invalidate();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /**
     * When the parent leaves the size open, the view asks for 24dp square; resolveSize keeps an
     * exact size or caps the view at an AT_MOST limit.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());
        int width = resolveSize(defaultSize, widthMeasureSpec);
        int height = resolveSize(defaultSize, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is the shorter side halved, minus one stroke width, so that the outline's
        // stroke stays inside the view. For example, a 48px view with a 4px stroke gives radius 24
        // - 4 = 20.
        float radius = size / 2f - circlePaint.getStrokeWidth();

        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(UNCHECKED_COLOR);
        canvas.drawCircle(cx, cy, radius, circlePaint);
        // At progress 0 only the grey outline is drawn, which skips the fill and the tick path.
        if (progress <= 0f) {
            return;
        }
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(CHECKED_COLOR);
        // The red fill grows from the centre. At progress 0.5 with radius 20 it has radius 10 and
        // sits inside the outline.
        canvas.drawCircle(cx, cy, radius * progress, circlePaint);

        tickPath.reset();
        // The tick's three points are fractions of the radius, so the tick scales with the view
        // size.
        tickPath.moveTo(cx - radius * 0.45f, cy);
        tickPath.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
        tickPath.lineTo(cx + radius * 0.45f, cy - radius * 0.3f);
        // The tick fades in with the fill: progress 0.5 gives alpha (int) 127.5 = 127, and
        // progress 1 gives full opacity.
        tickPaint.setAlpha((int) (255 * progress));
        canvas.drawPath(tickPath, tickPaint);
    }
}
