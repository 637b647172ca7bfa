package app.rightmenu

import androidx.lifecycle.Observer
import com.briralin.course.ui.rightmenu.RoomBoxMenuMixedVideo

class MixedVideoListObserver(
    private val video: RoomBoxMenuMixedVideo
) : Observer<ArrayList<*>> {
    override fun onChanged(t: ArrayList<*>) {
        // Passes the whole list to updateAvControls unfiltered.
        video.updateAvControls(t)
    }
}
