/*
 * Keeps a small video window of a live channel on screen and ties it to the app's foreground and
 * background state. On creation it builds a FloatingWindowManager, registers it with
 * FloatControllerImpl and subscribes to app status changes. A start intent carrying channelId,
 * remoteId and a nonzero rtcType sets up and joins the RTC channel, then calls
 * FloatControllerImpl.showFloatingView. The three values stay in fields so onForeground can rejoin
 * and reshow, while onBackground hides the window and destroys the engine. onDestroy clears the
 * controller flags and unregisters both callbacks.
 */
package com.briralin.course.ui.floatingwindow

import android.app.Service
import android.content.Intent
import app.rtc.RtcManager
import com.common.constants.RoomBoxConstants
import com.growingio.android.sdk.autoburry.VdsAgent
import com.log.RoomBoxLog
import com.orhanobut.logger.Logger
import com.briralin.compose.fu.RoomBoxFuEngine
import com.briralin.compose.rtc.RoomBoxRtcEngineMode
import com.briralin.course.ui.floatingwindow.controller.FloatControllerImpl
import com.briralin.tools.RoomBoxUtils

class FloatingHolderService : Service(), RoomBoxUtils.OnAppStatusChangedListener {
    private lateinit var floatingWindowManager: FloatingWindowManager
    /**
     * A value of 0 means no usable start data, and both onStartCommand and onForeground skip RTC
     * setup while it is 0.
     */
    private var rtcType = 0
    private var channelId: String? = ""
    private var remoteId: String? = ""

    /**
     * Started only; binding is not supported and returns null.
     */
    override fun onBind(intent: Intent?) = null

    override fun onCreate() {
        super.onCreate()
        floatingWindowManager = FloatingWindowManager(applicationContext)
        FloatControllerImpl.registerFloatActionCallback(floatingWindowManager)
        RoomBoxUtils.init(this)
        // Registered under the key "FloatingHolderService", and onDestroy removes it by the same
        // key, so the two strings must match.
        RoomBoxUtils.getActivityLifecycle().addOnAppStatusChangedListener(
            "FloatingHolderService",
            this
        )
        FloatControllerImpl.floatingServiceRunning = true
        Logger.d("onCreate -> 悬浮窗服务")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        VdsAgent.onServiceStartCommand(this, intent, flags, startId)
        Logger.d("onStartCommand -> 悬浮窗服务")
        intent?.let {
            channelId = it.getStringExtra("channelId")
            remoteId = it.getStringExtra("remoteId")
            rtcType = it.getIntExtra("rtcType", 0)
            // The fields are overwritten before this check, so an incomplete intent also disables
            // later onForeground restarts until a complete one arrives.
            if (channelId.isNullOrBlank() || remoteId.isNullOrBlank() || rtcType == 0) {
                return@let
            }
            startRtc(channelId!!)
            FloatControllerImpl.showFloatingView(channelId, remoteId)
            Logger.d("初始化RTC，展示浮窗View")
            RoomBoxLog.ii("student enter smallWindow mode")
        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        FloatControllerImpl.needUseRtc = false
        FloatControllerImpl.floatingServiceRunning = false
        FloatControllerImpl.hideFloatingView()
        FloatControllerImpl.unRegisterFloatActionCallback(floatingWindowManager)
        RoomBoxUtils.getActivityLifecycle()
            .removeOnAppStatusChangedListener("FloatingHolderService")
    }

    private fun startRtc(channelId: String) {
        // The mode is derived from rtcType and published to RoomBoxConstants before the engine
        // starts; onBackground reads it for the camera check and resets it to 0.
        val mode = RoomBoxRtcEngineMode.getRtcMode(rtcType)
        RoomBoxConstants.rtcEngineMode = mode.value
        RtcManager.apply {
            initEngine(mode)
            // Local audio and video are enabled only for small-scale classes.
            enableLocalAudio(RoomBoxConstants.isSmallScaleClass())
            enableLocalVideo(RoomBoxConstants.isSmallScaleClass())
            configEngineRole()
            setClientRole(channelId, 2)
            RoomBoxConstants.userWriteBoardRole = 0
            // RoomBoxConstants.uid must hold a numeric string, because toInt throws otherwise and
            // nothing here catches it.
            joinChannel(channelId, RoomBoxConstants.uid.toInt())
        }
    }

    override fun onForeground() {
        // Uses the values kept from the last complete start intent and does nothing if none
        // arrived.
        if (channelId.isNullOrBlank() || remoteId.isNullOrBlank() || rtcType == 0) {
            return
        }
        startRtc(channelId!!)
        FloatControllerImpl.showFloatingView(channelId, remoteId)
    }

    override fun onBackground() {
        Logger.d("app退出到后台，关闭悬浮窗服务")
        FloatControllerImpl.hideFloatingView()
        Logger.e("destroy engine")
        // While an RTC switch is in progress, leaving the channel is skipped, but the engine is
        // still destroyed.
        if (!RoomBoxConstants.isChangingRtc) {
            RtcManager.engine?.leaveChannel()
            RoomBoxLog.ii("user leave channel")
        }
        RtcManager.engine?.destroy()

        // This must run before rtcEngineMode is reset on the next line. The camera is turned off
        // only when Fu is open and the engine is not QUAN_SHI.
        if (RoomBoxFuEngine.isOpenFu() && RoomBoxConstants.rtcEngineMode != RoomBoxRtcEngineMode.QUAN_SHI_RTC_ENGINE.value) {
            RoomBoxFuEngine.cameraOnOff(false)
        }
        RoomBoxConstants.rtcEngineMode = 0
    }
}
