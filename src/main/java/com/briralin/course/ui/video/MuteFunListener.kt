package com.briralin.course.ui.video

import android.content.Context
import app.course.mute.MuteListener
import com.briralin.course.ui.activity.RoomBoxClassActivity

/**
 * Taps on a tile's mute panel: audio toggles the tile user's audio state (own uid sends the
 * request, others only switch local listening), video opens or closes the own camera.
 */
fun setupMuteFunListener(videoView: RoomBoxVideoView, context: Context): MuteListener =
    object : MuteListener {
        private val videoViewModel get() = (context as RoomBoxClassActivity).videoViewModel

        override fun onReset() {
        }

        override fun onAudioToggle() {
            val uid = videoView.currentUser?.uid ?: return
            videoViewModel.toggleMySelfAudioState(uid)
        }

        override fun onVideoToggle() {
            videoViewModel.toggleMySelfVideoState(videoView.videoController?.videoMuted == true)
        }
    }
