/*
 * Explains to the user why a camera or photo permission is about to be requested, using a dialog
 * built on the base dialog fragment. getInstance puts the action name and action content into the
 * arguments bundle, and init reads them back and formats them with the app name into the message.
 * Each button dismisses the dialog first and then reports the choice through the optional
 * DialogListener given to setDialogListener.
 */
package com.briralin.picture.permission.wight

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.briralin.audiorecord.R
import com.briralin.audiorecord.databinding.RbDialogPermissionExplainPhotosBinding
import com.briralin.audiorecord.utils.ContextUtils
import com.briralin.baselibrary.dialog.RoomBoxBaseDialogFragment
import com.briralin.tools.RoomBoxUtils

class RBPhotosExplainDialog : RoomBoxBaseDialogFragment() {

    interface DialogListener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * Binds lazily on first use, which happens in init, so it wraps the content view that the base
     * class shows for getLayoutId.
     */
    private val mBinding by lazy { RbDialogPermissionExplainPhotosBinding.bind(mContentView) }
    private var mDialogListener: DialogListener? = null

    override fun onStart() {
        super.onStart()
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside taps are ignored, so the user must press a button to close the dialog.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun getLayoutId() = R.layout.rb_dialog_permission_explain_photos

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        // When arguments are missing, for example for an instance made without getInstance,
        // built-in default texts are used.
        val actionName = arguments?.getString(RBPhtotsExplainDialog_ActionName) ?: "相机"
        val actionContent = arguments?.getString(RBPhtotsExplainDialog_ActionContent) ?: "摄像头"
        val appName = ContextUtils.getAppName(RoomBoxUtils.getApp())
        // The format string receives the action name, the app name and the action content, in that
        // positional order.
        mBinding.content.text = String.format(
            resources.getString(R.string.rb_photos_explain_content),
            actionName,
            appName,
            actionContent
        )

        mBinding.ok.setOnClickListener {
            // The state-loss variant lets the click still dismiss after the host has saved its
            // state; the listener may be null and is then skipped.
            dismissAllowingStateLoss()
            mDialogListener?.onConfirm()
        }

        mBinding.close.setOnClickListener {
            dismissAllowingStateLoss()
            mDialogListener?.onCancel()
        }

    }

    fun setDialogListener(listener: DialogListener?) {
        mDialogListener = listener
    }

    companion object {
        const val RBPhtotsExplainDialog_ActionName = "RBPhtotsExplainDialog_ActionName"
        const val RBPhtotsExplainDialog_ActionContent = "RBPhtotsExplainDialog_ActionContent"

        /**
         * Passing the values through arguments lets them survive fragment recreation.
         */
        @JvmStatic
        fun getInstance(actionName: String, actionContent: String): RBPhotosExplainDialog {
            val dialog = RBPhotosExplainDialog()
            Bundle().apply {
                putString(RBPhtotsExplainDialog_ActionName, actionName)
                putString(RBPhtotsExplainDialog_ActionContent, actionContent)
                dialog.arguments = this
            }
            return dialog
        }
    }
}
