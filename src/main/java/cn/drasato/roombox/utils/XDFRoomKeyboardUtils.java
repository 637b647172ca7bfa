/*
 * Wraps InputMethodManager to show and hide the soft keyboard. It also infers the keyboard height
 * from layout changes of the Activity's content view. registerSoftInputChangedListener stores its
 * layout listener as tag -8 on that view. unregisterSoftInputChangedListener reads that tag back
 * to remove it, so it only works for the window of an Activity that registered.
 */
package cn.drasato.roombox.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard and reports its height changes.
 */
public final class XDFRoomKeyboardUtils {

    private XDFRoomKeyboardUtils() {
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    public static void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // The input method only opens for a focused view, so the view is made focusable and
        // focused first.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Activity activity) {
        // Hiding needs a window token. When nothing has focus, the decor view supplies the
        // Activity window's token.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    /**
     * Reports the keyboard height (0 when hidden) each time the visible window area changes.
     */
    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        final View contentView = activity.findViewById(android.R.id.content);
        // One-element arrays let the lambda update state between layouts. -1 makes the first
        // layout always report.
        final int[] last = {-1};
        // This tracks the smallest bottom inset seen so far, such as a navigation bar that is
        // always present, so a hidden keyboard reports 0.
        final int[] base = {Integer.MAX_VALUE};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            Rect rect = new Rect();
            contentView.getWindowVisibleDisplayFrame(rect);
            // Example: root height 2000 with the visible bottom at 1880 gives delta 120, base 120,
            // height 0. When the bottom moves to 1100, delta is 900 and the reported height is
            // 780.
            int delta = Math.max(0, contentView.getRootView().getHeight() - rect.bottom);
            base[0] = Math.min(base[0], delta);
            int height = delta - base[0];
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // The tag keeps the listener reachable so unregisterSoftInputChangedListener can remove it
        // later.
        contentView.setTag(-8, layoutListener);
    }

    public static void unregisterSoftInputChangedListener(Window window) {
        View contentView = window.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        // Anything other than a stored layout listener under key -8 leaves the observer unchanged.
        Object tag = contentView.getTag(-8);
        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
        }
    }
}
