/*
 * Tells the user that the recording permission is off and offers to open this app's system
 * settings page. The ok button launches the application-details screen, dismisses the dialog and
 * calls onConfirm. The close and cancel buttons, as well as a cancel of the dialog itself, lead to
 * onCancel on the optional listener.
 */
package com.briralin.audiorecord.wight

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import com.briralin.audiorecord.R
import com.briralin.audiorecord.databinding.RbDialogPermissionSettingBinding
import com.briralin.baselibrary.dialog.RoomBoxBaseDialogFragment

/**
 * 录音权限设置弹窗
 */
class PermissionSettingDialog : RoomBoxBaseDialogFragment() {

    private var mDialogListener: DialogListener? = null

    override fun getLayoutId(): Int {
        return R.layout.rb_dialog_permission_setting
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        val mBinding = RbDialogPermissionSettingBinding.bind(mContentView)
        mBinding.run {
            close.setOnClickListener {
                dismissAllowingStateLoss()
                mDialogListener?.onCancel()
            }
            ok.setOnClickListener {
                // gotoSetting uses context!!, so the fragment must still be attached when ok is
                // clicked.
                gotoSetting()
                dismissAllowingStateLoss()
                mDialogListener?.onConfirm()
            }
            // Behaves the same as the close button, so both buttons report onCancel.
            cancel.setOnClickListener {
                dismissAllowingStateLoss()
                mDialogListener?.onCancel()
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Unlike the explanation dialog, a touch outside cancels here, which runs onCancel and so
        // the listener's onCancel.
        dialog?.setCanceledOnTouchOutside(true)
        // 设置透明背景
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        mDialogListener?.onCancel()
    }

    private fun gotoSetting() {
        val intent = Intent()
        // NEW_TASK lets the settings activity start from any Context, not only from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        //找到对应的权限设置界面
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A "package" URI carrying this app's package name selects this app's own details page in
        // system settings.
        intent.data = Uri.fromParts("package", context!!.packageName, null)
        context!!.startActivity(intent)
    }

    fun setDialogListener(listener: DialogListener?) {
        mDialogListener = listener
    }

    interface DialogListener {
        fun onConfirm()
        fun onCancel()
    }

    companion object {

        const val FIRST_REFUSE = "rb_ar_first_refuse"

        @JvmStatic
        fun getInstance(): PermissionSettingDialog {
            return PermissionSettingDialog()
        }
    }
}
