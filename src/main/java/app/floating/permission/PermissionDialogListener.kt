/*
 * Connects the common dialog's buttons to an OverlayPermissionHelper.PermissionCallback. Either
 * button first dismisses the dialog, allowing state loss, and then reports the user's choice.
 */
package app.floating.permission

import com.briralin.design.view.XDFRoomCommonDialog as XDFRoomCommonNoTitleDialog2

// 点击监听
class PermissionDialogListener(
    private val dialog: XDFRoomCommonNoTitleDialog2,
    private val callback: OverlayPermissionHelper.PermissionCallback,
) : XDFRoomCommonNoTitleDialog2.DialogListener {
    override fun onCancel() {
        dialog.dismissAllowingStateLoss()
        callback.onCancel()
    }

    override fun onConfirm() {
        dialog.dismissAllowingStateLoss()
        callback.onConfirm()
    }
}
