/*
 * Eagerly created singleton that wraps the Android runtime permission calls for activities and
 * fragments. Checks go through ContextCompat only on API 23 and above; below that, every
 * permission counts as granted, though the array check then returns null instead of an empty list.
 * Request overloads accept one permission or an array. The verifyPermissions pair reads the grant
 * results that a request callback delivers, and getPermissionGuideTitle maps a permission name to
 * a Chinese display title.
 */
package com.briralin.baselibrary.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限工具类
 */

public final class RoomBoxPermissionUtil {
    /**
     * Built at class load, so getInstance needs no locking.
     */
    private static RoomBoxPermissionUtil ourInstance = new RoomBoxPermissionUtil();

    public static RoomBoxPermissionUtil getInstance() {
        return ourInstance;
    }

    private RoomBoxPermissionUtil() {
    }

    /**
     * 是否支持权限操作
     */
    public boolean isNeedCheckPermission() {
        // Runtime permissions exist from API 23 (M); earlier releases grant everything at install
        // time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否拥有指定权限
     *
     * @param context    上下文
     * @param permission 权限值
     */
    public boolean checkSelfPermission(Context context, String permission) {
        // Starts true so that API levels below 23, which skip the check, report the permission as
        // held.
        boolean permissionFlag = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int result = ContextCompat.checkSelfPermission(context, permission);
            if (PackageManager.PERMISSION_GRANTED != result) {
                permissionFlag = false;
            }
        }
        return permissionFlag;
    }


    /**
     * 是否拥有指定权限,返回未授权列表
     *
     * @param context     上下文
     * @param permissions 权限值
     */

    public List<String> checkSelfPermission(Context context, String[] permissions) {
        // Returns null below API 23 but an empty list when all are granted, so callers must handle
        // both. Example: {CAMERA, RECORD_AUDIO} with only CAMERA granted gives [RECORD_AUDIO].
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionfalseList = new ArrayList<>();
            for (int index = 0; index < permissions.length; index++) {
                if (!checkSelfPermission(context, permissions[index])) {
                    permissionfalseList.add(permissions[index]);
                }
            }
            return permissionfalseList;
        } else {
            return null;
        }
    }

    /**
     * 是否应该显示何需不同的权限
     */
    public boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        // True when the user denied the permission before without choosing not to be asked again.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * 是否应该显示何需不同的权限
     */
    public boolean shouldShowRequestPermissionRationale(Fragment fragment, String permission) {
        return fragment.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * 请求权限
     */
    public void requestPermission(Activity activity, String[] permissions, int requestCode) {
        // Exceptions thrown by the request are caught and dropped here, while the Fragment
        // overload lets them propagate.
        try {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        } catch (Exception e) {

        }

    }

    /**
     * 请求权限
     */
    public void requestPermission(Fragment fragment, String[] permissions, int requestCode) {
        // Results arrive in the fragment's onRequestPermissionsResult rather than the activity's.
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * 请求权限
     */
    public void requestPermission(Activity activity, String permission, int requestCode) {
        // Wraps the single permission in a one-element array and delegates to the array overload.
        requestPermission(activity, new String[]{permission}, requestCode);
    }

    /**
     * 请求权限
     */
    public void requestPermission(Fragment fragment, String permission, int requestCode) {
        requestPermission(fragment, new String[]{permission}, requestCode);
    }

    /**
     * 权限是否授权完成
     */
    public boolean verifyPermissions(int... grantResults) {
        // Null or empty results count as not granted, which covers an interrupted request that
        // delivers an empty array.
        if (grantResults == null || grantResults.length <= 0) {
            return false;
        }

        for (int result : grantResults) {
            // Example: {0, -1} returns false at the second entry, since PERMISSION_GRANTED is 0
            // and PERMISSION_DENIED is -1.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取未授权的权限
     */
    public List<String> verifyPermissions(String[] permissions, int[] grantResults) {
        // Null grantResults give null, not an empty list. The loop follows permissions.length, so
        // grantResults must be at least as long. Example: {CAMERA, READ_SMS} with {0, -1} gives
        // [READ_SMS].
        List<String> result = null;
        if (grantResults != null) {
            result = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    result.add(permissions[i]);
                }
            }
        }

        return result;
    }


    public String getPermissionGuideTitle(String permission) {
        // Permissions not listed below fall through and return this empty string; a null argument
        // throws NullPointerException from the string switch.
        String permissionStr = "";
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                permissionStr = "\"位置\"权限申请";
                break;
            case Manifest.permission.BLUETOOTH_CONNECT:
                permissionStr = "连接附近的设备";
                break;
            case Manifest.permission.READ_CONTACTS:
                permissionStr = "\"通讯录\"权限申请";
                break;
            case Manifest.permission.READ_PHONE_STATE:
                permissionStr = "读取手机状态";
                break;
            // Images and video share one title.
            case Manifest.permission.READ_MEDIA_IMAGES:
            case Manifest.permission.READ_MEDIA_VIDEO:
                permissionStr = "管理手机照片和视频";
                break;
            case Manifest.permission.READ_MEDIA_AUDIO:
                permissionStr = "管理手机音频文件";
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                permissionStr = "存储读取数据";
                break;
            case Manifest.permission.RECORD_AUDIO:
                permissionStr = "麦克风";
                break;
            case Manifest.permission.CAMERA:
                permissionStr = "相机";
                break;
            case Manifest.permission.READ_SMS:
                permissionStr = "\"短信\"权限申请";
                break;
        }
        return permissionStr;
    }
}
