/*
 * Static, stateless probes of the device: process and system memory use, a timed CPU sample, a
 * HarmonyOS check through reflection, the active network's transport, the ANDROID_ID setting and
 * whether a hardware H.264 encoder exists. Each method reads the platform again on every call, and
 * the two reflection probes turn any failure into false or an empty string.
 */
package co.belrador.rtc.internal;

import android.app.ActivityManager;
import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Debug;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;

/**
 * 设备信息：内存、CPU、网络类型、设备标识与推荐的编码方式
 */
public class DeviceUtils {
    /**
     * Codes returned by getNetworkState.
     */
    private static final int NETWORK_UNKNOWN = -1;
    private static final int NETWORK_DISCONNECTED = 0;
    private static final int NETWORK_WIFI = 2;
    private static final int NETWORK_MOBILE = 3;
    private static final int NETWORK_ETHERNET = 1;

    public static long getMemoryAppUsageInKbytes() {
        Debug.MemoryInfo info = new Debug.MemoryInfo();
        Debug.getMemoryInfo(info);
        // Total proportional set size of this process, which Debug.MemoryInfo reports in
        // kilobytes.
        return info.getTotalPss();
    }

    public static float getMemoryAppUsageRatio() {
        Runtime runtime = Runtime.getRuntime();
        long max = runtime.maxMemory();
        // Used heap over the heap ceiling: total 64 MB, free 16 MB and max 256 MB give 48/256 =
        // 0.1875. A non-positive max returns 0 instead of dividing.
        return max <= 0 ? 0 : (float) (runtime.totalMemory() - runtime.freeMemory()) / max;
    }

    public static float getMemoryTotalUsageRatio(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        // System-wide share of RAM that is not available; a zero total returns 0.
        return info.totalMem <= 0 ? 0 : (float) (info.totalMem - info.availMem) / info.totalMem;
    }

    /**
     * Share of one core this process used over the sample time, in percent.
     */
    public static double getCPUUsage(long sampleMillis) {
        long cpuStart = Process.getElapsedCpuTime();
        long wallStart = SystemClock.elapsedRealtime();
        // Blocks the calling thread for sampleMillis, so the call takes at least that long on
        // whatever thread runs it.
        SystemClock.sleep(sampleMillis);
        long wall = SystemClock.elapsedRealtime() - wallStart;
        long cpu = Process.getElapsedCpuTime() - cpuStart;
        int cores = Runtime.getRuntime().availableProcessors();
        // Divides by the core count: 500 ms of CPU over 1000 ms of wall time on 4 cores gives 100
        // * 500 / 1000 / 4 = 12.5.
        return wall <= 0 ? 0 : 100.0 * cpu / wall / cores;
    }

    public static boolean isHarmonyOs() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            // getOsBrand is invoked as a static method, so the receiver argument is ignored; if
            // the class or method cannot be found or invoked, the catch returns false.
            return "harmony".equalsIgnoreCase(String.valueOf(buildEx.getMethod("getOsBrand").invoke(buildEx)));
        } catch (Throwable e) {
            return false;
        }
    }

    public static String getHarmonyVersion() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return String.valueOf(properties.getMethod("get", String.class).invoke(properties, "hw_sc.build.platform.version"));
        } catch (Throwable e) {
            return "";
        }
    }

    public static int getNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return NETWORK_UNKNOWN;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // No active network shows up here as null capabilities and is reported as
        // NETWORK_DISCONNECTED.
        if (capabilities == null) {
            return NETWORK_DISCONNECTED;
        }
        // Wi-Fi is checked before Ethernet and cellular, so a network with several transports
        // reports the first match in that order.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NETWORK_WIFI;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return NETWORK_ETHERNET;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NETWORK_MOBILE;
        }
        return NETWORK_UNKNOWN;
    }

    public static String getDeviceUniqueID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 0 when a hardware H.264 encoder is present, 1 otherwise.
     */
    public static int getRecommendedEncoderType() {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            // Skips decoders and Android's software codecs, whose names start with OMX.google. or
            // c2.android., so only a remaining encoder that lists video/avc yields 0.
            if (!info.isEncoder() || info.getName().startsWith("OMX.google.") || info.getName().startsWith("c2.android.")) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if ("video/avc".equalsIgnoreCase(type)) {
                    return 0;
                }
            }
        }
        return 1;
    }
}
