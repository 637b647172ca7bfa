/*
 * Opens the system application-details screen for this app, where the user can grant permissions.
 */
package cn.drasato.roombox.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 跳转到本应用的系统设置页（权限设置）
 */
public final class XDFRoomPermissionPageUtils {

    private XDFRoomPermissionPageUtils() {
    }

    public static void toSelfSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
