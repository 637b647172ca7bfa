package com.briralin.playback.helper;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Passes scrolls to the default handler only when both events are present.
 */
public class RoomBoxSimpleOnGestureListener extends GestureDetector.SimpleOnGestureListener {
    public RoomBoxSimpleOnGestureListener() {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Either event can arrive null; skip the scroll in that case
        if (e1 != null && e2 != null) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
        // false leaves the scroll unconsumed.
        return false;
    }
}
