/* Stand-in for Bonree APM's application start trace hooks (not served by any registry): no-ops. */
package com.bonree.sdk.agent.engine.external;

import android.content.Context;

public class AppStateInfo {

    public static void onCreateAppBegin(String name) {
    }

    public static void onCreateAppEnd(String name) {
    }

    public static void attachBaseContextBegin(Context application, Context base) {
    }

    public static void attachBaseContextEnd() {
    }
}
