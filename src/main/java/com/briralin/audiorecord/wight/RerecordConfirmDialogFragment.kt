/*
 * Asks the user to confirm and forwards the ok and cancel clicks to the listener. Neither button
 * dismisses the dialog, so the listener has to dismiss it when it should close. With no listener
 * set, the clicks do nothing.
 */
package com.briralin.audiorecord.wight

import android.os.Bundle

import com.briralin.audiorecord.R
import com.briralin.audiorecord.databinding.RbDialogRerecordConfirmBinding
import com.briralin.baselibrary.dialog.RoomBoxBaseDialogFragment

/**
 * 确认返回弹窗
 */
class RerecordConfirmDialogFragment : RoomBoxBaseDialogFragment() {

    private var mDialogListener: DialogListener? = null

    override fun getLayoutId(): Int {
        return R.layout.rb_dialog_rerecord_confirm
    }

    /**
     * Takes a non-null listener, but mDialogListener stays null until this is called.
     */
    fun setDialogListener(listener: DialogListener) {
        mDialogListener = listener
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        val binding = RbDialogRerecordConfirmBinding.bind(mContentView)
        binding.okBtn.setOnClickListener {
            mDialogListener?.onConfirm()
        }
        binding.cancelBtn.setOnClickListener {
            mDialogListener?.onCancel()
        }
    }

    interface DialogListener {
        fun onConfirm()
        fun onCancel()
    }

    companion object {
        @JvmStatic
        fun getInstance(): RerecordConfirmDialogFragment {
            return RerecordConfirmDialogFragment()
        }
    }
}
