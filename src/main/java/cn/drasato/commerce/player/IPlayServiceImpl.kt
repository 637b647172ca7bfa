/*
 * Adapts a LivePlayerManager to IPlayService by forwarding each control call to it and turning its
 * PlayerEvent stream into ILivePlayerListener callbacks. The event handler is registered once in
 * init, so events reach whichever listener was last set with setLivePlayerListener. Events that
 * arrive while no listener is set go nowhere. playUrl records the URL in mUrl. RTS and HTTP-range
 * errors then reuse that URL to stop and restart playback.
 */
package cn.drasato.commerce.player

import android.content.Context
import android.util.Log
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.drasato.commerce.player.event.EventHandler
import cn.drasato.commerce.player.handler.ILivePlayerListener

class IPlayServiceImpl constructor(private val context: Context)
    : IPlayService {
    private val tag = "IPlayServiceImpl"
    private var mPlayerContainer: FrameLayout? = null
    private var mLivePlayerEventHandler: ILivePlayerListener? = null
    /**
     * One manager is created per instance and lives as long as it; destroy forwards to it.
     */
    private val mLivePlayerManager: LivePlayerManager = LivePlayerManager(context)
    /**
     * Holds the last URL given to playUrl; it stays null until the first call, and in that case a
     * retry does nothing.
     */
    private var mUrl: String? = null

    fun getContext(): Context {
        return context
    }

    fun setLivePlayerListener(listener: ILivePlayerListener) {
        mLivePlayerEventHandler = listener
    }

    init {
        // A null event falls through to the else branch and is ignored.
        mLivePlayerManager.addEventHandler(object : EventHandler<PlayerEvent?> {
            override fun onEvent(event: PlayerEvent?, data: Any?) {
                when (event) {
                    PlayerEvent.PLAYER_PREPARED -> {
                        mLivePlayerEventHandler?.onPrepared()
                    }
                    PlayerEvent.RENDER_START -> {
                        mLivePlayerEventHandler?.onRenderStart()
                    }
                    PlayerEvent.PLAYER_ERROR -> {
                        mLivePlayerEventHandler?.onPlayerError()
                    }
                    PlayerEvent.CURRENT_POSITION -> {
                        // Position events must carry a Long payload; any other type makes these
                        // casts throw.
                        mLivePlayerEventHandler?.onPlayerCurrentPosition(data as Long)
                    }
                    PlayerEvent.BUFFERED_POSITION -> {
                        mLivePlayerEventHandler?.onPlayerBufferedPosition(data as Long)
                    }
                    PlayerEvent.RTS_PLAYER_ERROR -> {
                        Log.d(tag, "RTS play error")
                        reTryPlay()
                    }
                    PlayerEvent.PLAYER_HTTP_RANGE_ERROR -> {
                        Log.d(tag, "aliPlayer error network http range.")
                        reTryPlay()
                    }
                    PlayerEvent.PLAYER_VIDEO_SIZE -> {
                        // A size event whose payload is not a VideoSizeModel is ignored.
                        if (data is VideoSizeModel) {
                            val videoSizeModel = data
                            mLivePlayerEventHandler?.onVideoSizeChanged(videoSizeModel)
                        }
                    }
                    PlayerEvent.STATE_CHANGE -> {
                        if (data is Pair<*, *>) {
                            // The pair's first value is passed on as the state, and the second
                            // becomes a flag: (3, 1) gives onStateChanged(3, true), while (3, 2)
                            // gives onStateChanged(3, false).
                            mLivePlayerEventHandler?.onStateChanged(data.first as Int, data.second as Int <= 1)
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    //播放失败重试
    private fun reTryPlay() {
        // Stops the current session before replaying the saved URL; with no saved URL the player
        // is simply left stopped.
        stopPlay()
        mUrl?.let { playUrl(it) }
    }

    override fun refreshPlay() {
        // Stopping before preparing makes a refresh a full restart rather than a resume.
        mLivePlayerManager.stopPlay()
        mLivePlayerManager.preparePlay()
    }

    override fun resumePlay() {
        // Calls the no-argument startPlay, unlike playUrl, which passes a URL.
        mLivePlayerManager.startPlay()
    }

    override fun pausePlay() {
        mLivePlayerManager.pausePlay()
    }

    override fun stopPlay() {
        mLivePlayerManager.stopPlay()
    }

    override fun setMutePlay(isMute: Boolean) {
        mLivePlayerManager.setMute(isMute)
    }

    override fun playUrl(url: String): SurfaceView? {
        // The URL is stored before playback starts, so a retry can replay it even if this start
        // fails.
        mUrl = url
        return mLivePlayerManager.startPlay(url)
    }

    override fun getLastTriggerPlayUrl() {
        mLivePlayerManager.lastTriggerPlayUrl
    }

    override fun setViewContentMode(viewContentMode: Int) {
        mLivePlayerManager.setViewContentMode(viewContentMode)
    }

    override fun updatePositionTimerInternalMs(timeMs: Long) {
        mLivePlayerManager.updatePositionTimerInternalMs(timeMs)
    }

    override fun setUtcTimeListener(utcTimeListener: LivePlayerManager.UtcTimeListener) {
        mLivePlayerManager.setUtcTimeListener(utcTimeListener)
    }

    override fun seekTo(timeMs: Long) {
        mLivePlayerManager.seekTo(timeMs)
    }

    override fun getDuration() {
        mLivePlayerManager.duration
    }

    override fun setPlayConfig(playConfig: PlayerConfig) {
        mLivePlayerManager.setPlayConfig(playConfig)
    }

    override fun destroy() {
        mLivePlayerManager.destroy()
    }

    /**
     * Builds one full-size FrameLayout on first access and returns the same one afterwards.
     */
    private val playerViewWrapperByLazy: FrameLayout?
        private get() {
            if (mPlayerContainer == null) {
                mPlayerContainer = FrameLayout(context)
                mPlayerContainer?.setLayoutParams(ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT))
            }
            return mPlayerContainer
        }

    private fun startPlay(url: String) {
        //获得播放器设置
        mLivePlayerManager.playerConfig
    }


}
