package com.briralin.audiorecord.player

/**
 * 音频播放器统一接口
 *
 */
interface IAudioPlayer {
    /**
     * These are the codes returned by getStatus. STATE_ERROR is the only negative value, so a
     * check for less than zero catches every error.
     */
    companion object {
        /**闲置*/
        const val STATE_IDLE = 0

        /**初始化*/
        const val STATE_INITIALIZED = 1

        /**缓冲*/
        const val STATE_BUFFERING = 2

        /**播放中*/
        const val STATE_PLAYING = 3

        /**暂停*/
        const val STATE_PAUSED = 4

        /**停止*/
        const val STATE_STOPPED = 5

        /**完成*/
        const val STATE_COMPLETED = 6

        /**错误*/
        const val STATE_ERROR = -1
    }

    /**
     * 添加数据源
     *
     * @param uri
     */
    fun prepareAsync(uri: String)

    /**
     * 播放
     */
    fun start()

    /**
     * 暂停
     */
    fun pause()

    /**
     * Stops playback but keeps the player. destroy releases it.
     */
    fun stop()

    /**
     * 销毁
     */
    fun destroy()

    /**
     * 跳转到指定位置播放
     *
     * @param position
     */
    fun seekTo(position: Int)

    /**
     * 播放器状态
     */
    fun getStatus(): Int

    /**
     * 获取总时长
     *
     * @return
     */
    fun getDuration(): Int?

    /**
     * 获取当前播放的位置
     *
     * @return
     */
    fun getCurrentPosition(): Int?
}
