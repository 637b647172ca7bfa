/* Stand-in for the Huawei LoadedApk verifier hook (not served by any registry): the hook works
   around a receiver limit on Huawei ROMs only, so here it is a no-op. */
package com.llew.huawei.verifier;

import android.app.Application;

public class LoadedApkHuaWei {

    public static void hookHuaWeiVerifier(Application application) {
    }
}
