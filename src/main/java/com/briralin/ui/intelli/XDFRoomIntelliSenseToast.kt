/*
 * Shows a popup tip for a DeviceError near a view, with an icon, the message and a close button.
 * Each call replaces the previous tip, and a main-thread handler closes it after a delay.
 */
package com.briralin.ui.intelli

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.RoomboxHandUpTipPopwindowBinding

class XDFRoomIntelliSenseToast(mContext: Context) : PopupWindow(mContext) {

    private val context = mContext

    private val dismissHandler = Handler(Looper.getMainLooper())

    /**
     * Inside the lambda, this is the toast itself, so the runnable closes this window.
     */
    private val autoDismiss = Runnable { dismissIfShowing(this) }

    val binding by lazy { RoomboxHandUpTipPopwindowBinding.inflate(LayoutInflater.from(context)) }

    init {
        contentView = binding.root
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        animationStyle = R.style.handUpTipPopWindowStyle
        setBackgroundDrawable(ColorDrawable())
    }

    /**
     * showDeviceError does not call this; callers use it to add a background and 10dp of top and
     * bottom padding.
     */
    fun applyBackgroundStyle() {
        binding.rootLayout.setBackgroundResource(R.drawable.rb_shape_bg_60_f20d0e10)
        val padding = RoomBoxSizeUtils.dp2px(10F)
        binding.rootLayout.setPadding(0, padding, 0, padding)
    }

    fun showDeviceError(error: DeviceError, view: View, handler:() -> Unit) {
        // Returns before any dismiss or timer change, so an earlier tip keeps its own countdown.
        if (error == DeviceError.IM_DELAY_HIGH) return //IM延迟提示屏蔽
        try {
            if (isShowing) {
                // showAtLocation ignores a window that is already showing, so dismissing first
                // lets the new text and position apply.
                dismiss()
            }
        } catch (e: Exception) {
        }

        binding.tvTip.text = error.message
        val resId = if (error == DeviceError.VOLUME_LOW)
            R.drawable.rb_v1_icon_states_voice_abnormal_2
        else
            R.drawable.rb_v1_icon_states_net_abnormal_2
        binding.ivLeft.setImageResource(resId)
        binding.ivClose.visibility = View.VISIBLE
        // Listeners are set on every call, so only the latest handler runs on a tap.
        binding.rootLayout.setOnClickListener {
            dismissIfShowing(this)
            handler.invoke()
        }
        binding.ivClose.setOnClickListener { dismissIfShowing(this) }

        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        // Allows about 12dp per character plus 60dp. A 10-character message gives 180dp, and x
        // centres that width on the view.
        val wid = error.message.length * RoomBoxSizeUtils.dp2px(12F) + RoomBoxSizeUtils.dp2px(60F) //提示框估算宽度
        val x = rect.width() / 2 - wid / 2 //x显示坐标
        val y = rect.height() - RoomBoxSizeUtils.dp2px(128F) // y显示坐标
        this.showAtLocation(view, Gravity.NO_GRAVITY, x, y)

        // Closes itself after 3 seconds; a newer toast restarts the 3 seconds.
        dismissHandler.removeCallbacks(autoDismiss)
        dismissHandler.postDelayed(autoDismiss, 3000)
    }

    companion object {
        /**
         * Exceptions from isShowing or dismiss are swallowed, so closing never throws to the
         * caller.
         */
        fun dismissIfShowing(popupWindow: XDFRoomIntelliSenseToast) {
            try {
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
            } catch (e: Exception) {
            }
        }
    }
}
