/*
 * Draws the left compound drawable and the text as one centred block by shifting the canvas before
 * the normal TextView drawing; with no left drawable the view draws as usual.
 */
package com.briralin.design.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that centres its left drawable and text together (instead of the drawable at the
 * edge).
 */
public class XDFRoomDrawableCenterTextView extends AppCompatTextView {

    public XDFRoomDrawableCenterTextView(Context context) {
        super(context);
    }

    public XDFRoomDrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            // Only the width of the whole text as one line is measured, so the block is the text
            // plus the drawable's intrinsic width plus the drawable padding.
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            canvas.save();
            // The normal drawing puts the drawable at paddingLeft, so the shift places it at
            // (width - body) / 2; for example width 300, text 100, icon 24, padding 6 and
            // paddingLeft 10 give a body of 130 and a shift of 75.
            canvas.translate((getWidth() - bodyWidth) / 2 - getPaddingLeft(), 0);
            super.onDraw(canvas);
            // Restoring removes the shift, so nothing drawn later on this canvas is offset.
            canvas.restore();
            return;
        }
        super.onDraw(canvas);
    }
}
