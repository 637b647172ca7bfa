/*
 * Explains why the recording permission is needed, with the app name filled into the content text,
 * and reports the user's choice through an optional DialogListener. The ok button dismisses the
 * dialog and calls onConfirm; the close button and a cancel both call onCancel. Touches outside do
 * not cancel it.
 */
package com.briralin.audiorecord.wight

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import com.briralin.audiorecord.R
import com.briralin.audiorecord.databinding.RbDialogPermissionExplainBinding
import com.briralin.audiorecord.utils.ContextUtils
import com.briralin.baselibrary.dialog.RoomBoxBaseDialogFragment
import com.briralin.tools.RoomBoxUtils

/**
 * 录音权限说明弹窗
 */
class ExplainDialog: RoomBoxBaseDialogFragment() {

    /**
     * Lazy, so the binding is made on first use, after mContentView exists; init and
     * onActivityCreated share this one binding.
     */
    private val mBinding by lazy {
        RbDialogPermissionExplainBinding.bind(mContentView)
    }
    private var mDialogListener: DialogListener? = null

    override fun onStart() {
        super.onStart()
        // 设置透明背景
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        mDialogListener?.onCancel()
    }

    override fun getLayoutId(): Int {
        return R.layout.rb_dialog_permission_explain
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.apply {
            // The string resource is a format pattern that receives the app name of the
            // application returned by RoomBoxUtils.getApp().
            content.text = String.format(
                resources.getString(R.string.rb_record_explain_content),
                ContextUtils.getAppName(RoomBoxUtils.getApp())
            )
        }
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        mBinding.ok.setOnClickListener {
            // dismissAllowingStateLoss lets the click dismiss the dialog even after the host's
            // state has been saved.
            dismissAllowingStateLoss()
            mDialogListener?.onConfirm()
        }
        mBinding.close.setOnClickListener {
            dismissAllowingStateLoss()
            mDialogListener?.onCancel()
        }
    }

    /**
     * The listener may be null; every callback uses a safe call, so without a listener the buttons
     * only dismiss.
     */
    fun setDialogListener(listener: DialogListener?) {
        mDialogListener = listener
    }

    interface DialogListener {
        fun onConfirm()
        fun onCancel()
    }

    companion object {

        @JvmStatic
        fun getInstance(): ExplainDialog {
            val fragment = ExplainDialog()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
