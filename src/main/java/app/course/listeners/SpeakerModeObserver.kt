/*
 * Mirrors the speaker mode into shared FloatControllerImpl fields for the floating window. Mode 0
 * selects the assistant channel id and every other value selects the teacher channel id, stored as
 * a string. remoteId is the main teacher's live uid for TEACHER or ALL, the assistant's for
 * ASSISTANT, and null otherwise or when that live value is unset. A null mode leaves both fields
 * untouched.
 */
package app.course.listeners

import androidx.lifecycle.Observer
import com.common.constants.RoomBoxConstants
import com.briralin.base.RoomBoxEnum.RoomBoxSpeakerMode
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.floatingwindow.controller.FloatControllerImpl

/**
 * 监听发言模式变化回调
 */
class SpeakerModeObserver(
    @JvmField val activity: RoomBoxClassActivity,
) : Observer<Int?> {
    override fun onChanged(t: Int?) {
        //更新悬浮窗口channelId和remoteId
        t?.run {
            FloatControllerImpl.channelId = (
                when (this) {
                    0 -> RoomBoxConstants.assistantCid
                    1 -> RoomBoxConstants.teacherCid
                    2 -> RoomBoxConstants.teacherCid
                    else -> RoomBoxConstants.teacherCid
                }.toString()
            )
            FloatControllerImpl.remoteId = (
                when (this) {
                    RoomBoxSpeakerMode.TEACHER.value, RoomBoxSpeakerMode.ALL.value -> activity.courseInfoViewModel.classInfo.mainTeacherLive.value?.uid
                    RoomBoxSpeakerMode.ASSISTANT.value -> activity.courseInfoViewModel.classInfo.assistantLive.value?.uid
                    else -> null
                }
            )
        }
    }

}
