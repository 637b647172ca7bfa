/*
 * Shows a centred toast through RoomBoxToastUtils using the rbc_toast_normal layout, chosen by a
 * ToastType value.
 */
package cn.drasato.module.business.utils;

import android.view.Gravity;

import cn.drasato.module.business.R;

import com.briralin.baselibrary.toast.RoomBoxToastUtils;

public class ToastUtil {

    public enum ToastType {
        INFO,
        WARNING,
        ERROR,
    }

    public static void show(ToastType type, String message) {
        switch (type) {
            case INFO:
                showINFO(message);
                break;
            case WARNING:
                break;
            case ERROR:
                break;
        }
    }

    public static void showINFO(String message) {
        // Gravity and layout are set before show so this message uses them; the -1 offsets are
        // passed through as given.
        RoomBoxToastUtils.setGravity(Gravity.CENTER, -1, -1);
        RoomBoxToastUtils.setView(R.layout.rbc_toast_normal);
        RoomBoxToastUtils.show(message);
    }
}
