/*
 * A lazily created single instance for the process. It owns one RoomBoxVideoLayerHelper and
 * forwards each attached video view to it.
 */
package app.chat.media

import com.briralin.course.ui.helper.RoomBoxVideoLayerHelper
import com.briralin.course.ui.video.RoomBoxVideoView

class VideoLayerManager {
    val layerHelper = RoomBoxVideoLayerHelper()

    fun attachVideo(videoView: RoomBoxVideoView) {
        layerHelper.addVideoView(videoView)
    }

    companion object {
        @Volatile
        private var instance: VideoLayerManager? = null

        fun getInstance(): VideoLayerManager {
            // The volatile read skips locking once the instance exists; the second check inside
            // synchronized ensures racing threads create only one.
            return instance ?: synchronized(this) {
                instance ?: VideoLayerManager().also { this.instance = it }
            }
        }
    }
}
