/*
 * Exposes device and platform readings as static methods that return plain values, mostly by
 * delegating to DeviceUtils with the WebRTC application context. The memory, CPU, network and
 * config-path getters catch any exception and return a fallback: 0 for memory and CPU, -1 for
 * network type, and an empty string for the path. The platform, device and unique-ID getters have
 * no such guard.
 */
package co.belrador.rtc.internal;

import android.os.Build;

import org.webrtc.ContextUtils;

class DeviceNative {

    // 获取当前APP的内存占用量（单位为k)
    public static long getMemoryAppUsageInKbytes() {
        long ret = 0;
        try {
            ret = DeviceUtils.getMemoryAppUsageInKbytes();
        } catch (Exception ex) {
            // 获取失败时返回默认值
        }
        return ret;
    }

    // 获取当前APP的内存占用量比例, 占总体的几分之几
    public static float getMemoryAppUsageRatio() {
        float ret = 0;
        try {
            ret = DeviceUtils.getMemoryAppUsageRatio();
        } catch (Exception ex) {
            // 获取失败时返回默认值
        }
        return ret;
    }

    // 获取内存总使用率
    public static float getMemoryTotalUsageRatio() {
        float ret = 0;
        try {
            ret = DeviceUtils.getMemoryTotalUsageRatio(ContextUtils.getApplicationContext());
        } catch (Exception ex) {
            // 获取失败时返回默认值
        }
        return ret;
    }

    // 获取全局CPU使用率
    public static double getCpuTotalUsage() {
        double ret = 0;
        try {
            ret = DeviceUtils.getCPUUsage(200);
        } catch (Exception ex) {
            // 获取失败时返回默认值
        }
        return ret;
    }

    // 获取当前APP的CPU使用率
    public static double getCpuAppUsage() {
        double ret = 0;
        try {
            ret = DeviceUtils.getCPUUsage(200);
        } catch (Exception ex) {
            // 获取失败时返回默认值
        }
        return ret;
    }

    // 平台类型& 平台SDK版本
    public static String getPlatformInfo() {
        String ret;
        if (DeviceUtils.isHarmonyOs()) {
            // HarmonyOS is checked first, so such devices report "HarmonyOs <version>, SDK
            // <level>" instead of the Android release string.
            ret = "HarmonyOs " + DeviceUtils.getHarmonyVersion() + ", SDK " + Build.VERSION.SDK_INT;
        } else {
            ret = "Android " + Build.VERSION.RELEASE + ", SDK " + Build.VERSION.SDK_INT;
        }
        return ret;
    }

    // 机型信息
    public static String getDeviceInfo() {
        return Build.BRAND + " " + Build.MODEL;
    }

    // 网络类型
    public static int getNetworkType() {
        // -1 is kept only when getNetworkState throws; otherwise its result is returned unchanged.
        int ret = -1;
        try {
            ret = DeviceUtils.getNetworkState(ContextUtils.getApplicationContext());
        } catch (Exception ex) {
            // 获取失败时返回默认值
        }
        return ret;
    }

    // 机器码
    public static String getDeviceUniqueID() {
        // Unlike most getters here, nothing is caught, so any exception from DeviceUtils reaches
        // the caller.
        return DeviceUtils.getDeviceUniqueID(ContextUtils.getApplicationContext());
    }

    // 获取本地用户配置下发的配置文件
    public static String getLocalMetaConfigPath() {
        String ret = "";
        try {
            // If the external cache dir is unavailable and null is returned, the exception leaves
            // ret empty, so callers must treat an empty string as no path.
            ret = ContextUtils.getApplicationContext().getExternalCacheDir().getAbsolutePath() + "/" + "meta_config.txt";
        } catch (Exception es) {
            es.printStackTrace();

        }
        return ret;
    }
}
