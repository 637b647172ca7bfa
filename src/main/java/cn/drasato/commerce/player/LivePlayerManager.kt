/*
 * Wraps one video player and one SurfaceView for live playback. startPlay(url) builds both on
 * first use, copies the buffering and network settings into the player, and prepares it with auto
 * play; later control calls act on that same player. Player callbacks become PlayerEvent posts
 * delivered to every handler on the main thread. An error counter shared by the error, prepared
 * and state listeners travels with each state change. destroy drops the player, the view and the
 * handlers, so the next startPlay starts fresh.
 */
package cn.drasato.commerce.player

import android.content.Context
import android.view.SurfaceHolder
import android.view.SurfaceView
import cn.drasato.commerce.player.event.EventHandler
import cn.drasato.commerce.player.exposable.Mode
import cn.drasato.commerce.player.utils.ThreadUtil
import com.zenlarel.player.IPlayer
import com.zenlarel.player.XdfVideoPlayer
import com.zenlarel.player.bean.InfoCode
import com.zenlarel.player.source.UrlSource
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Plays a live stream into a SurfaceView and reports what happens to the event handlers:
 * prepared, first frame, errors, positions, video size and each state change (with the number of
 * errors since the last good start; more than one means the stream is off).
 */
class LivePlayerManager(private val context: Context) {

    interface UtcTimeListener {
        fun onUtcTime(utcTimeMs: Long)
    }

    /**
     * Copy-on-write, so post can iterate on the main thread while handlers are added from another
     * thread.
     */
    private val mHandlers = CopyOnWriteArrayList<EventHandler<PlayerEvent?>>()
    private var mPlayer: IPlayer? = null
    private var mSurfaceView: SurfaceView? = null
    private var mUtcTimeListener: UtcTimeListener? = null
    /**
     * Counts errors since the last successful prepare: the prepared listener resets it and the
     * error listener raises it.
     */
    private var mErrorCount = 0
    /**
     * Mute and content mode are kept here so that a player created later by createPlayer starts
     * with them.
     */
    private var mMute = false
    private var mViewContentMode = Mode.Mode.ASPECT_FIT
    /**
     * Only read when startPlay writes the player config, so a new interval takes effect at the
     * next startPlay.
     */
    private var mPositionTimerIntervalMs = 1000L

    var lastTriggerPlayUrl: String? = null
        private set

    var playerConfig: PlayerConfig = PlayerConfig()
        private set

    /**
     * Returns 0 when no player exists.
     */
    val duration: Long
        get() = mPlayer?.duration ?: 0L

    fun addEventHandler(handler: EventHandler<PlayerEvent?>) {
        if (!mHandlers.contains(handler)) {
            mHandlers.add(handler)
        }
    }

    /**
     * Each event goes to every handler in registration order. When called off the main thread, the
     * whole loop is queued, so handlers always run on the main thread.
     */
    private fun post(event: PlayerEvent, extra: Any?) {
        ThreadUtil.runOnUiThread {
            for (handler in mHandlers) {
                handler.onEvent(event, extra)
            }
        }
    }

    fun setPlayConfig(config: PlayerConfig) {
        playerConfig = config
    }

    fun setUtcTimeListener(listener: UtcTimeListener) {
        mUtcTimeListener = listener
    }

    fun updatePositionTimerInternalMs(timeMs: Long) {
        mPositionTimerIntervalMs = timeMs
    }

    fun setViewContentMode(mode: Int) {
        mViewContentMode = mode
        mPlayer?.setScaleMode(scaleMode(mode))
    }

    /**
     * Unknown mode values fall back to aspect fit.
     */
    private fun scaleMode(mode: Int): IPlayer.ScaleMode = when (mode) {
        Mode.Mode.SCALE_FILL -> IPlayer.ScaleMode.SCALE_TO_FILL
        Mode.Mode.ASPECT_FILL -> IPlayer.ScaleMode.SCALE_ASPECT_FILL
        else -> IPlayer.ScaleMode.SCALE_ASPECT_FIT
    }

