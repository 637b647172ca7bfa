/*
 * Wraps one Android MediaPlayer, keeps an integer status drawn from the IAudioPlayer constants,
 * and passes completion, preparation and errors to an optional Callback. Call prepareAsync first:
 * it rebuilds the player, registers this object as its listener and starts asynchronous
 * preparation. Callers should wait for Callback.onPrepared before calling start. The playback
 * methods set the status before delegating to the player. The status is shared between these
 * caller-driven methods and the MediaPlayer listener callbacks, which overwrite it as events
 * arrive.
 */
package com.briralin.audiorecord.player

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.text.TextUtils

class AudioPlayer : IAudioPlayer, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
    MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener {

    private var mediaPlayer: MediaPlayer? = null

    private var playerStatus = IAudioPlayer.STATE_IDLE

    private var callback: Callback? = null

    override fun prepareAsync(uri: String) {
        if (TextUtils.isEmpty(uri)) {
            callback?.onError()
        }
        try {
            initPlayer()
            mediaPlayer?.setDataSource(uri)
            mediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            // Errors thrown here are recorded in the status and reported to the callback.
            playerStatus = IAudioPlayer.STATE_ERROR
            callback?.onError()
        }
    }

    /**
     * Releases any previous instance before building a new one, so repeated prepareAsync calls
     * leave only the newest player alive.
     */
    private fun initPlayer() {
        mediaPlayer?.release()
        val player = MediaPlayer()
        player.setAudioAttributes(
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        )
        player.setOnCompletionListener(this)
        player.setOnPreparedListener(this)
        player.setOnCompletionListener(this)
        player.setOnErrorListener(this)
        player.setOnBufferingUpdateListener(this)
        mediaPlayer = player
        playerStatus = IAudioPlayer.STATE_INITIALIZED
    }

    /**
     * MediaPlayer calls this repeatedly while streaming, and each call overwrites the current
     * status, PLAYING included; percent is ignored.
     */
    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
        playerStatus = IAudioPlayer.STATE_BUFFERING
    }

    /**
     * The status changes even when no player exists, such as after destroy, while the player call
     * is then skipped.
     */
    override fun start() {
        playerStatus = IAudioPlayer.STATE_PLAYING
        mediaPlayer?.start()
    }

    override fun pause() {
        playerStatus = IAudioPlayer.STATE_PAUSED
        mediaPlayer?.pause()
    }

    override fun stop() {
        playerStatus = IAudioPlayer.STATE_STOPPED
        mediaPlayer?.stop()
    }

    /**
     * The status is left as it was; later player calls do nothing until prepareAsync creates a new
     * player.
     */
    override fun destroy() {
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null
    }

    override fun seekTo(position: Int) {
        mediaPlayer?.seekTo(position)
    }

    override fun getStatus(): Int {
        return playerStatus
    }

    /**
     * Returns null before the first prepareAsync and after destroy; otherwise the value comes from
     * MediaPlayer in milliseconds.
     */
    override fun getDuration(): Int? {
        return mediaPlayer?.duration
    }

    override fun getCurrentPosition(): Int? {
        return mediaPlayer?.currentPosition
    }


    /**播放完成*/
    override fun onCompletion(mp: MediaPlayer?) {
        // An unhandled error also triggers onCompletion, so this guard keeps the ERROR status and
        // suppresses onComplete in that case.
        if (playerStatus == IAudioPlayer.STATE_ERROR) {
            return
        }
        playerStatus = IAudioPlayer.STATE_COMPLETED
        callback?.onComplete()
    }

    override fun onPrepared(mp: MediaPlayer?) {
        callback?.onPrepared()
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // 异步错误调用
        playerStatus = IAudioPlayer.STATE_ERROR
        callback?.onError()
        // Returning false leaves the error unhandled, so MediaPlayer then calls onCompletion,
        // which the guard there ignores.
        return false
    }

    /**
     * Holds only one callback, and a later call replaces it; set it before prepareAsync to receive
     * that method's errors.
     */
    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    public interface Callback {
        fun onComplete()
        fun onPrepared()
        fun onBuffering()
        fun onError()
    }
}
