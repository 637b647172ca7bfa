/*
 * Turns a short, nearly still touch into a click on the given view, keeping gesture progress in a
 * shared GestureHelper and returning false for every event so other handlers still receive it.
 */
package app.client.util;

import android.view.MotionEvent;
import android.view.View;

public class TouchClickListener implements View.OnTouchListener {

    public final GestureHelper state;
    public final View view;

    public TouchClickListener(GestureHelper state, View view) {
        this.state = state;
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                state.lastX = event.getX();
                state.lastY = event.getY();
                state.totalDx = 0f;
                state.totalDy = 0f;
                state.downTime = System.currentTimeMillis();
                break;

            case MotionEvent.ACTION_MOVE:
                // Distance is summed per axis as absolute steps, so jitter back and forth still
                // adds up.
                state.totalDx += Math.abs(event.getX() - state.lastX);
                state.totalDy += Math.abs(event.getY() - state.lastY);
                state.lastX = event.getX();
                state.lastY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                long duration = System.currentTimeMillis() - state.downTime;
                // Example: moves of 4 then 2 px in x and 3 then 2 in y give totals of 6 and 5;
                // released after 150 ms, this clicks.
                if (duration < 200 && state.totalDx < 10 && state.totalDy < 10) {
                    view.performClick();
                }
                break;
        }
        return false;
    }
}
