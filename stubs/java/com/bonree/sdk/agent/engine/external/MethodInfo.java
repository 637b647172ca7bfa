/* Stand-in for Bonree APM's click/page trace hooks (not served by any registry): no-ops. */
package com.bonree.sdk.agent.engine.external;

import android.view.View;

public class MethodInfo {

    public static void onClickEventEnter(View view, Class<?> listenerClass) {
    }

    public static void onClickEventEnd() {
    }

    public static void onPageSelectedEnter(int position, Class<?> ownerClass) {
    }

    public static void onPageSelectedEnd() {
    }
}
