/*
 * Feeds RTC volume reports into the private chat panel, but only while myStatus is true. The
 * partner's level drives the teacher meter, and the local user's level drives the own meter.
 */
package app.course.listeners

import androidx.lifecycle.Observer
import com.common.constants.RoomBoxConstants
import com.briralin.compose.rtc.RoomBoxRTCEventHandler.RoomBoxAudioVolumeInfo
import com.briralin.course.ui.activity.RoomBoxClassActivity

/**
 * 音量变化观察者
 * 根据音量信息变化，更新音量面板
 */
class AudioVolumeObserver(@JvmField val activity: RoomBoxClassActivity) : Observer<List<RoomBoxAudioVolumeInfo>?> {
    override fun onChanged(value: List<RoomBoxAudioVolumeInfo>?) {
        if (activity.privateChatViewModel.myStatus.value == true) {
            value?.forEach {
                // The partner check runs first. Entries with uid 0 or RoomBoxConstants.uid count
                // as local, and every other uid is skipped. A null list does nothing.
                if (it.uid.toLong() == activity.privateChatViewModel.priChatUid) {
                    activity.binding.priChatView.setTeaVolume(it.volume)
                } else if (it.uid == 0 || it.uid == RoomBoxConstants.uid.toInt()) {
                    activity.binding.priChatView.setMeVolume(it.volume)
                }
            }
        }
    }
}
