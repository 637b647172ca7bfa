/*
 * Clips a RelativeLayout's whole drawing, children included, to a rounded rectangle with
 * independent corner radii, and strokes an optional border above the children. Radii and border
 * are read from XML attributes or set through the setters; each setter refreshes the clip helper
 * and paint, rebuilds both paths from the measured size and invalidates. onSizeChanged rebuilds
 * the paths, draw clips through ClipHelper, and dispatchDraw strokes the border.
 */
package com.briralin.ui.view;

import lib.ui.view.clip.ClipHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.briralin.xdf.R;

public class XDFRoomRoundCornerRelativeLayout extends RelativeLayout {

    /**
     * Null whenever every radius is zero and borderWidth is not positive, in which case draw uses
     * the ordinary superclass draw.
     */
    public ClipHelper clipHelper;
    public ClipHelper.DrawCallback clipCallback;
    public int topLeftRadius = 0;
    public int topRightRadius = 0;
    public int bottomLeftRadius = 0;
    public int bottomRightRadius = 0;
    public int borderWidth = 0;
    public int borderColor = Color.BLACK;
    public Shader borderShader;
    /**
     * Null while borderWidth is not positive, which stops dispatchDraw from stroking.
     */
    public Paint borderPaint;

    public final Path roundRectPath = new Path();
    public final Path borderPath = new Path();

    public XDFRoomRoundCornerRelativeLayout(Context context) {
        this(context, null);
    }

    public XDFRoomRoundCornerRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XDFRoomRoundCornerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Every corner falls back to the shared radius, so radius=8dp with topLeftRadius=0 gives a
     * square top-left corner and 8dp on the rest. The paths are left to onSizeChanged, because the
     * size is not yet known.
     */
    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.XDFRoomRoundCornerLayout);
        int radius = ta.getDimensionPixelOffset(R.styleable.XDFRoomRoundCornerLayout_radius, 0);
        topLeftRadius = ta.getDimensionPixelOffset(R.styleable.XDFRoomRoundCornerLayout_topLeftRadius, radius);
        topRightRadius = ta.getDimensionPixelOffset(R.styleable.XDFRoomRoundCornerLayout_topRightRadius, radius);
        bottomLeftRadius = ta.getDimensionPixelOffset(R.styleable.XDFRoomRoundCornerLayout_bottomLeftRadius, radius);
        bottomRightRadius = ta.getDimensionPixelOffset(R.styleable.XDFRoomRoundCornerLayout_bottomRightRadius, radius);
        borderWidth = ta.getDimensionPixelOffset(R.styleable.XDFRoomRoundCornerLayout_borderWidth, 0);
        borderColor = ta.getColor(R.styleable.XDFRoomRoundCornerLayout_borderColor, 0);
        ta.recycle();
        updateClipHelper();
        updateBorderPaint();
    }

    public void setRadius(int radius) {
        setRadius(radius, radius, radius, radius);
    }

    /**
     * Measured width and height are 0 before the first layout; onSizeChanged rebuilds the paths
     * once real values arrive. If nothing is rounded and there is no border, the helper is dropped
     * and the paths stay unchanged.
     */
    public void setRadius(int topLeftRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
        if (updateClipHelper()) {
            updatePaths(getMeasuredWidth(), getMeasuredHeight());
        }
        this.invalidate();
    }

    /**
     * A positive width alone is enough to keep clipping, and the clip radii and border inset both
     * depend on the width, so the paths are rebuilt.
     */
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        updateBorderPaint();
        if (updateClipHelper())
            updatePaths(getMeasuredWidth(), getMeasuredHeight());
        this.invalidate();
    }

    /**
     * Dropping the shader makes the colour apply; when there is no border yet, the colour is used
     * once a positive width is set.
     */
    public void setBorderColor(int color) {
        this.borderColor = color;
        this.borderShader = null;
        if (updateBorderPaint())
            updatePaths(getMeasuredWidth(), getMeasuredHeight());
        this.invalidate();
    }

    /**
     * Stored even with a zero borderWidth; updateBorderPaint applies it when the width later
     * becomes positive.
     */
    public void setBorderShader(Shader shader) {
        this.borderShader = shader;
        if (updateBorderPaint())
            updatePaths(getMeasuredWidth(), getMeasuredHeight());
        this.invalidate();
    }

    /**
     * Clipping turns on for any non-zero radius, negative ones included, but for the border only
     * when positive. setWillNotDraw(false) makes the ViewGroup call draw; the callback calls the
     * superclass draw so this override is not entered again.
     */
    public final boolean updateClipHelper() {
        boolean needClipCanvas = topLeftRadius != 0 || topRightRadius != 0 || bottomLeftRadius != 0 || bottomRightRadius != 0 || borderWidth > 0;
        if (needClipCanvas) {
            setWillNotDraw(false);
            if (clipHelper == null)
                clipHelper = new ClipHelper();
            if (clipCallback == null) {
                clipCallback = new ClipHelper.DrawCallback() {
                    @Override
                    public void drawContent(Canvas canvas) {
                        XDFRoomRoundCornerRelativeLayout.super.draw(canvas);
                    }
                };
            }
            return true;
        }
        clipHelper = null;
        clipCallback = null;
        return false;
    }

    /**
     * Creates a new Paint every time; a non-null shader is used instead of borderColor. Returns
     * whether a border will be drawn.
     */
    public final boolean updateBorderPaint() {
        boolean needDraw = borderWidth > 0;
        if (needDraw) {
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeJoin(Paint.Join.ROUND);
            borderPaint.setStrokeCap(Paint.Cap.ROUND);
            if (borderShader != null) {
                borderPaint.setShader(borderShader);
            } else {
                borderPaint.setColor(borderColor);
            }
        } else {
            borderPaint = null;
        }
        return needDraw;
    }

    @Override
    public void draw(Canvas canvas) {
        // The callback runs the superclass draw, so background, children and foreground all end up
        // clipped to roundRectPath.
        if (clipHelper != null) {
            clipHelper.draw(canvas, clipCallback, ClipHelper.shouldClip(this, true));
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The stroke comes after the children so the border covers them; borderPath is empty until
        // the first size change.
        super.dispatchDraw(canvas);
        if (borderPaint != null && !borderPath.isEmpty()) {
            canvas.drawPath(borderPath, borderPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePaths(w, h);
    }

    public final void updatePaths(int w, int h) {
        // Half the border rounded up to whole pixels: borderWidth 3 gives 2, so a 10px corner
        // clips at 12px while a zero corner remains square.
        final int halfBorderWidth = (int) Math.ceil(borderWidth * 1F / 2);
        float clipTopLeft = topLeftRadius > 0 ? topLeftRadius + halfBorderWidth : 0;
        float clipTopRight = topRightRadius > 0 ? topRightRadius + halfBorderWidth : 0;
        float clipBottomLeft = bottomLeftRadius > 0 ? bottomLeftRadius + halfBorderWidth : 0;
        float clipBottomRight = bottomRightRadius > 0 ? bottomRightRadius + halfBorderWidth : 0;
        roundRectPath.reset();
        RectF sf = new RectF(0, 0, w, h);
        // Radii are x,y pairs in clockwise order from the top-left, so bottom-right precedes
        // bottom-left.
        roundRectPath.addRoundRect(sf, new float[]{
                clipTopLeft, clipTopLeft,
                clipTopRight, clipTopRight,
                clipBottomRight, clipBottomRight,
                clipBottomLeft, clipBottomLeft
        }, Path.Direction.CW);
        if (clipHelper != null)
            clipHelper.setClipPath(roundRectPath);
        // the border stroke is centred on the path, so inset it by half the stroke width
        float borderHalfStroke = borderWidth * 1F / 2;
        borderPath.reset();
        // For w=100, h=50 and borderWidth 3 the rectangle is (1.5, 1.5, 98.5, 48.5) with the
        // unchanged radii; without a border it spans the full bounds and is never stroked, because
        // the paint is null.
        RectF sf2 = new RectF(borderHalfStroke, borderHalfStroke, w - borderHalfStroke, h - borderHalfStroke);
        borderPath.addRoundRect(sf2, new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        }, Path.Direction.CW);
    }
}
