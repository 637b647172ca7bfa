/*
 * Starts a log upload on behalf of a fragment. On Android versions below 13 it checks the two
 * external-storage permissions first. If either is missing, it shows an explanation dialog when
 * the context is a FragmentActivity, then requests the permissions through the fragment. Otherwise
 * it goes straight to MineViewModel.uploadLogFileToCos. After a permission request, this class
 * does not start the upload itself.
 */
package cn.drasato.roombox.mine

import android.Manifest
import android.content.Context
import android.os.Build

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import cn.drasato.roombox.R
import com.briralin.baselibrary.permission.RoomBoxPermissionUtil
import cn.drasato.roombox.dialog.XDFRoomCommonDialog

class UploadLogger {

    fun uploadLog(context: Context, fragment: Fragment, model: MineViewModel) {
        // From API 33 (TIRAMISU) onward, the upload runs without checking storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            uploadLogFileToCos(context, model)
        } else {
            val permissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val depiedPermission = RoomBoxPermissionUtil.getInstance().checkSelfPermission(
                context, permissions
            )
            // Any denied permission in the returned array leads to the dialog instead of the
            // upload; a null or empty result is treated as all granted.
            if (depiedPermission?.isNotEmpty() == true && depiedPermission.size > 0) {
                onShownDialog(context, fragment)
            } else {
                uploadLogFileToCos(context, model)
            }
        }
    }

    private fun onShownDialog(context: Context, fragment: Fragment) {
        // Only a FragmentActivity context supplies the FragmentManager that the dialog needs.
        val activity: FragmentActivity? = if (context is FragmentActivity) {
            context
        } else {
            null
        }

        val fm: FragmentManager? = activity?.supportFragmentManager
        if (fm != null) {
            val dialog = XDFRoomCommonDialog.getInstance(
                "", context.getString(R.string.upload_log_permission_tips), "", context.getString(R.string.我知道了)
            )
            dialog.setDialogListener(object : XDFRoomCommonDialog.DialogListener {
                // Confirming requests both storage permissions through the fragment with request
                // code 1; cancelling does nothing.
                override fun onConfirm() {
                    val permissions = arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    RoomBoxPermissionUtil.getInstance().requestPermission(
                        fragment, permissions,
                        1
                    )
                }

                override fun onCancel() {}
            })
            dialog.show(fm, "XDFRoomCommonDialog")
        } else {
            // Without an activity, the permissions are requested directly with the same request
            // code, and no explanation is shown.
            fragment.let {
                val permissions = arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                RoomBoxPermissionUtil.getInstance().requestPermission(
                    it, permissions,
                    1
                )
            }
        }
    }

    private fun uploadLogFileToCos(context: Context, model: MineViewModel) {
        model.uploadLogFileToCos(context)
    }
}
