/*
 * Keeps three matrices: mBaseMatrix fits the drawable into the padded view according to the
 * requested scale type, mSuppMatrix collects the user's pinch zoom and drag, and mDrawMatrix is
 * the base followed by the supplement, handed to the ImageView, which always draws in MATRIX mode.
 * Touches go to a ScaleGestureDetector and a GestureDetector that edit mSuppMatrix; size, drawable
 * or scale-type changes rebuild mBaseMatrix, and every change ends in applyMatrix.
 */
package com.briralin.baselibrary.view.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that zooms (pinch, between minimum and maximum scale) and pans its image, and tells
 * taps on the image (with the relative position) apart from taps outside it.
 */
public class PhotoView extends AppCompatImageView {

    public interface OnPhotoTapListener {
        void onPhotoTap(ImageView view, float x, float y);
    }

    public interface OnOutsidePhotoTapListener {
        void onOutsidePhotoTap(ImageView imageView);
    }

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private boolean mZoomable = true;
    private float mMinScale = 1.0f;
    private float mMaxScale = 3.0f;
    /**
     * No initializer, so a value set from the XML scale type while the super constructor runs is
     * not overwritten afterwards.
     */
    private ScaleType mScaleType;
    private OnPhotoTapListener mPhotoTapListener;
    private OnOutsidePhotoTapListener mOutsidePhotoTapListener;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ImageView's constructor may call the overridden setScaleType and setImageDrawable before
        // this class's field initializers run; FIT_CENTER applies only when no scale type came
        // from there.
        if (mScaleType == null) {
            mScaleType = ScaleType.FIT_CENTER;
        }
        // The view always draws in MATRIX mode so setImageMatrix takes effect; the requested type
        // stays in mScaleType, and getScaleType reports that.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!mZoomable) {
                    return false;
                }
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Clamps the new scale and turns it back into a step: at scale 2.5 with a factor
                // of 1.5 the target 3.75 is cut to 3.0, so the step becomes 1.2.
                float target = Math.max(mMinScale, Math.min(mMaxScale, scale * factor));
                factor = target / scale;
                // Scaling about the focus point keeps the spot between the fingers in place.
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The distances are previous minus current position, so negating them moves the
                // image along with the finger.
                mSuppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = getDisplayRect();
                // With no drawable the rect is null and the tap counts as outside.
                if (rect != null && rect.contains(e.getX(), e.getY())) {
                    if (mPhotoTapListener != null) {
                        // Position relative to the image, 0 to 1 across it: with rect left 100 and
                        // width 400, a tap at x 300 gives 0.5.
                        mPhotoTapListener.onPhotoTap(PhotoView.this,
                                (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                    }
                } else if (mOutsidePhotoTapListener != null) {
                    mOutsidePhotoTapListener.onOutsidePhotoTap(PhotoView.this);
                }
                return true;
            }
        });
    }

    public void setZoomable(boolean zoomable) {
        mZoomable = zoomable;
        if (!zoomable) {
            // Resetting the supplementary matrix removes both zoom and pan; turning zoom back on
            // leaves the matrix as it is.
            mSuppMatrix.reset();
            applyMatrix();
        }
    }

    /**
     * The new bounds take effect at the next pinch step; the current scale is not changed.
     */
    public void setMinimumScale(float minimumScale) {
        mMinScale = minimumScale;
    }

    public void setMaximumScale(float maximumScale) {
        mMaxScale = maximumScale;
    }

    public float getScale() {
        float[] values = new float[9];
        // Reads only the supplementary matrix, so 1.0 means the base fit, whatever scale the base
        // applies.
        mSuppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
        mOutsidePhotoTapListener = listener;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != ScaleType.MATRIX) {
            mScaleType = scaleType;
            // Null while the super constructor runs.
            if (mBaseMatrix != null) {
                updateBaseMatrix();
            }
        }
    }

    @Override
    public ScaleType getScaleType() {
        return mScaleType;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mSuppMatrix == null) {
            return;
        }
        // A new image starts unzoomed and is fitted again.
        mSuppMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mScaleDetector.onTouchEvent(event);
        // The non-short-circuit |= lets both detectors see every event, keeping each gesture's
        // event stream complete.
        handled |= mGestureDetector.onTouchEvent(event);
        return handled || super.onTouchEvent(event);
    }

    /** Where the image is drawn in the view. */
    public RectF getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mDrawMatrix.mapRect(rect);
        return rect;
    }

    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        mBaseMatrix.reset();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        // A view with no room, or a drawable with no intrinsic size (reported as -1), leaves the
        // base matrix as identity.
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float dw = d.getIntrinsicWidth();
            float dh = d.getIntrinsicHeight();
            float scale;
            // Content 1000x500 and drawable 200x200: the default case fits with min(5, 2.5) = 2.5
            // to 500x500, moved 250 across; CENTER_CROP takes 5, giving 1000x1000 moved 250 up;
            // CENTER_INSIDE caps the scale at 1, so it never enlarges.
            switch (mScaleType) {
                case CENTER:
                    scale = 1f;
                    break;
                case CENTER_CROP:
                    scale = Math.max(vw / dw, vh / dh);
                    break;
                case CENTER_INSIDE:
                    scale = Math.min(1f, Math.min(vw / dw, vh / dh));
                    break;
                default:
                    scale = Math.min(vw / dw, vh / dh);
                    break;
            }
            mBaseMatrix.postScale(scale, scale);
            mBaseMatrix.postTranslate((vw - dw * scale) / 2f, (vh - dh * scale) / 2f);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        // postConcat applies the user's zoom and pan after the fit, so they act on the image as
        // already fitted.
        mDrawMatrix.postConcat(mSuppMatrix);
        setImageMatrix(mDrawMatrix);
    }
}
