/*
 * Callback contract for a live-stream player and pusher, covering playback preparation, video
 * size, state, position and error reports, plus live-session and push-event notifications.
 */
package cn.drasato.commerce.player.handler

import cn.drasato.commerce.player.VideoSizeModel

interface ILivePlayerListener {
    fun onPrepared()
    fun onVideoSizeChanged(videoSizeModel: VideoSizeModel)
    fun onStateChanged(state: Int, online: Boolean)
    fun onPlayerError()
    fun onPlayerBufferedPosition(currentPosition: Long)
    fun onPlayerCurrentPosition(currentPosition: Long)

    /**
     * The live lifecycle callbacks accept a null event, so implementations must handle a missing
     * payload.
     */
    fun onLiveCreated(event: LiveCommonEvent?)
    fun onLiveStarted(event: LiveCommonEvent?)
    fun onLiveStopped(event: LiveCommonEvent?)

    /**
     * 推流事件回调，用于收到推流事件以及失败的回调处理
     *
     * @param liveEvent LiveEvent 具体看[LiveEvent]
     */
    fun onPusherEvent(liveEvent: LiveEvent?)

    fun onRenderStart()

}
