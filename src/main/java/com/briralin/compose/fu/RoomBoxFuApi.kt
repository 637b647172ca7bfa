/*
 * Contract for the beauty-filter module. It covers camera capture and local preview control,
 * renderer settings read and written by type, a filter on/off switch and a detection callback.
 * Callers normally reach it through RoomBoxFuEngine rather than an implementation directly.
 */
package com.briralin.compose.fu

import android.view.SurfaceView
import androidx.lifecycle.LifecycleObserver

/**
 *
 * RoomBoxFuApi
 * fu 美颜模块对外统一接口
 * 需要实现美颜视频的相关操作和参数配置获取
 *
 */
interface RoomBoxFuApi {

    /**
     * FU美颜功能的[LifecycleObserver]回调
     */
    fun operaInstance(): LifecycleObserver?

    /**
     * 获取间接消费者实例
     */
    fun consumerInstance(): RoomBoxConsumerApi?

    /**
     * 设置本地视频流展示View
     */
    fun setLocalPreview(surfaceView: SurfaceView?)

    /**
     * 设置带id的本地预览View
     */
    fun setLocalPreview(surfaceView: SurfaceView?, id: String?)

    /**
     * 初始化设置视频采集
     */
    fun initVideoCaptureAsync()

    /**
     * 打开/关闭摄像头
     */
    fun cameraOnOff(onOff: Boolean)

    /**
     * 切换本地前后摄像头
     */
    fun switchCamera()

    /**
     * 读取美颜配置
     */
    fun readConfigFuSetting()

    /**
     * 根据类型去配置数据
     */
    fun setFuRendererSetting(fuType: String?, value: Any?)

    /**
     * 重置为默认配置
     */
    fun resetDefaultConfig(isForce: Boolean)

    /**
     * 是否开启美颜
     */
    fun isOpenFu(): Boolean

    /**
     * Write counterpart of isOpenFu; takes the desired on/off state of the filter.
     */
    fun setFuSwitch(onOff: Boolean)

    /**
     * 获取美颜的配置
     */
    fun getFuConfig(fuType: String?): Any?

    /**
     * 设置检测的callback
     */
    fun setAlgCallBack(callback: IRoomboxAlgCallback?)

}
