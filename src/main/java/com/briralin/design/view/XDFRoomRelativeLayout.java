/*
 * Sizes a RelativeLayout so its height follows its width at a set width-to-height ratio, changing
 * only the height spec passed on to the normal measuring.
 */
package com.briralin.design.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The player's video box: a RelativeLayout that keeps a width:height ratio (16:9 unless set).
 */
public class XDFRoomRelativeLayout extends RelativeLayout {

    private float ratio = 16f / 9f;
    /**
     * Off by default, so the 16:9 ratio has no effect until setRatio(..., true) is called.
     */
    private boolean keepRatio = false;

    public XDFRoomRelativeLayout(Context context) {
        super(context);
    }

    public XDFRoomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps width / height = ratio while on. */
    public void setRatio(float ratio, boolean keepRatio) {
        this.ratio = ratio;
        this.keepRatio = keepRatio;
        // Asks for a new measure pass so the new ratio takes effect at once.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Applies only to an exact width; a width of wrap_content or at-most size passes through
        // unchanged, and a ratio of zero or less is skipped so no division by it happens.
        if (keepRatio && ratio > 0 && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // For example, a width of 1080 at 16:9 gives 607.5, cut to a height of 607.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
