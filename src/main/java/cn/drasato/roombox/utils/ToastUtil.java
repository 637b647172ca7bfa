/*
 * Shows message toasts centred on the screen through RoomBoxToastUtils. show picks the method for
 * the given type.
 */
package cn.drasato.roombox.utils;

import android.view.Gravity;

import com.briralin.baselibrary.toast.RoomBoxToastUtils;

/**
 * Centred toasts for info and error messages.
 */
public class ToastUtil {

    public enum ToastType {
        INFO,
        ERROR,
    }

    public static void show(ToastType type, String message) {
        // A type other than INFO or ERROR (only null, which throws on switch) shows nothing.
        switch (type) {
            case INFO:
                showINFO(message);
                break;
            case ERROR:
                showError(message);
                break;
        }
    }

    public static void showINFO(String message) {
        // Gravity is set again before every show, so a centred position holds even if other code
        // changed it in between.
        RoomBoxToastUtils.setGravity(Gravity.CENTER, 0, 0);
        RoomBoxToastUtils.show(message);
    }

    public static void showError(String message) {
        RoomBoxToastUtils.setGravity(Gravity.CENTER, 0, 0);
        RoomBoxToastUtils.show(message);
    }
}
