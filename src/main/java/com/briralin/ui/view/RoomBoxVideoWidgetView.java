package com.briralin.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The skin layer of a video tile: the border and the four corner widgets over the video.
 */
public class RoomBoxVideoWidgetView extends FrameLayout {

    public RoomBoxVideoWidgetView(Context context) {
        this(context, null);
    }

    public RoomBoxVideoWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
