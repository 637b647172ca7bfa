/*
 * Collects app and device identifiers: app version code and name, current IP address, Wi-Fi MAC
 * address, a telephony device id and a generated UUID. Each lookup getter keeps its result in a
 * static field, so only the first call per process does real work. Each getter checks its cached
 * field first, queries the platform inside a try block, logs any exception through Logger, and
 * substitutes a fixed placeholder such as "-1", "0" or an all-zero MAC when the result is empty.
 * Because placeholders are non-empty they are cached too, so a failed first lookup is never
 * retried.
 */
package cn.drasato.roombox.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.orhanobut.logger.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * 云视频设备信息
 */
public class XDFRoomDeviceInfoUtils {
    /**
     * Per-process caches filled by the getters below; an empty or null value means "not computed
     * yet".
     */
    private static String mVersionName;
    private static String mVersionCode;
    private static String mIpAddress;
    private static String mMacAddress;
    private static String mDeviceId;
    /**
     * Separate from mDeviceId: holds the random UUID from getDeviceId() with no arguments, not the
     * telephony id.
     */
    private static String mDeviceUUID;

    /**
     * 获取App版本号
     */
    public static String getAppVersionCode() {
        if (!TextUtils.isEmpty(mVersionCode)) {
            return mVersionCode;
        }
        int versionCode = 0;
        try {
            // Reads the int versionCode from this package's own PackageInfo, queried with no
            // flags.
            versionCode = XDFRoomUtils.getApp().getPackageManager().getPackageInfo(XDFRoomUtils.getApp().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        // A code of 0, whether real or left by a failed lookup, becomes "-1"; for example,
        // versionCode 57 gives "57".
        mVersionCode = String.valueOf((versionCode == 0) ? -1 : versionCode);
        return mVersionCode;
    }

    /**
     * 获取App版本名称
     */
    public static String getAppVersionName() {
        if (!TextUtils.isEmpty(mVersionName)) {
            return mVersionName;
        }
        String versionName = "";
        try {
            PackageInfo packageInfo = XDFRoomUtils.getApp().getPackageManager().getPackageInfo(XDFRoomUtils.getApp().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }
        // versionName may be null in PackageInfo; null and empty both become "-1".
        versionName = !TextUtils.isEmpty(versionName) ? versionName : "-1";
        mVersionName = versionName;
        return mVersionName;
    }

    /**
     * 获取ip地址
     */
    public static String getIpAddress() {
        if (!TextUtils.isEmpty(mIpAddress)) {
            return mIpAddress;
        }
        // Starts at "0", which is kept for exceptions thrown before any assignment.
        String ipAddress = "0";
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) XDFRoomUtils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network, or one that is not connected, yields "-1", and that value is then
            // cached like any other result.
            if (networkInfo == null || !networkInfo.isConnected()) {
                ipAddress = "-1";

            } else {
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {// 网络类型
                    // Scans every interface and every address, and the last non-loopback IPv4
                    // address seen wins, so with several candidates the result follows enumeration
                    // order. If none is found the value stays "0".
                    for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                        NetworkInterface networkInterface = en.nextElement();
                        for (Enumeration<InetAddress> enumIpAddress = networkInterface.getInetAddresses(); enumIpAddress.hasMoreElements(); ) {
                            InetAddress inetAddress = enumIpAddress.nextElement();
                            if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                                ipAddress = inetAddress.getHostAddress();
                            }
                        }
                    }
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {// 网络类型
                    WifiManager manger = (WifiManager) XDFRoomUtils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = manger.getConnectionInfo();
                    // WifiInfo reports the IPv4 address as an int with the first octet in the
                    // lowest byte.
                    int ip = wifiInfo.getIpAddress();
                    ipAddress = intIP2StringIP(ip);
                } else {
                    ipAddress = "0";
                }
            }
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }

        ipAddress = !TextUtils.isEmpty(ipAddress) ? ipAddress : "0";
        mIpAddress = ipAddress;
        return mIpAddress;
    }

    private static String intIP2StringIP(int ip) {
        return (ip & 0xFF) + "." +
                ((ip >> 8) & 0xFF) + "." +
                ((ip >> 16) & 0xFF) + "." +
                (ip >> 24 & 0xFF);
    }

