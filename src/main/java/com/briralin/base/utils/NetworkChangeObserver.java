/*
 * Translates the network type reported by RoomBoxNetworkUtils into a four-value NetworkType,
 * either on request through getNetworkType or inside NetworkReceiver, which forwards each received
 * broadcast to the listener. The listener is read at the time of each broadcast, so it may be set
 * or replaced after the receiver exists.
 */
package com.briralin.base.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.briralin.tools.RoomBoxNetworkUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class NetworkChangeObserver {
    public final Context context;
    public NetworkChangeListener networkChangeListener;
    public NetworkReceiver networkReceiver;
    public boolean registered = false;

    public enum NetworkType {
        WIFI,
        MOBILE,
        ETHERNET,
        DISCONNECT;

        /**
         * True for every value except DISCONNECT.
         */
        public boolean isConnect() {
            return this == WIFI || this == MOBILE || this == ETHERNET;
        }
    }

    public interface NetworkChangeListener {
        void onNetworkTypeChanged(NetworkType networkType);
    }

    public NetworkChangeObserver(Context context) {
        this.context = context;
    }

    public NetworkType getNetworkType() {
        // Ordinal 0 is ethernet, 1 is Wi-Fi, 2 to 5 are mobile; anything else counts as disconnected
        int ordinal = RoomBoxNetworkUtils.getNetworkType().ordinal();
        // For example, ordinal 3 gives MOBILE and ordinal 6 gives DISCONNECT; any ordinal outside
        // 0 to 5, including those above 7, maps to DISCONNECT here.
        return ordinal != 0 ? ordinal != 1 ? (ordinal == 2 || ordinal == 3 || ordinal == 4 || ordinal == 5) ? NetworkType.MOBILE : NetworkType.DISCONNECT : NetworkType.WIFI : NetworkType.ETHERNET;
    }

    public void setNetworkChangeListener(NetworkChangeListener networkChangeListener) {
        this.networkChangeListener = networkChangeListener;
    }

    public class NetworkReceiver extends BroadcastReceiver {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            // Called before the listener check, so it runs for every broadcast even when nothing
            // is notified.
            VdsAgent.onBroadcastReceiver(this, context, intent);
            if (NetworkChangeObserver.this.networkChangeListener == null) {
                return;
            }
            switch (RoomBoxNetworkUtils.getNetworkType().ordinal()) {
                case 0:
                    NetworkChangeObserver.this.networkChangeListener.onNetworkTypeChanged(NetworkType.ETHERNET);
                    return;
                case 1:
                    NetworkChangeObserver.this.networkChangeListener.onNetworkTypeChanged(NetworkType.WIFI);
                    return;
                case 2:
                case 3:
                case 4:
                case 5:
                    NetworkChangeObserver.this.networkChangeListener.onNetworkTypeChanged(NetworkType.MOBILE);
                    return;
                // Only ordinals 6 and 7 report DISCONNECT here; any other ordinal falls to default
                // and notifies nothing, unlike getNetworkType.
                case 6:
                case 7:
                    NetworkChangeObserver.this.networkChangeListener.onNetworkTypeChanged(NetworkType.DISCONNECT);
                    return;
                default:
                    return;
            }
        }
    }
}