    /** Starts playing the url and returns the view it plays into. */
    fun startPlay(url: String): SurfaceView? {
        lastTriggerPlayUrl = url
        // The view is made once and reused. Its surface callback reads mPlayer when each event
        // arrives, so it attaches whichever player exists at that moment and detaches it when the
        // surface goes away.
        val surfaceView = mSurfaceView ?: SurfaceView(context).also { view ->
            mSurfaceView = view
            view.holder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    mPlayer?.setSurface(holder.surface)
                }

                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                    mPlayer?.surfaceChanged()
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    mPlayer?.setSurface(null)
                }
            })
        }
        // The player config is rewritten on every call, so a PlayerConfig passed to setPlayConfig
        // applies from the next startPlay.
        val player = mPlayer ?: createPlayer().also { mPlayer = it }
        player.config = player.config.apply {
            mStartBufferDuration = playerConfig.startBufferDuration
            mHighBufferDuration = playerConfig.highBufferDuration
            mMaxBufferDuration = playerConfig.maxBufferDuration
            mNetworkTimeout = playerConfig.networkTimeout
            mNetworkRetryCount = playerConfig.networkRetryCount
            // The qualifier is needed because the config receiver has a field of the same name.
            mPositionTimerIntervalMs = this@LivePlayerManager.mPositionTimerIntervalMs.toInt()
        }
        player.setDataSource(UrlSource().apply { uri = url })
        // With auto play on, playback begins once prepare completes, without a call to start.
        player.setAutoPlay(true)
        player.prepare()
        return surfaceView
    }

    private fun createPlayer(): IPlayer {
        val player = XdfVideoPlayer(context, null)
        player.setScaleMode(scaleMode(mViewContentMode))
        player.volume = if (mMute) 0f else 1f
        // Posts go out in this order: PREPARED, then VIDEO_SIZE with the dimensions read at that
        // moment, then RENDER_START.
        player.setOnPreparedListener {
            mErrorCount = 0
            post(PlayerEvent.PLAYER_PREPARED, null)
            val width = player.videoWidth
            val height = player.videoHeight
            post(PlayerEvent.PLAYER_VIDEO_SIZE, VideoSizeModel(width, height))
            post(PlayerEvent.RENDER_START, null)
        }
        player.setOnErrorListener {
            mErrorCount++
            post(PlayerEvent.PLAYER_ERROR, it)
        }
        player.setOnInfoListener { info ->
            when (info.code) {
                InfoCode.CurrentPosition -> {
                    post(PlayerEvent.CURRENT_POSITION, info.extraValue)
                    // Called directly rather than through post, so it runs on the thread that
                    // delivers the info callback. It passes the device clock, not a stream time.
                    mUtcTimeListener?.onUtcTime(System.currentTimeMillis())
                }
                InfoCode.BufferedPosition -> post(PlayerEvent.BUFFERED_POSITION, info.extraValue)
                else -> {
                }
            }
        }
        // The extra pairs the new state with the error count; for example, two failures since the
        // last prepare give (state, 2).
        player.setOnStateChangedListener { state ->
            post(PlayerEvent.STATE_CHANGE, Pair(state, mErrorCount))
        }
        return player
    }

    /** Prepares the last url again. */
    fun preparePlay() {
        // Does nothing before the first startPlay(url) or after destroy.
        lastTriggerPlayUrl?.let { url ->
            mPlayer?.setDataSource(UrlSource().apply { uri = url })
            mPlayer?.prepare()
        }
    }

    /**
     * Resumes the existing player. Unlike startPlay(url), it neither creates a player nor sets a
     * source.
     */
    fun startPlay() {
        mPlayer?.start()
    }

    fun pausePlay() {
        mPlayer?.pause()
    }

    fun stopPlay() {
        mPlayer?.stop()
    }

    fun seekTo(timeMs: Long) {
        mPlayer?.seekTo(timeMs, IPlayer.SeekMode.Inaccurate)
    }

    /**
     * When no player exists yet, the value is only stored and applied later by createPlayer.
     */
    fun setMute(mute: Boolean) {
        mMute = mute
        mPlayer?.volume = if (mute) 0f else 1f
    }

    /**
     * Handlers are cleared too, so a reused manager needs addEventHandler again; the UTC listener
     * and play config are kept.
     */
    fun destroy() {
        mPlayer?.stop()
        mPlayer?.release()
        mPlayer = null
        mSurfaceView = null
        mHandlers.clear()
    }
}
