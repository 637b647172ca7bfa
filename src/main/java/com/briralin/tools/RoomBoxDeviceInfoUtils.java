/*
 * Supplies the app version and device details as strings. The version code and name are read from
 * the package manager once and cached in static fields; a failed or empty lookup falls back to
 * "-1". getDeviceInfo fills the caller's map, or a new one when null, under fixed keys taken from
 * RoomBoxSystemUtil.
 */
package com.briralin.tools;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class RoomBoxDeviceInfoUtils {

    private static final String TAG = "RoomBoxDeviceInfoUtils";

    /**
     * An empty value means the field has not been read yet. These caches have no synchronization,
     * so concurrent first calls may each query the package manager.
     */
    private static String mVersionName;
    private static String mVersionCode;

    /**
     * 获取APP的code
     */
    public static String getAppVersionCode() {
        if (!TextUtils.isEmpty(mVersionCode)) {
            return mVersionCode;
        }
        int versionCode = 0;
        try {
            versionCode = RoomBoxUtils.getApp().getPackageManager()
                    .getPackageInfo(RoomBoxUtils.getApp().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
        // A code of 0, whether from a failed lookup or a real 0, is stored as "-1". Because "-1"
        // is not empty, later calls return it without trying again.
        mVersionCode = String.valueOf(versionCode == 0 ? -1 : versionCode);
        return mVersionCode;
    }

    /**
     * 获取APP的版本名称
     */
    public static String getAppVersionName() {
        if (!TextUtils.isEmpty(mVersionName)) {
            return mVersionName;
        }
        String versionName = "";
        try {
            versionName = RoomBoxUtils.getApp().getPackageManager()
                    .getPackageInfo(RoomBoxUtils.getApp().getPackageName(), 0).versionName;
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
        // A null or empty name becomes "-1" and is cached the same way, so a failed lookup is
        // never retried.
        if (TextUtils.isEmpty(versionName)) {
            versionName = "-1";
        }
        mVersionName = versionName;
        return versionName;
    }

    private static String intIP2StringIP(int ip) {
        return (ip & 0xFF) + "." +
                ((ip >> 8) & 0xFF) + "." +
                ((ip >> 16) & 0xFF) + "." +
                (ip >> 24 & 0xFF);

    }

    public static Map<String, String> getDeviceInfo(Map<String, String> deviceMap) {
        if (deviceMap == null) {
            deviceMap = new HashMap<>();
        }
        // One try covers every put, so an exception skips the remaining keys and the map is
        // returned with only the entries added before the failure.
        try {
            //获取手机IMEI号
            String imei = RoomBoxSystemUtil.getIMEI(RoomBoxUtils.getApp());
            // An empty IMEI is reported as "0" under device_id.
            if (TextUtils.isEmpty(imei)) {
                imei = "0";
            }
            deviceMap.put("device_bundle", RoomBoxSystemUtil.getPackageName(RoomBoxUtils.getApp()));
            deviceMap.put("device_brand", RoomBoxSystemUtil.getDeviceBrand());
            deviceMap.put("device_model", RoomBoxSystemUtil.getSystemModel());
            deviceMap.put("device_resolution", RoomBoxSystemUtil.getResolution(RoomBoxUtils.getApp()));
            deviceMap.put("device_os", "Android");
            deviceMap.put("device_os_ver", RoomBoxSystemUtil.getSystemVersion());
            deviceMap.put("device_id", imei);
            deviceMap.put("network_mnc", RoomBoxSystemUtil.getCarrier(RoomBoxUtils.getApp()));
            deviceMap.put("network_signal", RoomBoxSystemUtil.getNetWorkName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceMap;
    }
    public static String getLanguage() {
        return "cn";
    }
}
