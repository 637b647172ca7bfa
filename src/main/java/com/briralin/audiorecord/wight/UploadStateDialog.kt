/*
 * Shows the upload state in a transparent dialog that holds one UploadStateView. show stores the
 * state, code and message, then either shows the dialog, whose onStart draws them, or redraws at
 * once if it is already visible. Success and failure schedule a dismissal 1500 ms later. Each
 * redraw first removes any pending dismissal, so a newer state cancels it. Calls are ignored when
 * no FragmentActivity is found for the context or it is finishing.
 */
package com.briralin.audiorecord.wight

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatDialog

import com.briralin.audiorecord.utils.ContextUtils

/**
 * 上传状态dialog
 *
 */
class UploadStateDialog(context: Context) : AppCompatDialog(context) {

    private var uploadStateView: UploadStateView? = null

    private var mStatus = UploadStateView.STATE_UPLOADING

    private var mCode: Int? = null

    private var mMsg = ""

    // Not the view's queue: a callback posted there survives a dismissal, and the view cannot
    // remove it again until it is attached.
    private val mHandler = Handler(Looper.getMainLooper())

    private val dismissRunnable = Runnable { dismiss() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuses an existing view instead of building a new one.
        if (uploadStateView == null) {
            uploadStateView = UploadStateView(context)
        }
        setContentView(uploadStateView!!)
        setCanceledOnTouchOutside(false)
        // 设置透明背景
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show(state: Int) {
        // Uses a null code and an empty message.
        show(state, null)
    }

    override fun onStart() {
        super.onStart()
        // On the first show the state is drawn here with the code and message last passed in.
        showStatus(mCode, mMsg)
    }

    fun show(state: Int, code: Int?, msg: String = "") {
        // When this check fails, nothing is stored or shown, so the previous state stays in place.
        if (ContextUtils.findFragmentActivity(context) != null && ContextUtils.findFragmentActivity(context)?.isFinishing != true) {
            mStatus = state
            mCode = code
            mMsg = msg
            if (!isShowing) {
                show()
            } else {
                showStatus(code, msg)
            }
        }
    }

    // 1: 上传中, 2: 成功, 3: 失败, 4: 等待
    private fun showStatus(code: Int? = null, msg: String = "") {
        mHandler.removeCallbacks(dismissRunnable)
        when(mStatus) {
            UploadStateView.STATE_UPLOADING -> uploadStateView?.showLoading()
            UploadStateView.STATE_SUCCESS -> {
                uploadStateView?.showSuccess()
                // Example: show(STATE_SUCCESS) followed by show(STATE_UPLOADING) within 1500 ms
                // removes the pending dismiss, so the dialog stays open and shows loading.
                mHandler.postDelayed(dismissRunnable, 1500L)
            }
            UploadStateView.STATE_FAILURE -> {
                uploadStateView?.showFailure(code)
                mHandler.postDelayed(dismissRunnable, 1500L)
            }
            UploadStateView.STATE_WAITING -> uploadStateView?.waitLoading(msg)
        }
    }
}
