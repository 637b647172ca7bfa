/*
 * Keeps the local RTC client role and the mute state of local audio and video in line with the av
 * pair held in monitorViewModel. All four observers funnel into updateMicState. The volume
 * observer passes the new pair it receives. The other three re-read the current pair whenever the
 * private chat, av control or RTC state changes.
 */
package app.chat.media

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.rtc.RtcManager
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.course.ui.viewmodel.RoomBoxAvControl

class ChatAvObserver(val activity: RoomBoxChatActivity) {

    val volumeObserver = Observer<Pair<Int, Int>> {
        it?.let {
            updateMicState(it)
        }
    }

    val priChatObserver = Observer<Boolean> {
        activity.monitorViewModel.av.value?.let {
            updateMicState(it)
        }
    }

    val avControlObserver = Observer<RoomBoxAvControl?> {
        activity.monitorViewModel.av.value?.let {
            updateMicState(it)
        }
    }

    val rtcStateObserver = Observer<Boolean> {
        activity.monitorViewModel.av.value?.let {
            updateMicState(it)
        }
    }

    private fun updateMicState(it: Pair<Int, Int>) {
        val userViewModel = activity.memberViewModel
        val myAvInfo = activity.videoViewModel.myAvInfo
        val channelId = userViewModel.userInfo.cid
        // Leaves the engine untouched in four cases: while in private chat, while on the wall,
        // while audioState is 1, or when there is no channel id.
        if (activity.privateChatViewModel.isInPriChat() || myAvInfo.value?.isOnWall() == true
            || myAvInfo.value?.audioState == 1 ||
            TextUtils.isEmpty(channelId)
        ) {
            return
        }
        // A positive first value turns local audio on and a positive second value turns video on,
        // but handUp being true forces both off. For example, pair (1, 0) with handUp false gives
        // audio on and video muted.
        val isSpeak = it.first > 0 && userViewModel.userInfo.handUp.value != true
        val isVideoSpeak = it.second > 0 && userViewModel.userInfo.handUp.value != true
        if (isSpeak || isVideoSpeak) {
            // The role switch is skipped while isChangingRtc is set or the channel id is "0". The
            // mute calls below still run in both cases.
            if (!RoomBoxConstants.isChangingRtc && channelId != "0") {
                RoomBoxLog.ii(
                    "mic sequence: rtcRole = BroadCaster" +
                            " channelName = $channelId"
                )
                RtcManager.engine?.setMuClientRole(channelId, 1)
                RtcManager.roleListener?.onRoleChanged(1)
            }
        } else {
            if (!RoomBoxConstants.isChangingRtc && channelId != "0") {
                RoomBoxLog.ii(
                    "mic sequence: rtcRole = Audience" +
                            " channelName = $channelId"
                )
                RtcManager.engine?.setMuClientRole(channelId, 2)
                RtcManager.roleListener?.onRoleChanged(2)
            }
        }
        RoomBoxLog.ii("muteLocalAudio mute = ${!isSpeak}")
        RtcManager.engine?.muteLocalAudioStream(channelId, !isSpeak)
        RoomBoxLog.ii("muteLocalVideo mute = ${!isVideoSpeak}")
        RtcManager.engine?.muteLocalVideoStream(channelId, !isVideoSpeak)
    }
}
