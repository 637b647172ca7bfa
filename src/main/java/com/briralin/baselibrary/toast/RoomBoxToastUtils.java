/*
 * Holds the application context, one optional layout, the gravity settings and the last toast in
 * static fields. show() drops empty text and does nothing before init, then runs showNow on the
 * main thread, posting through HANDLER when called from elsewhere. showNow cancels the previous
 * toast and builds a new one, so a fast series of calls replaces toasts rather than queueing them.
 */
package com.briralin.baselibrary.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows short toasts from any thread. init gives it the application context; setView sets a
 * custom layout whose TextView with id android:id/message carries the text; setGravity places it
 * (-1 leaves the system offsets).
 */
public final class RoomBoxToastUtils {

    /**
     * Created when the class loads and bound to the main looper.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static Context sContext;
    private static Toast sToast;
    private static int sLayoutId = View.NO_ID;
    private static int sGravity = -1;
    private static int sXOffset = -1;
    private static int sYOffset = -1;

    private RoomBoxToastUtils() {
    }

    public static void init(Context context) {
        if (context != null) {
            // Only the application context is kept, so the static field holds no activity.
            sContext = context.getApplicationContext();
        }
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void setView(int layoutId) {
        // Passing View.NO_ID switches back to the standard toast.
        sLayoutId = layoutId;
    }

    public static void show(final CharSequence text) {
        if (TextUtils.isEmpty(text) || sContext == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            HANDLER.post(() -> showNow(text));
        }
    }

    public static void show(int resId) {
        if (sContext != null) {
            // Loads the text from resources, then goes through the same empty-text and thread
            // checks.
            show(sContext.getText(resId));
        }
    }

    @SuppressLint("ShowToast")
    private static void showNow(CharSequence text) {
        if (sToast != null) {
            // Cancelling hides the previous toast whether it is still showing or waiting.
            sToast.cancel();
        }
        Toast toast;
        TextView message = null;
        if (sLayoutId != View.NO_ID) {
            // Inflated with no parent, so the layout root's own layout parameters are not applied;
            // a layout without a message view shows with no text.
            View view = LayoutInflater.from(sContext).inflate(sLayoutId, null);
            message = view.findViewById(android.R.id.message);
            toast = new Toast(sContext);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            if (message != null) {
                message.setText(text);
            }
        } else {
            toast = Toast.makeText(sContext, text, Toast.LENGTH_SHORT);
        }
        if (sGravity != -1) {
            // With gravity set, each offset of -1 keeps the toast's own:
            // setGravity(Gravity.BOTTOM, -1, 200) keeps the default x offset and moves y to 200.
            toast.setGravity(sGravity, sXOffset == -1 ? toast.getXOffset() : sXOffset,
                    sYOffset == -1 ? toast.getYOffset() : sYOffset);
        }
        sToast = toast;
        toast.show();
    }
}
