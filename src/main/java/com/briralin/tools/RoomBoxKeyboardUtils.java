/*
 * Both methods get the InputMethodManager from the application context. They return quietly when
 * the view or the manager is null.
 */
package com.briralin.tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view.
 */
public final class RoomBoxKeyboardUtils {

    private RoomBoxKeyboardUtils() {
    }

    public static void showSoftInput(final View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) RoomBoxUtils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // The view is made focusable and focused first, because the input method shows the
        // keyboard for the focused view.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void hideSoftInput(final View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) RoomBoxUtils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Hiding goes through the view's window token, so a view that is not attached to a window
        // has a null token and hides nothing.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
