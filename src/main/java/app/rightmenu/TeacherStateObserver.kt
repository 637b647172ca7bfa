/*
 * Applies a teacher's audio and video state to the current video state when the uids match,
 * refreshing only the parts whose mute flag actually changed.
 */
package app.rightmenu

import androidx.lifecycle.Observer
import com.briralin.course.ui.rightmenu.RoomBoxMenuMixedVideo
import com.briralin.course.ui.video.RoomBoxTeacherState

class TeacherStateObserver(
    private val video: RoomBoxMenuMixedVideo
) : Observer<RoomBoxTeacherState> {
    override fun onChanged(t: RoomBoxTeacherState) {
        video.videoState?.let {
            if (t.uid == it.memberId) {
                // State 0 maps to muted; e.g. audio_state 0 with muteAudio false flips the flag
                // and refreshes audio and gesture.
                val muteAudio = t.audio_state == 0
                if (it.muteAudio != muteAudio) {
                    it.muteAudio = muteAudio
                    video.refreshAudioAndGesture()
                }
                val muteVideo = t.video_state == 0
                if (it.muteVideo != muteVideo) {
                    it.muteVideo = muteVideo
                    video.updateVideo()
                    video.topVideo.bringToFront()
                }
            }
        }
    }
}
