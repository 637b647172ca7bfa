/*
 * Tells the user that a photo permission has been refused and offers to open this app's page in
 * system settings. getInstance stores the action name and content in the arguments bundle, and
 * init formats them into the message and wires three buttons. The ok button starts the settings
 * screen, then dismisses and reports onConfirm. The close and cancel buttons both dismiss and
 * report onCancel through the optional listener. Unlike the explain dialog, a tap outside also
 * closes it, and this class calls no listener in that case.
 */
package com.briralin.picture.permission.wight

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.briralin.audiorecord.R
import com.briralin.audiorecord.databinding.RbDialogPermissionSettingPhotosBinding
import com.briralin.baselibrary.dialog.RoomBoxBaseDialogFragment

class RBPhotosPermissionSettingDialog : RoomBoxBaseDialogFragment() {

    interface DialogListener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * Bound lazily on first access in init, from the content view the base class provides.
     */
    private val mBinding by lazy { RbDialogPermissionSettingPhotosBinding.bind(mContentView) }
    private var mDialogListener: DialogListener? = null

    override fun getLayoutId() = R.layout.rb_dialog_permission_setting_photos

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        val actionName = arguments?.getString(RBPhotosPermissionSettingDialog_ActionName) ?: "相机"
        val actionContent = arguments?.getString(RBPhotosPermissionSettingDialog_ActionContent) ?: "摄像头"
        // Content goes in before name, which is the reverse of the explain dialog's order, so the
        // string resource's positions must match this order.
        mBinding.content.text = String.format(
            resources.getString(R.string.rb_photos_permission_setting_content),
            actionContent,
            actionName)


        mBinding.close.setOnClickListener {
            dismissAllowingStateLoss()
            mDialogListener?.onCancel()
        }

        mBinding.ok.setOnClickListener {
            // Settings is opened before dismissal, while the fragment still has its context.
            gotoSetting()
            dismissAllowingStateLoss()
            mDialogListener?.onConfirm()
        }

        mBinding.cancel.setOnClickListener {
            dismissAllowingStateLoss()
            mDialogListener?.onCancel()
        }

    }

    override fun onStart() {
        super.onStart()
        // Outside taps close this dialog without reaching either listener method.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun gotoSetting() {
        // Returns silently when the fragment is no longer attached, so the ok button then only
        // dismisses the dialog.
        val context = context ?: return
        val localIntent = Intent()
        // NEW_TASK makes the settings screen start in its own task.
        localIntent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        localIntent!!.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package-scheme URI carrying this app's package name selects its own details page.
        localIntent!!.setData(Uri.fromParts("package", context!!.packageName, null))
        context!!.startActivity(localIntent!!)
    }

    fun setDialogListener(listener: DialogListener?) {
        mDialogListener = listener
    }

    companion object {
        const val RBPhotosPermissionSettingDialog_ActionName = "RBPhotosPermissionSettingDialog_ActionName"
        const val RBPhotosPermissionSettingDialog_ActionContent = "RBPhotosPermissionSettingDialog_ActionContent"

        const val FIRST_REFUSE_PHTOTS = "rb_ar_first_refuse_photos"

        @JvmStatic
        fun getInstance(actionName: String, actionContent: String): RBPhotosPermissionSettingDialog {
            val dialog = RBPhotosPermissionSettingDialog()
            Bundle().apply {
                putString(RBPhotosPermissionSettingDialog_ActionName, actionName)
                putString(RBPhotosPermissionSettingDialog_ActionContent, actionContent)
                dialog.arguments = this
            }
            return dialog
        }
    }
}
