package com.briralin.tools;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * Screen size in pixels, read from the window manager of the application.
 */
public final class RoomBoxScreenUtils {

    private RoomBoxScreenUtils() {
    }

    public static int getScreenWidth() {
        return getRealSize().x;
    }

    public static int getScreenHeight() {
        return getRealSize().y;
    }

    public static boolean isTablet() {
        return (RoomBoxUtils.getApp().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    private static Point getRealSize() {
        Point point = new Point();
        WindowManager wm = (WindowManager) RoomBoxUtils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            point.x = RoomBoxUtils.getApp().getResources().getDisplayMetrics().widthPixels;
            point.y = RoomBoxUtils.getApp().getResources().getDisplayMetrics().heightPixels;
            return point;
        }
        wm.getDefaultDisplay().getRealSize(point);
        return point;
    }
}
