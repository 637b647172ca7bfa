/*
 * A dismissible guide overlay with one action button: tapping it calls onOpenAi and then
 * dismisses, and every dismiss (close button or action) hides the view and reports onDismiss.
 */
package com.briralin.playback.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.briralin.playback.databinding.RoomboxViewPlayerAiGuideBinding

class RoomBoxAiGuideView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) :
    LinearLayout(context, attributeSet, defAttrStyle) {

    private val mBinding: RoomboxViewPlayerAiGuideBinding
    private var mOpenAiListener: OnOpenAiListener? = null

    init {
        mBinding =
            RoomboxViewPlayerAiGuideBinding.inflate(LayoutInflater.from(context), this, true)

        // The empty handler consumes taps on the background so they do not reach the views
        // underneath.
        mBinding.root.setOnClickListener {
            // 拦截事件传给下一层
        }
        mBinding.ibClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvOpenAi.setOnClickListener {
            // The listener sees onOpenAi before onDismiss.
            mOpenAiListener?.onOpenAi()

            dismiss()
        }
    }

    fun setOnOpenAiListener(listener: OnOpenAiListener?) {
        this.mOpenAiListener = listener
    }

    fun isShowing():Boolean{
        return this.visibility == View.VISIBLE
    }

    /**
     * Showing sends no callback; only dismiss notifies the listener.
     */
    fun show() {
        this.visibility = View.VISIBLE
    }

    fun dismiss() {
        this.visibility = View.GONE

        mOpenAiListener?.onDismiss()
    }

    interface OnOpenAiListener {
        fun onDismiss()

        fun onOpenAi()
    }
}
