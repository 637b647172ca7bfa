/*
 * Releases the MediaPlayer passed at construction when playback completes, ignoring the callback's
 * own player argument.
 */
package app.course.listeners

import android.media.MediaPlayer

internal class MediaCompletionListener(private val player: MediaPlayer) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        player.release()
    }
}
