/*
 * Shared instance holding the application context; isConnected asks ConnectivityManager for the
 * active network and reports whether it is connected. Before initialize, or with no service or no
 * active network, it returns false.
 */
package com.cydelix.tang.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态：initialize 之后可查询当前是否联网
 */
public class NetworkUtils {
    private static final NetworkUtils INSTANCE = new NetworkUtils();

    private Context mContext;

    public static NetworkUtils getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        // Keeping the application context means an activity passed in is not held by this
        // singleton.
        mContext = context.getApplicationContext();
    }

    public boolean isConnected() {
        if (mContext == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
