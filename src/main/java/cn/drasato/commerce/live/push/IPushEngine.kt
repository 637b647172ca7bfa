package cn.drasato.commerce.live.push

import android.view.SurfaceView

import com.alivc.live.pusher.AlivcLivePushBGMListener
import com.alivc.live.pusher.AlivcLivePushErrorListener
import com.alivc.live.pusher.AlivcLivePushInfoListener
import com.alivc.live.pusher.AlivcLivePushNetworkListener
import com.alivc.live.pusher.AlivcPreviewDisplayMode
import com.alivc.live.pusher.AlivcSnapshotListener

/**
 * Module-internal contract for a push engine. Its signatures use Alivc pusher SDK types directly:
 * preview display mode, snapshot callbacks and the four listener types. Any implementation
 * therefore depends on that SDK. setLivePushListeners accepts null for any of the four listeners,
 * so callers can register only the ones they need. addDynamicsAddons takes position and size as
 * fractions from 0 to 1 of the preview resolution, not pixels. For example, on a 720x1280 preview,
 * x=0.5, y=0.25, width=0.25, height=0.1 places the sticker at (360, 320) with a size of 180x128
 * pixels. removeDynamicsAddons takes an Int id, matching the Int that addDynamicsAddons returns.
 * getMaxZoom and setZoom both use Int values. startBGMAsync and stopBGMAsync are asynchronous,
 * while pauseBGM and resumeBGM are not marked as such.
 */
internal interface IPushEngine {

    /**
     * 开始预览
     *
     * @param surfaceView 预览视图
     */
    fun startPreview(surfaceView: SurfaceView)

    /**
     * 设置预览显示模式
     *
     * @param previewDisplayMode 预览显示模式
     */
    fun setPreviewMode(previewDisplayMode: AlivcPreviewDisplayMode)

    /**
     * 停止预览
     */
    fun stopPreview()

    /**
     * 开始推流
     */
    fun startPush()

    /**
     * 停止推流
     */
    fun stopPush()

    /**
     * 重新连接推流
     */
    fun reconnect()

    /**
     * 是否正在推流
     *
     * @return 返回是否正在推流的标识
     */
    fun isNetworkPushing(): Boolean

    /**
     * 是否开闪光灯
     *
     * @param isFlash　是否开闪光灯
     */
    fun setFlash(isFlash: Boolean)

    /**
     * 切换摄像头
     */
    fun switchCamera()

    /**
     * 设置预览镜像
     *
     * @param isPreviewMirror 是否预览镜像
     */
    fun setPreviewMirror(isPreviewMirror: Boolean)

    /**
     * 设置推流镜像
     *
     * @param isPushMirror 是否推流镜像
     */
    fun setPushMirror(isPushMirror: Boolean)

    /**
     * 获取截图
     *
     * @param width 截图的宽度
     * @param height 截图的高度
     * @param snapshotListener 截图监听器
     */
    fun obtainSnapshot(width: Int, height: Int, snapshotListener: AlivcSnapshotListener)


    /**
     * 获取摄像头支持的最大缩放倍数
     */
    fun getMaxZoom(): Int

    /**
     * 设置缩放倍数
     *
     * @param zoom  缩放倍数值
     */
    fun setZoom(zoom: Int)

    /**
     * 设置摄像头自动对焦
     *
     * @param isAutoFocus 是否自动对焦
     */
    fun setAutoFocus(isAutoFocus: Boolean)

    /**
     * 设置预处理点击对焦坐标
     */
    fun focusCameraAtAdjustedPoint(x: Float, y: Float)

    /**
     * 设置目标码率
     *
     * @param resolution 目标码率
     */
    fun setTargetVideoBitrate(resolution: Int)

    /**
     * 设置最低码率
     *
     * @param resolution 最低码率
     */
    fun setMinVideoBitrate(resolution: Int)

    /**
     * 屏幕旋转角度变化
     *
     * @param newRotation 旋转角度
     */
    fun onRotationChanged(newRotation: Int)

    /**
     * 添加动态贴图
     *
     * @param jsonPath  贴图文件绝对路径
     * @param x         相对预览分辨率的x,(0-1)
     * @param y         相对预览分辨率的y,(0-1)
     * @param width     相对预览分辨率的width,(0-1)
     * @param height    相对预览分辨率的height,(0-1)
     */
    fun addDynamicsAddons(jsonPath: String, x: Float, y: Float, width: Float, height: Float): Int

    /**
     * 删除动态贴图
     */
    fun removeDynamicsAddons(id: Int)

    /**
     * 开启音频降噪功能
     *
     * @param isDeNoise 是否开启降噪
     */
    fun setAudioDeNoise(isDeNoise: Boolean)

    /**
     * 设置麦克风采集的音量
     *
     * @param captureVolume 麦克风采集音量
     */
    fun setCaptureVolume(captureVolume: Int)

    /**
     * 异步开始背景音乐
     */
    fun startBGMAsync(url: String)

    /**
     * 异步停止背景音乐
     */
    fun stopBGMAsync()

    /**
     * 暂停背景音乐
     */
    fun pauseBGM()

    /**
     * 恢复背景音乐
     */
    fun resumeBGM()

    /**
     * 设置音乐音量
     *
     * @param bgmVolume 音乐音量
     */
    fun setBGMVolume(bgmVolume: Int)

    /**
     * 设置音乐是否开启耳返
     */
    fun setBGMEarsBack(isEarsBack: Boolean)

    /**
     * 设置是否静音
     *
     * @param isMute 是否静音
     */
    fun setBGMMute(isMute: Boolean)

    /**
     * 设置背景音乐是否循环
     */
    fun setBGMLoop(isLoop: Boolean)

    /**
     * 重新开始
     */
    fun restart()

    /**
     * 暂停
     */
    fun pause()

    /**
     * 恢复
     */
    fun resume()

    /**
     * 推流事件监听
     *
     * @param pushInfoListener  推流信息监听
     * @param pushErrorListener 推流错误监听
     * @param pushNetworkListener 推流网络监听
     * @param pushBGMListener 推流音乐过程回调
     */
    fun setLivePushListeners(
        pushInfoListener: AlivcLivePushInfoListener?,
        pushErrorListener: AlivcLivePushErrorListener?,
        pushNetworkListener: AlivcLivePushNetworkListener?,
        pushBGMListener: AlivcLivePushBGMListener?
    )

    /**
     * 销毁sdk
     */
    fun destroy()

}
