/*
 * Measures the soft keyboard height with an invisible popup and reports changes to a listener. The
 * popup is zero-width, full-height and set to resize for the input method, so the keyboard shrinks
 * its visible frame; a global-layout listener compares that frame's bottom with the activity
 * window's. Heights are cached separately for portrait and for other orientations, and the
 * listener fires only when the cached value changes. show needs the activity's content view to be
 * attached, and release detaches the listener before dismissing.
 */
package app.client.util.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;
import com.briralin.xdf.R;

public class KeyboardPopup extends PopupWindow {
    public KeyboardListener listener;
    public View contentView;
    public Activity activity;
    public View parentView;
    /**
     * Both cached heights start at 0, so a first layout with the keyboard hidden sends no
     * callback.
     */
    public int landscapeKeyboardHeight;
    public int portraitKeyboardHeight;

    public KeyboardPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_popupwindow, null, false);
        setContentView(contentView);

        setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        parentView = activity.findViewById(android.R.id.content);
        // Zero width keeps the popup from covering any content while it measures.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Activity activity = KeyboardPopup.this.activity;
                // Any missing popup view, activity, window or decor view ends the pass without
                // reporting.
                if (null == contentView || null == activity || null == activity.getWindow() || null == activity.getWindow().getDecorView()) {
                    return;
                }

                // The keyboard height is the gap between the window's visible frame and the resized popup's frame
                Rect r1 = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r1);
                Rect r2 = new Rect();
                contentView.getWindowVisibleDisplayFrame(r2);

                int orientation = activity.getResources().getConfiguration().orientation;
                // Example: decor bottom 2000 and popup bottom 1200 give 800; a later pass with the
                // keyboard closed gives 0, which is reported and logged as hidden.
                int keyboardHeight = r1.bottom - r2.bottom;

                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    if (portraitKeyboardHeight != keyboardHeight) {
                        portraitKeyboardHeight = keyboardHeight;
                        notifyKeyboardChanged(portraitKeyboardHeight, orientation);
                    }
                } else {
                    if (landscapeKeyboardHeight != keyboardHeight) {
                        landscapeKeyboardHeight = keyboardHeight;
                        notifyKeyboardChanged(landscapeKeyboardHeight, orientation);
                    }
                }
            }
        });
    }

    public void release() {
        // Cleared first so no callback fires during or after dismissal.
        listener = null;
        dismiss();
    }

    public void show() {
        // A null window token means the content view is not attached and showing would fail, so
        // the call is skipped.
        if (!isShowing() && null != parentView.getWindowToken()) {
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
            VdsAgent.showAtLocation(this, parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public final void notifyKeyboardChanged(int keyboardHeight, int keyboardOrientation) {
        if (null != listener) {
            listener.onKeyboardChanged(keyboardHeight, keyboardOrientation);
        }
        if (keyboardHeight == 0) {
            Logger.w("[Chat] keyboard did hide");
        } else {
            Logger.w("[Chat] keyboard did shown");
        }
    }
}
