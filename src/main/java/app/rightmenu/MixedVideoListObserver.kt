/*
 * Forwards each new list of audio and video control entries to the mixed video menu's
 * updateAvControls.
 */
package app.rightmenu

import androidx.lifecycle.Observer
import com.briralin.course.ui.rightmenu.RoomBoxMenuMixedVideo
import com.briralin.course.ui.viewmodel.RoomBoxAvControl

class MixedVideoListObserver(
    private val video: RoomBoxMenuMixedVideo
) : Observer<ArrayList<RoomBoxAvControl>> {
    override fun onChanged(t: ArrayList<RoomBoxAvControl>) {
        video.updateAvControls(t)
    }
}
