/*
 * Turns classroom LiveData changes into RTC roles and stream mutes. Each observer routes into
 * updateAvControls for the students on the mic, or into updateTeacherVideo for the teacher and
 * assistant. Both end in applyMuteState. For the local uid it switches the broadcaster or audience
 * role and mutes local streams; for any other uid it mutes remote streams. The class keeps three
 * pieces of state between calls: the last student list in avControls, the last speaker and the
 * last teacher state. updateAvControls compares the incoming list against the previous one before
 * replacing it.
 */
package app.chat.media

import androidx.lifecycle.Observer
import app.classroom.model.AssistInfo as AssistantInfo
import app.classroom.model.SpeakerState
import app.classroom.model.StudentInfo
import app.classroom.model.TeacherInfo
import app.rtc.RtcManager
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.base.RoomBoxEnum
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.course.ui.video.RoomBoxTeacherState
import com.briralin.course.ui.viewmodel.RoomBoxAvControl

class MicStateController(
    val activity: RoomBoxChatActivity
) {

    /**
     * Students on the mic as of the last updateAvControls call, with teacher and assistant
     * filtered out. Each new list is compared against it to find who left.
     */
    val avControls: ArrayList<RoomBoxAvControl> = ArrayList()
    /**
     * Speaker state applied last time, so a change of speaker can mute the one being replaced.
     */
    var currentSpeaker: SpeakerState? = null
    /**
     * Last teacher video state received; micStatusObserver reapplies it after leaving the private
     * mic channel.
     */
    var lastTeacherState: RoomBoxTeacherState? = null

    /**
     * 麦序
     * 数据监听
     */
    val speakerModeObserver = Observer<Int> {
        // The speaker mode decides speakerChannel, so the current list is reapplied, then the
        // assistant's cached video state if one exists.
        updateAvControls(avControls)
        val teacherVideoStateMap = activity.videoViewModel.cachedTeacherVideoState
        activity.courseInfoViewModel.classInfo.assistantLive.value?.let {
            teacherVideoStateMap[it.uid.toLong()]?.let { it1 ->
                updateTeacherVideo(
                    it1
                )
            }
        }
    }

    /**
     * Applies the new list, then reapplies the assistant's cached video state, since
     * updateTeacherVideo picks the assistant's channel from avControls.
     */
    val avControlsObserver = Observer<java.util.ArrayList<RoomBoxAvControl>> {
        updateAvControls(it)
        val teacherVideoStateMap = activity.videoViewModel.cachedTeacherVideoState
        activity.courseInfoViewModel.classInfo.assistantLive.value?.let {
            teacherVideoStateMap[it.uid.toLong()]?.let { it1 ->
                updateTeacherVideo(
                    it1
                )
            }
        }
    }

    val teacherStateObserver = Observer<RoomBoxTeacherState> {
        updateTeacherVideo(it)
        // Saved after applying, so micStatusObserver can restore it later.
        lastTeacherState = it
    }

    val teacherInfoObserver = Observer<TeacherInfo> {
        val cache = activity.videoViewModel.cachedTeacherVideoState
        // Looks up the cached video state by uid. Nothing happens when no state is cached for it.
        cache[it?.uid?.toLong()]?.let {
            updateTeacherVideo(it)
        }
    }

    val assistantInfoObserver = Observer<AssistantInfo?> {
        val cache = activity.videoViewModel.cachedTeacherVideoState
        cache[it?.uid?.toLong()]?.let {
            updateTeacherVideo(it)
        }
    }

    val speakerUserInfoObserver = Observer<StudentInfo?> {
        // Only the speaker matters here, and updateAvControls reads it from memberViewModel
        // itself.
        updateAvControls(avControls)
    }

    val micStatusObserver: Observer<Boolean> = Observer {
        val channel = activity.privateChatViewModel.myChannel
        // When myStatus is true, the teacher and assistant channels become audience and every
        // student on the mic is muted there. The user then joins its own channel as broadcaster
        // with audio and video on.
        if (activity.privateChatViewModel.myStatus.value == true) {
            // 加入上麦RTC频道
            val myUid = activity.privateChatViewModel.priChatUid
            val rtcManager = RtcManager

            //老师上麦 禁言
            rtcManager.setClientRole(RoomBoxConstants.teacherCid.toString(), 2)
            //助教上麦 禁言
            rtcManager.setClientRole(RoomBoxConstants.assistantCid.toString(), 2)
            // 静音麦上的其他人
            val speakerMode =
                activity.courseInfoViewModel.classInfo.speakerMode.getValue()
            val speakerChannel = if(speakerMode == RoomBoxEnum.RoomBoxSpeakerMode.ASSISTANT.value) {
                RoomBoxConstants.assistantCid.toString()
            } else {
                RoomBoxConstants.teacherCid.toString()
            }
            // Student audio is muted; video stays muted when videoState is 0.
            for (it in avControls) {
                applyMuteState(
                    speakerChannel,
                    it.uid.toLong(),
                    mute = true,
                    it.videoState == 0
                )
            }
            // 加入指定频道
            rtcManager.joinChannel(channel, RoomBoxConstants.uid.toInt())
            // 设置主播
            rtcManager.setClientRole(channel, 1)
            // 开启本地音视频流
            rtcManager.muteLocalAudio(channel, false)
            rtcManager.muteLocalVideo(channel, false)
            // When myUid equals RoomBoxConstants.uid, this returns early while isInPriChat is
            // true; for any other uid it unmutes that uid's remote streams.
            applyMuteState(channel, myUid, mute = false, videoMute = false)
        } else {
            // 离开上麦RTC频道
            if (!RoomBoxConstants.isChangingRtc) {
                // While isChangingRtc is set, the channel is not left, but the mutes below are
                // still reapplied.
                RtcManager.engine?.leaveMuChannel(channel)
            }
            // Reapplies the mic list and the last teacher state to undo the mutes forced while in
            // the private channel.
            updateAvControls(avControls)
            lastTeacherState?.let { updateTeacherVideo(it) }
        }
    }

    fun updateAvControls(list: ArrayList<RoomBoxAvControl>?) {
        //更新老师和助教的mute
        val speakerMode =
            activity.courseInfoViewModel.classInfo.speakerMode.getValue()
        // The assistant channel in ASSISTANT mode, the teacher channel otherwise; only students
        // still on the mic use it.
        val speakerChannel = if(speakerMode == RoomBoxEnum.RoomBoxSpeakerMode.ASSISTANT.value) {
            RoomBoxConstants.assistantCid.toString()
        } else {
            RoomBoxConstants.teacherCid.toString()
        }
        val teacherUid: String? =
            activity.courseInfoViewModel.classInfo.mainTeacherLive.value?.uid
        val assistantUid: String? =
            activity.courseInfoViewModel.classInfo.assistantLive.value?.uid
        // 学生的列表
        val newControls = list?.filter { it.uid != teacherUid && it.uid != assistantUid }
        // 按uid索引的学生
        val newControlMap =
            newControls?.associateBy { it.uid } ?: emptyMap<String, RoomBoxAvControl>()
        // 本次麦序变化中已修改的流
        val applyUids: MutableSet<Long> = mutableSetOf()
        // 不在麦上的学生需要静音
        avControls.forEach {
            // A student in the old list but not the new one is muted in both the teacher and
            // assistant channels. The student is recorded in applyUids so the speaker step below
            // skips it.
            if (!newControlMap.containsKey(it.uid)) {
                applyMuteState(
                    RoomBoxConstants.teacherCid.toString(),
                    it.uid.toLong(),
                    mute = true,
                    videoMute = true
                )
                applyMuteState(
                    RoomBoxConstants.assistantCid.toString(),
                    it.uid.toLong(),
                    mute = true,
                    videoMute = true
                )
                applyUids += it.uid.toLong()
            }
        }
        // Cleared only after the comparison above, which needs the old entries.
        avControls.clear()
        newControls?.apply {
            avControls.addAll(this)
            for (it in this) {
                // During private chat every student's audio is muted. Otherwise audio is muted
                // when audioState is 0 or notListening is set. For example, audioState 1 with
                // notListening false gives unmuted audio.
                applyMuteState(
                    speakerChannel,
                    it.uid.toLong(),
                    if (activity.privateChatViewModel.isInPriChat()) {
                        true
                    } else {
                        (it.audioState == 0 || it.notListening)
                    },
                    videoMute = it.videoState == 0
                )
                applyUids += it.uid.toLong()
            }
        }
        val speakerState = activity.memberViewModel.speakerUserInfo.getValue()?.state
        // 发言人变化时，静音上一位发言人
        if (currentSpeaker?.uid != speakerState?.uid) {
            currentSpeaker?.apply {
                if (uid != 0L && !applyUids.contains(uid)) {
                    applyMuteState(RoomBoxConstants.teacherCid.toString(), uid, mute = true, videoMute = true)
                    applyMuteState(RoomBoxConstants.assistantCid.toString(), uid, mute = true, videoMute = true)
                }
            }
        }
        // 设置当前发言人的状态
        speakerState?.apply {
            // A uid of 0 is skipped. The channel comes from the speaker state. A remote speaker's
            // audio is never muted here; the local user is muted only when its audioState is 0.
            if (this.uid != 0L) {
                applyMuteState(
                    channelId,
                    this.uid,
                    this.uid == RoomBoxConstants.uid && audioState == 0,
                    videoMute = videoState == 0
                )
            }
        }
        // Stored before the self check so the next call compares against this speaker.
        currentSpeaker = speakerState
        //未上麦
        val myControl = newControls?.filter { it.uid == RoomBoxConstants.uid.toString() }
        val mySpeakState = speakerState
        // The local user is neither in the mic list nor the speaker, so its local streams are
        // muted in both channels and applyMuteState may switch it to audience.
        if (myControl.isNullOrEmpty() && (mySpeakState == null || mySpeakState.uid != RoomBoxConstants.uid)) {
            applyMuteState(
                RoomBoxConstants.teacherCid.toString(),
                RoomBoxConstants.uid,
                mute = true,
                videoMute = true
            )
            applyMuteState(
                RoomBoxConstants.assistantCid.toString(),
                RoomBoxConstants.uid,
                mute = true,
                videoMute = true
            )
        }
    }

    fun updateTeacherVideo(state: RoomBoxTeacherState) {
        //更新老师和助教的mute
        val speakerMode =
            activity.courseInfoViewModel.classInfo.speakerMode.getValue()
        val speakerChannel = if(speakerMode == RoomBoxEnum.RoomBoxSpeakerMode.ASSISTANT.value) {
            RoomBoxConstants.assistantCid
        } else {
            RoomBoxConstants.teacherCid
        }
        val teacherUid =
            activity.courseInfoViewModel.classInfo.mainTeacherLive.value?.uid
        val assistantUid =
            activity.courseInfoViewModel.classInfo.assistantLive.value?.uid
        val controlsMap = avControls.associateBy { it.uid.toLong() }
        val isControl = controlsMap.containsKey(state.uid)
        // The teacher always maps to teacherCid. The assistant maps to speakerChannel when in
        // avControls, otherwise to assistantCid. Any other uid gives null and nothing is applied.
        val channelId =
            if (teacherUid != null && state.uid == teacherUid.toLong()) {
                RoomBoxConstants.teacherCid
            } else if (assistantUid != null && state.uid == assistantUid.toLong() && isControl) {
                speakerChannel
            } else if (assistantUid != null && state.uid == assistantUid.toLong() && !isControl) {
                RoomBoxConstants.assistantCid
            } else {
                null
            }
        channelId?.let {
            // Teacher and assistant audio is always unmuted; video is muted when video_state is 0.
            applyMuteState(
                it.toString(),
                state.uid,
                false,
                videoMute = state.video_state == 0
            )
        }
    }

    fun applyMuteState(channelId: String, uid: Long, mute: Boolean, videoMute: Boolean) {
        // The local uid changes its own role and local streams. Any other uid mutes remote streams
        // by uid alone, and channelId is not used.
        if (uid == RoomBoxConstants.uid) {
            if (activity.privateChatViewModel.isInPriChat()) {
                // 私聊自己不需要控制自己，目前的逻辑都是在私聊流程里处理
                return
            }
            // Audience only when both audio and video are muted; any unmuted stream makes the user
            // a broadcaster.
            if (mute && videoMute) {
                // 静音，不上视频
                if (!RoomBoxConstants.isChangingRtc && channelId != "0") {
                    RoomBoxLog.ii("mic sequence: rtcRole = Audience channelName = $channelId")
                    // 2: 观众
                    RtcManager.engine?.setMuClientRole(channelId, 2)
                    RtcManager.roleListener?.onRoleChanged(2)
                }
            } else {
                // 上视频
                if (RoomBoxConstants.isBigClass()) {
                    // In a big class, local audio and video are switched off and back on before
                    // the role change.
                    RtcManager.engine?.enableLocalAudio(false)
                    RtcManager.engine?.enableLocalVideo(false)
                    RtcManager.engine?.enableLocalAudio(true)
                    RtcManager.engine?.enableLocalVideo(true)
                }
                if (!RoomBoxConstants.isChangingRtc && channelId != "0") {
                    RoomBoxLog.ii("mic sequence: rtcRole = BroadCaster channelName = $channelId")
                    // 1: 主播
                    RtcManager.engine?.setMuClientRole(channelId, 1)
                    RtcManager.roleListener?.onRoleChanged(1)
                }
            }
            // 静音
            RoomBoxLog.ii("muteLocalAudio mute = $mute")
            // Local stream mutes are applied even when isChangingRtc has skipped the role change.
            RtcManager.engine?.muteLocalAudioStream(channelId, mute)
            // 上视频
            RoomBoxLog.ii("muteLocalVideo mute = $videoMute")
            RtcManager.engine?.muteLocalVideoStream(channelId, videoMute)
        } else {
            // The engine takes an Int, so a uid outside the Int range wraps around.
            val remoteUid = uid.toInt()
            // 静音其他人的视频
            if (!RoomBoxConstants.isChangingRtc) {
                RoomBoxLog.ii("muteRemoteVideo mute = $videoMute uid = $remoteUid")
                RtcManager.engine
                    ?.muteMuRemoteVideoStream(remoteUid, videoMute)
            }
            // 静音其他人的声音
            if (!RoomBoxConstants.isChangingRtc) {
                RoomBoxLog.ii("muteRemoteAudio mute = $mute uid = $remoteUid")
                RtcManager.engine
                    ?.muteMuRemoteAudioStream(remoteUid, mute)
            }
        }
    }
}
