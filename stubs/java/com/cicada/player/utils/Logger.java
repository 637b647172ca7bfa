// Stand-in for CicadaPlayer's log utility (native player SDK, not served): Logger.v writes to android.util.Log.
package com.cicada.player.utils;

public class Logger {
    public static void v(String tag, String msg) {
        android.util.Log.v(tag, String.valueOf(msg));
    }
}
