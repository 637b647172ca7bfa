/*
 * Keeps process-wide floating-window state in a singleton and forwards view actions to whichever
 * FloatingViewController is registered. startFloatService checks both ids, sets needUseRtc and
 * starts FloatingHolderService with the ids and RTC type as extras. stopFloatService stops that
 * service and clears needUseRtc even when stopping throws. The show, hide, layout and snap calls
 * do nothing while no callback is registered. isFloatShow reports floatingServiceRunning, which
 * this object never assigns.
 */
package com.briralin.course.ui.floatingwindow.controller

import android.content.Context
import android.content.Intent
import app.floating.FloatingViewController
import com.log.RoomBoxLog
import com.orhanobut.logger.Logger
import com.briralin.course.ui.activity.RoomBoxCombinationActivity
import com.briralin.course.ui.floatingwindow.FloatingHolderService

/**
 * 用来对悬浮窗进行管控的控制器
 */
object FloatControllerImpl : IFloatController {

    /** 悬浮窗服务运行期间需要使用RTC的布尔值 */
    var needUseRtc = false

    var floatActionCallback: FloatingViewController? = null

    /** 悬浮窗状态的布尔值 */
    var floatingServiceRunning = false

    fun isHoldClassRoomRCT(): Boolean {
        return needUseRtc
    }

    const val tag = "FloatControllerImpl"

    var remoteId: String? = null
    var channelId: String? = null
    var rtcType = 0

    /**
     * 是否显示了悬浮窗
     */
    fun isFloatShow(): Boolean {
        return floatingServiceRunning
    }

    fun registerFloatActionCallback(callback: FloatingViewController?) {
        floatActionCallback = callback
    }

    fun unRegisterFloatActionCallback(callback: FloatingViewController?) {
        // Clears the callback only when the same controller is passed, so unregistering an older
        // controller cannot drop a newer registration.
        if (floatActionCallback == callback) {
            floatActionCallback = null
        }
    }

    override fun startFloatService(context: Context, channelId: String?, remoteId: String?, rtcType: Int) {
        // Null, empty or whitespace-only ids, such as " ", return here without setting needUseRtc
        // or starting the service.
        if (channelId == null || channelId.isBlank()) {
            Logger.e("channelId参数为空，无法启动直播悬浮窗！")
            return
        }
        if (remoteId == null || remoteId.isBlank()) {
            Logger.e("remoteId参数为空，无法启动直播悬浮窗！")
            return
        }

        // 启动悬浮窗服务
        needUseRtc = true
        val floatingServiceIntent = Intent(context, FloatingHolderService::class.java)
        floatingServiceIntent.putExtra("channelId", channelId)
        floatingServiceIntent.putExtra("remoteId", remoteId)
        floatingServiceIntent.putExtra("rtcType", rtcType)
        context.startService(floatingServiceIntent)
        Logger.d("start -> 悬浮窗服务")
    }

    override fun stopFloatService(context: Context) {
        Logger.d("stop -> 悬浮窗服务")
        try {
            context.stopService(Intent(context, FloatingHolderService::class.java))
        } catch (e: SecurityException) {
            Logger.e("调用方没有访问该服务的权限，或者该服务找不到")
        } catch (e: IllegalStateException) {
            Logger.e("应用程序处于服务不能启动的状态(例如服务允许时不在前台状态)")
        } finally {
            // Placed in finally so needUseRtc is reset even when stopService throws one of the
            // caught exceptions.
            needUseRtc = false
        }
    }

    override fun showFloatingView(channelId: String?, remoteId: String?) {
        floatActionCallback?.showFloatingView(channelId, remoteId)
    }

    override fun hideFloatingView() {
        floatActionCallback?.hideFloatingView()
        RoomBoxLog.ii("student leave smallWindow mode")
    }

    override fun updateViewLayout(x: Int, y: Int) {
        floatActionCallback?.updateViewLayout(x, y)
    }

    /**
     * The value is passed on as the raw X that snaps the floating view to the nearer edge.
     */
    override fun floatingAdsorb(toInt: Int) {
        floatActionCallback?.floatingAdsorb(toInt)
    }

    override fun floatingForward() {
        // Goes straight to the activity launcher and, unlike the other actions, does not go
        // through floatActionCallback.
        RoomBoxCombinationActivity.launcher
            .action()
    }
}
