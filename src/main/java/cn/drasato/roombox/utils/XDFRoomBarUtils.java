/*
 * Colours the status bar of an Activity's window.
 */
package cn.drasato.roombox.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Status bar colour.
 */
public class XDFRoomBarUtils {

    public static void setStatusBarColor(Activity activity, int color, boolean isDecor) {
        // The window only paints a status bar colour while it draws the system bar backgrounds, so
        // this flag is set first.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }
}
