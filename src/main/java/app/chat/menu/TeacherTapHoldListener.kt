/*
 * Long click dismisses the tap-hold hint for good and reveals the self tile's current function
 * when its video is active.
 */
package app.chat.menu

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.tools.RoomBoxSPUtils

/**
 * Long-click marks the tap-hold hint as shown and hides it.
 */
class TeacherTapHoldListener(
    private val host: MultiVideoPanel,
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        RoomBoxSPUtils.put("teach_video_tap_hold_shown", true)
        v.visibility = View.GONE
        VdsAgent.onSetViewVisibility(v, View.GONE)
        val self = host.selfView
        if (self.videoActive) {
            self.currentFunc?.show()
        }
        // Returning false reports the long click as not consumed.
        return false
    }
}
