// Stand-in for the customised WebRTC build inside the RTC SDK (native, not served): called members only.
package org.webrtc.voiceengine;

import android.os.Build;
import android.util.Log;

public class WebRtcAudioUtils {
    public static void logDeviceInfo(String tag) {
        Log.d(tag, "Android SDK: " + Build.VERSION.SDK_INT + ", Release: " + Build.VERSION.RELEASE
                + ", Brand: " + Build.BRAND + ", Device: " + Build.DEVICE + ", Model: " + Build.MODEL);
    }
}