    /**
     * 获取mac地址
     *
     * @param context 上下文，用于android 6.0 以下使用
     * @return mac地址
     */
    public static String getMacAddress(Context context) {
        if (!TextUtils.isEmpty(mMacAddress)) {
            return mMacAddress;
        }

        String macAddress = "00:00:00:00:00:00";
        try {
            // Picks the source by API level: below 23 the WifiManager, from 23 up to (but not
            // including) 24 the sysfs file, and from 24 on the wlan0 NetworkInterface.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                macAddress = getMacDefault(context);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                macAddress = getMacAddress();
            } else {
                macAddress = getMacFromHardware();
            }
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }
        // Any helper may yield null or "" (no connection info, an empty file, no hardware
        // address); both become the all-zero MAC.
        macAddress = !TextUtils.isEmpty(macAddress) ? macAddress : "00:00:00:00:00:00";
        mMacAddress = macAddress;
        return mMacAddress;
    }

    /**
     * android 6.0之前（不包括6.0）获取mac地址
     * 必须的权限 <uses-permission android:name="android.permission.ACCESS_WIFI_STATE"></uses-permission>
     *
     * @param context 上下文
     * @return mac地址
     */
    private static String getMacDefault(Context context) {
        // Returned for a null context or a missing WifiManager; a null WifiInfo returns null
        // instead, which getMacAddress(Context) turns into zeros.
        String macAddress = "02:00:00:00:00:00";
        if (context == null) {
            return macAddress;
        }

        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi == null) {
                return macAddress;
            }
            WifiInfo info = wifi.getConnectionInfo();
            if (info == null) {
                return null;
            }
            macAddress = info.getMacAddress();
            if (!TextUtils.isEmpty(macAddress)) {
                // Locale.ENGLISH keeps the case mapping of hex letters independent of the device
                // locale.
                macAddress = macAddress.toUpperCase(Locale.ENGLISH);
            }
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }
        return macAddress;
    }

    /**
     * 从 /sys/class/net/wlan0/address 读取mac地址（android 6.0 至 7.0 之前使用）
     */
    private static String getMacAddress() {
        String macAddress = "00:00:00:00:00:00";
        // Only the first line is read, and an empty file makes readLine return null for the caller
        // to replace; try-with-resources closes the reader on every path.
        try (BufferedReader reader = new BufferedReader(new FileReader(new File("/sys/class/net/wlan0/address")))) {
            macAddress = reader.readLine();
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }
        return macAddress;
    }

    /**
     * 通过 wlan0 网络接口的硬件地址获取MAC地址
     */
    private static String getMacFromHardware() {
        try {
            // Only the first interface named wlan0 (in any case) is used, and the method returns
            // as soon as it is found.
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // %02X prints each byte as two upper-case hex digits, with negative bytes
                    // shown unsigned, so the byte 0xAB prints "AB:" and 0x05 prints "05:".
                    res1.append(String.format("%02X:", b));
                }

                // Drops the trailing colon, so six bytes give the 17-character form
                // "AA:BB:CC:DD:EE:FF"; an empty array gives "".
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }
        return "00:00:00:00:00:00";
    }

    /**
     * 获取DeviceId(IMEI)初始化daota上报唯一的标识
     */
    public static String getDeviceId(Context context) {
        // 设备esn码：用于区分用户的设备ID
        if (!TextUtils.isEmpty(mDeviceId)) {
            return mDeviceId;
        }
        String deviceId = "0";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // From API 26 the IMEI is read only when READ_PHONE_STATE is granted; otherwise
                // deviceId stays "0". Below 26, or without a TelephonyManager, the ANDROID_ID
                // setting is read instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        deviceId = tm.getImei();
                    }
                } else {
                    deviceId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            } else {
                deviceId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) {
            // Any exception from the telephony or settings calls also falls back to "0".
            deviceId = "0";
        }
        // A null IMEI or a null ANDROID_ID becomes "0" here, and that value is cached.
        deviceId = !TextUtils.isEmpty(deviceId) ? deviceId : "0";
        mDeviceId = deviceId;
        return mDeviceId;
    }

    /**
     * Returns a random UUID under the "deviceUUID" key of XDFRoomSPUtils. A non-empty stored value
     * is reused; otherwise a new UUID is generated and put under that key, then cached in
     * mDeviceUUID. Unlike getDeviceId(Context), it needs no context or permission.
     */
    public static String getDeviceId() {
        if (!TextUtils.isEmpty(mDeviceUUID)) {
            return mDeviceUUID;
        }

        String deviceUUID = XDFRoomSPUtils.get("deviceUUID", "");
        if (TextUtils.isEmpty(deviceUUID)) {
            deviceUUID = UUID.randomUUID().toString();
            XDFRoomSPUtils.put("deviceUUID", deviceUUID);
        }
        Logger.d("XDFRoomDeviceInfoUtils", "uuid:" + deviceUUID);
        mDeviceUUID = deviceUUID;
        return mDeviceUUID;
    }

    /**
     * 语言标识，当前固定返回 "cn"
     *
     * @return String
     */
    public static String getLanguage() {
        // Not cached and not derived from the device locale.
        return "cn";
    }
}
