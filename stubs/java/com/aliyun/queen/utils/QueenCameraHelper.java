/* Stand-in for Aliyun Queen's camera orientation helper (SDK, not served): no sensor; the rotation
 * listener hears only what the app reports. Called members only. */
package com.aliyun.queen.utils;

import android.content.Context;

public class QueenCameraHelper {
    public interface OnActivityRotationChangedListener {
        void onRotationChanged(int degrees);
    }

    private static final QueenCameraHelper INSTANCE = new QueenCameraHelper();
    private OnActivityRotationChangedListener listener;
    private boolean resumed;

    public static QueenCameraHelper get() {
        return INSTANCE;
    }

    public void initOrientation(Context context) {
    }

    public void setOnActivityRotationChangedListener(OnActivityRotationChangedListener listener) {
        this.listener = listener;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }
}
