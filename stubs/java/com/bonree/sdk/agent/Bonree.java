/* Stand-in for the Bonree APM SDK entry point (not served by any registry): the app's calls
   only report to the monitoring service, so this keeps nothing and sends nothing. */
package com.bonree.sdk.agent;

import android.content.Context;

import java.util.Map;

public class Bonree {

    private Bonree() {
    }

    public static Bonree withAppID(String appId) {
        return new Bonree();
    }

    public void start(Context context) {
    }

    public static void setUserID(String userId) {
    }

    public static void setExtraInfo(Map<String, ?> extraInfo) {
    }

    public static void setCustomException(Throwable throwable) {
    }
}
