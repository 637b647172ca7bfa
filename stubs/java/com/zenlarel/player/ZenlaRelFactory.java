// Stand-in for the video player SDK's factory (native renderer, not served).
package com.zenlarel.player;

import android.content.Context;

public class ZenlaRelFactory {
    public static XdfListPlayer createXdfListPlayer(Context context) {
        return new XdfVideoListPlayer(context, null);
    }
}
