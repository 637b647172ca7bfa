/*
 * App name and version lookups that fall back to an empty string, and a helper that enlarges a
 * small view's touch area through a TouchDelegate on its parent.
 */
package cn.drasato.roombox.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * App name and version, and a larger touch area for small views.
 */
public class CommonUtils {

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // An empty string is returned when the package lookup throws or the version name is
            // null.
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    /**
     * Widens the view's touch area by size pixels on every side, through its parent.
     */
    public static void expendTouchArea(final View view, final int size) {
        // A view not yet attached to a parent is left unchanged.
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        // Posting waits for the parent's layout pass, so getHitRect returns the child's real
        // bounds in parent coordinates. For example, a hit rect of (10,10,40,40) with size 8
        // becomes (2,2,48,48).
        parent.post(() -> {
            Rect rect = new Rect();
            view.getHitRect(rect);
            rect.top -= size;
            rect.bottom += size;
            rect.left -= size;
            rect.right += size;
            // A parent holds one touch delegate, so a later call for another child of the same
            // parent replaces this one.
            parent.setTouchDelegate(new TouchDelegate(rect, view));
        });
    }
}
