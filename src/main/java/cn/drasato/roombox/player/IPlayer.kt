/*
 * Declares the contract for a video player: lifecycle commands from prepareAsync through release,
 * settings such as volume, speed and scale mode, texture zoom and pan, external subtitles,
 * watermark and event-log setup, and a View that shows the picture. Commands return nothing, so
 * results such as preparation, errors, snapshots and subtitles arrive later through the nested
 * listener interfaces registered with the setOn methods. The interface keeps no state and enforces
 * no call order; each implementation decides both.
 */
package cn.drasato.roombox.player

import android.graphics.Bitmap
import android.net.Uri
import android.view.View

import cn.drasato.roombox.player.bean.ErrorInfo
import cn.drasato.roombox.player.bean.InfoBean
import cn.drasato.roombox.player.bean.ReportHeaderData
import cn.drasato.roombox.player.bean.ScaleMode
import cn.drasato.roombox.player.bean.VideoSource
import cn.drasato.roombox.player.bean.WatermarkConfig

interface IPlayer {

    /**
     * 准备播放器
     */
    fun prepareAsync()

    /**
     * 开始播放
     */
    fun start()

    /**
     * 播放状态为暂停，表示已装载以后暂停播放。
     */
    fun pause()

    /**
     * 停止播放。
     */
    fun stop()

    /**
     * 重置player实例
     */
    fun reset()

    fun resetTexture()

    /**
     * 释放播放器资源。
     */
    fun release()

    /**
     * 获取视频时长
     */
    fun getDuration(): Long

    /**
     * seek播放
     */
    fun seekTo(msec: Long)

    /**
     * 设置播放音量
     */
    fun setVolume(volume: Float)

    /**
     * 获取音频音量
     */
    fun getVolume(): Float

    /**
     * 设置播放速度
     */
    fun setSpeed(speed: Float)

    /**
     * 获取播放速度
     */
    fun getSpeed(): Float

    /**
     * 截取视频帧
     */
    fun snapshot()

    /**
     * 设置视频比例
     */
    fun setScaleMode(mode: ScaleMode)

    /**
     * 缩放画面
     */
    fun scaleTexture(centerX: Float, centerY: Float, scale: Float)

    /**
     * 画面平移
     */
    fun translateTexture(translationX: Float, translationY: Float)

    /**
     * 设置视频源
     */
    fun setDataSource(videoSource: VideoSource)

    /**
     * 通过Uri设置视频源
     */
    fun setDataSource(uri: Uri)

    /**
     * 自动播放
     */
    fun setAutoPlay(auto: Boolean)

    /**
     * 是否使用硬件解码
     */
    fun enableHardwareDecoder(enable: Boolean)

    /**
     * 添加外挂字幕
     */
    fun addExtSubtitle(url: String)

    /**
     * 启动或禁用外部字幕
     * 打开\关闭字幕
     */
    fun selectExtSubtitle(trackIndex: Int, select: Boolean)

    /**
     * The parameter is nullable, so callers may pass null; what null does is up to the
     * implementation.
     */
    fun setWatermarkConfig(watermarkConfig: WatermarkConfig?)

    /**
     * The configuration is a raw JSON string, so parsing it and handling bad input belong to the
     * implementation.
     */
    fun setEventLogConfig(jsonStr: String)

    fun setEventCommonHeader(reportHeaderData: ReportHeaderData?)

    /**
     * The return type is nullable, so callers must cope with a player that offers no View to
     * attach.
     */
    fun getView(): View?

    fun setOnPreparedListener(onPreparedListener: OnPreparedListener)
    /**
     * Every setter takes a non-null listener, so this interface gives no way to clear a listener
     * by passing null.
     */
    fun setOnInfoListener(onInfoListener: OnInfoListener)
    fun setOnErrorListener(onErrorListener: OnErrorListener)
    fun setOnCompletionListener(onCompletionListener: OnCompletionListener)
    fun setOnStateChangedListener(onStateChangedListener: OnStateChangedListener)
    fun setOnSnapShotListener(onSnapShotListener: OnSnapShotListener)
    fun setOnLoadingStatusListener(onLoadingStatusListener: OnLoadingStatusListener)
    fun setOnSubtitleDisplayListener(onSubtitleDisplayListener: OnSubtitleDisplayListener)

    interface OnPreparedListener {
        fun onPrepared()
    }

    interface OnInfoListener {
        fun onInfo(info: InfoBean)
    }

    interface OnErrorListener {
        fun onError(errorInfo: ErrorInfo)
    }

    interface OnCompletionListener {
        fun onCompletion()
    }

    interface OnStateChangedListener {
        /**
         * newState is a plain Int whose values are not defined in this interface.
         */
        fun onStateChanged(newState: Int)
    }

    interface OnSnapShotListener {
        /**
         * The bitmap is nullable, so listeners must handle a snapshot that produced no image.
         */
        fun onSnapShot(bitmap: Bitmap?)
    }

    interface OnLoadingStatusListener {
        /**
         * Begin, progress and end arrive through one listener, so a single object can follow one
         * loading episode.
         */
        fun onLoadingBegin()

        fun onLoadingProgress(percent: Int, netSpeed: Float)

        fun onLoadingEnd()
    }

    /**
     * Every callback carries trackIndex, and show and hide share an id, so a listener can match
     * each hide to its show.
     */
    interface OnSubtitleDisplayListener {

        /**
         * 字幕信息更新
         */
        fun onSubtitleHeader(trackIndex: Int, header: String?)

        /**
         * 字幕显示
         */
        fun onSubtitleShow(trackIndex: Int, id: Long, data: String?)

        /**
         * 字幕隐藏
         */
        fun onSubtitleHide(trackIndex: Int, id: Long)

        /**
         * 字幕文件添加成功
         */
        fun onSubtitleExtAdded(trackIndex: Int, url: String?)
    }

    /**
     * IPlayer declares no setOn method for this listener, so registering it depends on the
     * implementing class.
     */
    interface OnVideoSizeChangedListener {
        fun onVideoSizeChanged(width: Int, height: Int, sarNum: Int, sarDen: Int)
    }
}
