/*
 * Hosts the floating video content in a FrameLayout and turns its close button into a full
 * teardown of the shared RTC engine. The click handler may leave the channel, then destroys the
 * engine, may switch the beauty camera off, resets the global engine mode and finally notifies the
 * registered Callback2.
 */
package com.briralin.course.ui.floatingwindow.container

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.rtc.RtcManager
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.orhanobut.logger.Logger
import com.briralin.compose.fu.RoomBoxFuEngine
import com.briralin.compose.rtc.RoomBoxRtcEngineMode
import com.briralin.xdf.databinding.RbViewFlaotingVideoBinding

/**
 * 用来展示特定视图内容的悬浮窗容器的实现层
 *
 */
@SuppressLint("ViewConstructor")
class FloatingVideoView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {
    constructor(context: Context) : this(context, null)

    private val tag = "FloatingVideoView"

    var mCallback: Callback2? = null
    val mBinding: RbViewFlaotingVideoBinding

    companion object{
        /**
         * Value written back to RoomBoxConstants.rtcEngineMode once the close button has torn the
         * engine down.
         */
        const val INITIAL_STATE = 0
    }

    init {
        mBinding = RbViewFlaotingVideoBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.closeButton.setOnClickListener {
            Logger.e("destroy engine")
            // Leaving the channel is skipped while an RTC switch is flagged, but the engine below
            // is destroyed in either case.
            if (!RoomBoxConstants.isChangingRtc) {
                RtcManager.engine?.leaveChannel()
                RoomBoxLog.ii("user leave channel")
            }
            RtcManager.engine?.destroy()
            // Comparing against Boolean.TRUE makes a null result from isOpenFu count as off.
            if (java.lang.Boolean.TRUE == RoomBoxFuEngine.isOpenFu() && RoomBoxConstants.rtcEngineMode != RoomBoxRtcEngineMode.QUAN_SHI_RTC_ENGINE.value) {
                RoomBoxFuEngine.cameraOnOff(false)
            }
            RoomBoxConstants.rtcEngineMode = INITIAL_STATE
            // Runs last, so the listener sees the mode already reset; with no callback set the
            // teardown still happens.
            mCallback?.onEngineDestroyed()
        }
    }

    interface Callback2 {

        fun onEngineDestroyed()

    }

    fun setCallback(callback: Callback2) {
        mCallback = callback
    }
}
