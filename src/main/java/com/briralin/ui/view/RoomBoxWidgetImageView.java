/*
 * An AppCompatImageView with no behaviour of its own; the one-argument constructor passes null
 * attrs to the two-argument one.
 */
package com.briralin.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * One corner widget of a video tile's skin.
 */
public class RoomBoxWidgetImageView extends AppCompatImageView {

    public RoomBoxWidgetImageView(Context context) {
        this(context, null);
    }

    public RoomBoxWidgetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
