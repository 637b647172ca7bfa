package app.chat.menu

import androidx.lifecycle.Observer
import com.briralin.compose.rtc.RoomBoxRTCEventHandler

/**
 * Passes the stream list on to the panel.
 */
class StreamListObserver(
    private val host: MultiVideoPanel,
) : Observer<Any> {

    override fun onChanged(streamList: Any) {
        // The cast throws ClassCastException unless the emitted value is a List.
        @Suppress("UNCHECKED_CAST")
        host.updateVolumes(streamList as List<RoomBoxRTCEventHandler.RoomBoxAudioVolumeInfo>)
    }
}
