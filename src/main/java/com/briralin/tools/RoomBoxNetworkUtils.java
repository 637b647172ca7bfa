/*
 * Reads the active NetworkInfo from ConnectivityManager and classifies it. The isWifiConnected,
 * isMobileConnected and isConnected checks require isConnected. getNetworkType and isMobileData
 * require only isAvailable, so a network that is available but still connecting counts for those
 * two and not for the first three. isWifi and isWwan go through getNetworkType, and getNetType
 * turns its result into a short name.
 */
package com.briralin.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The state and kind of the active network.
 */
public final class RoomBoxNetworkUtils {

    /**
     * NETWORK_NO means no active network or one that is not available. NETWORK_UNKNOWN means a
     * network exists but its kind was not matched.
     */
    public enum NetworkType {
        NETWORK_ETHERNET,
        NETWORK_WIFI,
        NETWORK_5G,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    private RoomBoxNetworkUtils() {
    }

    /**
     * This suppresses only the lint check; getActiveNetworkInfo still needs the
     * ACCESS_NETWORK_STATE permission at run time.
     */
    @SuppressLint("MissingPermission")
    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) RoomBoxUtils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The result is null when the service is missing or no network is active, and every caller
        // treats null as not connected.
        if (cm == null) {
            return null;
        }
        return cm.getActiveNetworkInfo();
    }

    public static boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobileConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** The active network is Wi-Fi. */
    public static boolean isWifi() {
        return getNetworkType() == NetworkType.NETWORK_WIFI;
    }

    /** The active network is a mobile one (2G to 5G). */
    public static boolean isWwan() {
        NetworkType type = getNetworkType();
        return type == NetworkType.NETWORK_2G || type == NetworkType.NETWORK_3G
                || type == NetworkType.NETWORK_4G || type == NetworkType.NETWORK_5G;
    }

    /**
     * Unlike isMobileConnected, this needs only isAvailable, so mobile data that is up but not yet
     * connected still counts.
     */
    public static boolean isMobileData() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isAvailable() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static NetworkType getNetworkType() {
        NetworkInfo info = getActiveNetworkInfo();
        if (info == null || !info.isAvailable()) {
            return NetworkType.NETWORK_NO;
        }
        // The checks go by transport type first; only mobile networks are split further by
        // subtype.
        if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return NetworkType.NETWORK_ETHERNET;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.NETWORK_WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            // For example, subtype LTE gives NETWORK_4G, and IWLAN is mapped to 4G as well. Any
            // subtype not listed, including unknown, gives NETWORK_UNKNOWN.
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GSM:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return NetworkType.NETWORK_2G;
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return NetworkType.NETWORK_3G;
                case TelephonyManager.NETWORK_TYPE_IWLAN:
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return NetworkType.NETWORK_4G;
                case TelephonyManager.NETWORK_TYPE_NR:
                    return NetworkType.NETWORK_5G;
                default:
                    return NetworkType.NETWORK_UNKNOWN;
            }
        }
        // Other transport types, such as Bluetooth or VPN, end here.
        return NetworkType.NETWORK_UNKNOWN;
    }

    /**
     * The network kind as a short name: WIFI, 5G, 4G, 3G, 2G, ETHERNET, UNKNOWN or NONE.
     */
    public static String getNetType(Context context) {
        // The name comes only from getNetworkType: NETWORK_NO gives "NONE", and NETWORK_UNKNOWN
        // falls to the default "UNKNOWN".
        switch (getNetworkType()) {
            case NETWORK_WIFI:
                return "WIFI";
            case NETWORK_ETHERNET:
                return "ETHERNET";
            case NETWORK_5G:
                return "5G";
            case NETWORK_4G:
                return "4G";
            case NETWORK_3G:
                return "3G";
            case NETWORK_2G:
                return "2G";
            case NETWORK_NO:
                return "NONE";
            default:
                return "UNKNOWN";
        }
    }
}
