/*
 * Singleton facade for RoomBoxFuApi. When the object is first initialized, it loads the
 * implementation class by name and then forwards every call to it. If the class is missing or
 * cannot be created, each method does nothing. The object-returning methods then return null and
 * isOpenFu returns false, so callers need no presence check.
 */
package com.briralin.compose.fu

import android.view.SurfaceView
import androidx.lifecycle.LifecycleObserver

/**
 * 通过反射加载美颜实现，未加载到实现时各方法不做任何操作
 */
object RoomBoxFuEngine : RoomBoxFuApi {
    /**
     * Resolved only at runtime. The named class needs a public no-argument constructor and must
     * implement RoomBoxFuApi.
     */
    private const val FU_IMPL_PATH = "com.briralin.fu.RoomBoxFuApiImpl"

    private var roomBoxFuApi: RoomBoxFuApi? = null

    init {
        try {
            // Any Exception, such as a missing class or a failed cast, leaves roomBoxFuApi null.
            // Because init runs once, the lookup is not retried.
            roomBoxFuApi = Class.forName(FU_IMPL_PATH).newInstance() as RoomBoxFuApi
        } catch (e: Exception) {
            // 美颜实现不可用时保持为null
        }
    }

    override fun operaInstance(): LifecycleObserver? {
        return roomBoxFuApi?.operaInstance()
    }

    override fun consumerInstance(): RoomBoxConsumerApi? {
        return roomBoxFuApi?.consumerInstance()
    }

    override fun setLocalPreview(surfaceView: SurfaceView?) {
        roomBoxFuApi?.setLocalPreview(surfaceView)
    }

    override fun setLocalPreview(surfaceView: SurfaceView?, id: String?) {
        roomBoxFuApi?.setLocalPreview(surfaceView, id)
    }

    override fun initVideoCaptureAsync() {
        roomBoxFuApi?.initVideoCaptureAsync()
    }

    override fun cameraOnOff(onOff: Boolean) {
        roomBoxFuApi?.cameraOnOff(onOff)
    }

    override fun readConfigFuSetting() {
        roomBoxFuApi?.readConfigFuSetting()
    }

    override fun setFuRendererSetting(fuType: String?, value: Any?) {
        roomBoxFuApi?.setFuRendererSetting(fuType, value)
    }

    override fun resetDefaultConfig(isForce: Boolean) {
        roomBoxFuApi?.resetDefaultConfig(isForce)
    }

    override fun isOpenFu(): Boolean {
        // Without an implementation the filter is reported as off.
        return roomBoxFuApi?.isOpenFu() ?: false
    }

    override fun setFuSwitch(onOff: Boolean) {
        roomBoxFuApi?.setFuSwitch(onOff)
    }

    override fun getFuConfig(fuType: String?): Any? {
        return roomBoxFuApi?.getFuConfig(fuType)
    }

    override fun setAlgCallBack(callback: IRoomboxAlgCallback?) {
        roomBoxFuApi?.setAlgCallBack(callback)
    }

    override fun switchCamera() {
        roomBoxFuApi?.switchCamera()
    }
}
