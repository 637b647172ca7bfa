/*
 * Draws a faint full ring and, over it, a rounded arc whose sweep is the progress share of 360
 * degrees, starting at the top. Progress is clamped to 0–100 and set either at once or through a
 * ValueAnimator that redraws on each frame. Either path cancels a running animation first.
 */
package com.briralin.design.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress, in percent (0 to 100).
 */
public class CircularProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private ValueAnimator animator;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke width is 3dp in pixels, shared by both paints.
        float width = 3 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(width);
        backPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(width);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF0EE0A0"));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        if (animator != null) {
            // Stops a running animation so its next frame cannot overwrite the value set here.
            animator.cancel();
        }
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    /** Moves to progress over animTime milliseconds (0: at once). */
    public void setProgress(float progress, long animTime) {
        if (animTime <= 0) {
            setProgress(progress);
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        // Animates from the current value, so a new call continues from wherever a cancelled run
        // stopped.
        animator = ValueAnimator.ofFloat(this.progress, Math.max(0f, Math.min(100f, progress)));
        animator.setDuration(animTime);
        animator.addUpdateListener(a -> {
            this.progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets by half the stroke because the stroke is drawn centred on the rect edge; this
        // keeps the ring inside the padding.
        float inset = progressPaint.getStrokeWidth() / 2;
        rect.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(rect, 0, 360, false, backPaint);
        // -90 degrees is 12 o'clock; e.g. progress 25 sweeps 90 degrees, to 3 o'clock.
        canvas.drawArc(rect, -90, 360 * progress / 100f, false, progressPaint);
    }
}
