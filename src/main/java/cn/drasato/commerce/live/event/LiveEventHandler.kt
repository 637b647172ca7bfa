/*
 * Callback contract through which the live module reports room lifecycle changes, pusher events
 * and player progress to listeners; implementers must override every method, since none has a
 * default body.
 */
package cn.drasato.commerce.live.event

/**
 * push service event callback
 */
interface LiveEventHandler {
    /**
     * 直播创建
     */
    fun onLiveCreated(liveEvent: LiveCommonEvent)

    /**
     * 开始直播
     */
    fun onLiveStarted(liveEvent: LiveCommonEvent)

    /**
     * 结束直播
     */
    fun onLiveStopped(liveEvent: LiveCommonEvent)

    /**
     * 提供了上行的回调事件,PUSH_ERROR，PREVIEW_STARTED，PUSH_STARTED等等
     */
    fun onPusherEvent(liveEvent: LiveEvent)

    /**
     * 当前播放到哪个时间
     */
    fun onPlayerCurrentPosition(currentPosition: Long)

    /**
     * 已缓冲的位置
     */
    fun onPlayerBufferedPosition(bufferedPosition: Long)

    /**
     * Carries no code or message, so handlers only learn that the player failed.
     */
    fun onPlayerError()

    /**
     * player准备播放
     */
    fun onPrepared()

    /**
     * 检测到画面后回调
     */
    fun onRenderStart()
}
