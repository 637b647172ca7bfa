package com.briralin.course.ui.floatingwindow.controller

import android.content.Context

/**
 * desc   : 悬浮窗控制层，实现该接口以进行悬浮窗管控
 *
 */
interface IFloatController {

    /**
     * 启动悬浮窗服务
     *
     * @param channelId       Android端需要传入房间ID
     * @param remoteId        Android端需要传入房间内主讲/老师的ID
     * @param rtcType         指定使用的rtc类型
     */
    fun startFloatService(context: Context, channelId: String?, remoteId: String?, rtcType: Int)

    /**
     * 停止悬浮窗服务
     */
    fun stopFloatService(context: Context)

    /**
     * 显示悬浮窗
     */
    fun showFloatingView(channelId: String?, remoteId: String?)

    /**
     * 隐藏悬浮窗
     */
    fun hideFloatingView()

    /**
     * FloatControllerImpl passes x and y on to the registered floating view controller.
     */
    fun updateViewLayout(x: Int, y: Int)

    /**
     * FloatControllerImpl passes the raw X on; the floating view snaps to the nearer edge.
     */
    fun floatingAdsorb(toInt: Int)

    fun floatingForward()

}
