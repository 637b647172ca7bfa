/*
 * Switches the mixed video menu into big mode when the observed flag changes, but only in
 * big-user-switch UI mode and while no switch is pending; the observed value itself is not read.
 */
package app.rightmenu

import androidx.lifecycle.Observer
import app.chat.media.SwitchTopViewTask
import com.briralin.base.RoomBoxEnum
import com.briralin.course.ui.rightmenu.RoomBoxMenuMixedVideo

class BigUserSwitchObserver(
    private val video: RoomBoxMenuMixedVideo
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (video.uiMode == RoomBoxEnum.MixedVideoUiMode.BIG_USER_SWITCH && !video.pending) {
            // Set first, so later emissions are ignored while it stays true.
            video.pending = true
            video.isBigMode = true
            video.topVideo.setZoomBtnSelected(true)
            video.videoState?.let { video.videoView.setStyle(true) }
            video.layoutManager.run {
                targetView?.post(SwitchTopViewTask(video.layoutManager, true, false))
            }
            RoomBoxMenuMixedVideo.setTopHeight(video, 0)
        }
    }
}
