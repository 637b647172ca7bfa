/*
 * Sets the video view's volume from each report whose uid matches the current video state's member
 * id; nothing is set when there is no video state.
 */
package app.rightmenu

import androidx.lifecycle.Observer
import com.briralin.compose.rtc.RoomBoxRTCEventHandler
import com.briralin.course.ui.rightmenu.RoomBoxMenuMixedVideo

class VolumeObserver(
    private val video: RoomBoxMenuMixedVideo
) : Observer<List<*>> {
    override fun onChanged(t: List<*>) {
        for (obj in t) {
            // Every element is cast, so an element of another type throws.
            val audio = obj as RoomBoxRTCEventHandler.RoomBoxAudioVolumeInfo
            val uid = audio.uid
            video.videoState?.let {
                if (uid == it.memberId.toInt()) {
                    video.videoView.setVolume(audio.volume)
                }
            }
        }
    }
}
