/*
 * Clips the image to an oval through the view outline rather than by redrawing the bitmap. Every
 * constructor ends in the three-argument one, which sets the crop and the clip.
 */
package com.briralin.ui.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView clipped to a circle (head pictures).
 */
public class XDFRoomCircleImageView extends AppCompatImageView {

    public XDFRoomCircleImageView(Context context) {
        this(context, null);
    }

    public XDFRoomCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XDFRoomCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // CENTER_CROP fills the whole bounds, so the oval has no empty edges.
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval takes the current width and height, so a 100 by 60 view gives an
                // ellipse, not a circle.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Without this the outline would only shape shadows and would not clip the drawn image.
        setClipToOutline(true);
    }
}
