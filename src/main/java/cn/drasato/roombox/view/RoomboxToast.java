/*
 * Shows a loading dialog with a text. All instances share one static dialog, so each show first
 * closes whatever is on screen, and the static cancel closes it from anywhere. loading only stores
 * the Context. Nothing is shown until show is called.
 */
package cn.drasato.roombox.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import cn.drasato.roombox.R;
import cn.drasato.roombox.databinding.ToastLoadingBinding;

/**
 * A loading toast: a small dialog with the loading icon and a text, one at a time; cancel()
 * closes it.
 */
public class RoomboxToast {

    /**
     * One dialog is shared across all instances and Contexts. It is null when nothing is showing.
     */
    private static Dialog sDialog;

    private final Context mContext;

    private RoomboxToast(Context context) {
        mContext = context;
    }

    public static RoomboxToast loading(Context context) {
        return new RoomboxToast(context);
    }

    public void show(String text) {
        // Closing any earlier dialog first keeps at most one loading dialog on screen.
        cancel();
        // A finishing Activity gets no new dialog, so after the cancel above nothing is shown. A
        // Context that is not an Activity always passes this check.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        ToastLoadingBinding binding = ToastLoadingBinding.inflate(LayoutInflater.from(mContext));
        binding.viewToast.setText(text);
        Dialog dialog = new Dialog(mContext, R.style.XDFRoomBaseDialogFragment);
        dialog.setContentView(binding.getRoot());
        // Not cancelable, so the back key cannot close it. Only cancel does.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background leaves only the inflated layout visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        sDialog = dialog;
    }

    public static void cancel() {
        if (sDialog != null) {
            if (sDialog.isShowing()) {
                try {
                    // dismiss can throw if the dialog's window has already gone with its Activity.
                    // That is ignored, because the dialog is dropped either way.
                    sDialog.dismiss();
                } catch (Exception ignored) {
                }
            }
            // Clearing the reference in every case lets a later show start fresh.
            sDialog = null;
        }
    }
}
