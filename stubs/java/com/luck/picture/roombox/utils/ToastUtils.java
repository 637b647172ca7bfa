/* Stand-in for PictureSelector v3 (renamed fork, not served): a small working replacement, called members only. */
package com.luck.picture.roombox.utils;

import android.content.Context;
import android.widget.Toast;

import com.luck.picture.roombox.thread.PictureThreadUtils;

public final class ToastUtils {

    /** Shows a short toast, on the UI thread whatever thread calls. */
    public static void showToast(Context context, String text) {
        final Context appContext = context.getApplicationContext();
        PictureThreadUtils.runOnUiThread(() -> Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show());
    }

    private ToastUtils() {
    }
}
