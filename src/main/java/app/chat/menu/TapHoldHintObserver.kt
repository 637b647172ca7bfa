/*
 * Shows the tap-hold hint to teachers: each emission, whatever its value, inflates the hint stub
 * and wires its click and long-click listeners, unless the hint was already dismissed or inflated.
 */
package app.chat.menu

import androidx.lifecycle.Observer
import com.common.constants.RoomBoxRole
import com.briralin.course.ui.viewmodel.RoomBoxMemberViewModel
import com.briralin.tools.RoomBoxSPUtils

class TapHoldHintObserver(
    private val host: MultiVideoPanel,
    private val viewModel: RoomBoxMemberViewModel,
) : Observer<Boolean?> {

    override fun onChanged(show: Boolean?) {
        // Only teachers see the tap-hold tutorial.
        if (viewModel.userInfo.identity != RoomBoxRole.Teacher.value) return
        // TeacherTapHoldListener stores this flag when the hint is long-clicked.
        if (RoomBoxSPUtils.get("teach_video_tap_hold_shown", false) as Boolean) return
        if (host.stubInflated) return

        val stub = host.binding.videoStub.inflate()
        stub.setOnClickListener(MultiVideoClickListener(host))
        stub.setOnLongClickListener(TeacherTapHoldListener(host))
    }
}
