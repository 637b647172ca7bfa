package cn.drasato.module.business.utils;

import android.content.Context;
import android.content.res.Resources;

import com.briralin.tools.RoomBoxUtils;

/**
 * Sizes in pixels: dp conversion, screen width and the status bar height.
 */
public class ScreenTool {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The system status bar height, 0 when the platform does not name one. */
    public static int getStatusBarHeight() {
        Resources resources = RoomBoxUtils.getApp().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
