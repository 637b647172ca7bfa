/*
 * Declares the playback controls a player service offers: lifecycle, muting, seeking, display
 * mode, position-timer interval, UTC-time listener and configuration.
 */
package cn.drasato.commerce.player

import android.view.SurfaceView

interface IPlayService {
    fun refreshPlay()

    fun resumePlay()

    fun pausePlay()

    fun stopPlay()

    fun setMutePlay(isMute: Boolean)

    /**
     * Starts playing the given URL and returns the view that renders it, which may be null.
     */
    fun playUrl(url: String): SurfaceView?

    fun getLastTriggerPlayUrl()

    fun setViewContentMode(viewContentMode: Int)

    fun updatePositionTimerInternalMs(timeMs: Long)

    fun setUtcTimeListener(utcTimeListener: LivePlayerManager.UtcTimeListener)

    fun seekTo(timeMs: Long)

    fun getDuration()

    fun setPlayConfig(playConfig: PlayerConfig)

    fun destroy()
}
