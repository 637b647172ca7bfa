/*
 * Keeps the teacher-side RTC client role and mute settings in line with the av control list and
 * the teacher states. Several LiveData observers feed into two methods. syncAvControls keeps only
 * the first pure student's controls in avControls. applyTeacherState picks a channel for a teacher
 * or assistant state. Both end in muteStream, which sets the local role and local mutes or mutes
 * remote streams by uid. avControls is shared between them: applyTeacherState reads whatever the
 * last sync stored, so the result of a state update depends on which sync ran before it.
 */
package app.classroom.media

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.classroom.model.StudentInfo
import app.classroom.model.TeacherInfo
import app.rtc.RtcManager
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.log.RoomBoxLog
import com.briralin.base.RoomBoxEnum
import com.briralin.course.ui.video.RoomBoxTeacherState
import com.briralin.course.ui.viewmodel.RoomBoxAvControl
import com.briralin.teacher.ui.activity.TeacherActivity

/**
 * 负责老师端音视频流和音视频控制列表之间的调度：根据主讲/助讲模式更新 channel，协调自动上麦学生与 RTC 设置。
 */
class TeacherAvManager(val activity: TeacherActivity) {

    /**
     * These are the controls kept by the last sync. They are used to find uids that dropped out
     * and to test membership in applyTeacherState.
     */
    val avControls = ArrayList<RoomBoxAvControl>()
    /**
     * This is a one-shot flag. It is cleared the first time autoAddStudent finds a student, even
     * when that call then returns early, so auto-add runs at most once per manager.
     */
    private var autoAddEnabled = true

    val teacherStateObserver = Observer<RoomBoxTeacherState> {
        applyTeacherState(it)
    }

    /**
     * Replays the video state cached for this teacher's uid. Nothing happens when no state is
     * cached.
     */
    val cachedStateObserver = Observer<TeacherInfo?> { teacher ->
        val cached = activity.videoViewModel.cachedTeacherVideoState.get(teacher?.uid?.toLong())
        cached?.let { applyTeacherState(it) }
    }

    val avListSyncObserver = Observer<ArrayList<RoomBoxAvControl>?> { controls ->
        syncAvControls(controls)
    }

    /**
     * The emitted number is ignored and the current avControls are run through syncAvControls
     * again. This works because the filtered copy is built before avControls is cleared.
     */
    val avListRefreshObserver = Observer<Int?> { _ ->
        syncAvControls(avControls)
    }

    val avListChangeObserver = Observer<ArrayList<RoomBoxAvControl>?> { controls ->
        autoAddStudent()
    }

    /**
     * Calling removeObserver and then observe keeps a single registration. LiveData delivers the
     * current value to the new registration, so autoAddStudent runs again once the student list
     * arrives.
     */
    val studentListObserver = Observer<List<StudentInfo>?> { students ->
        syncAvControls(activity.videoViewModel.allAvControlList.value ?: ArrayList())
        activity.videoViewModel.allAvControlList.removeObserver(avListChangeObserver)
        activity.videoViewModel.allAvControlList.observe(activity, avListChangeObserver)
    }

    fun autoAddStudent() {
        if (autoAddEnabled && RoomBoxConstants.userRole == RoomBoxRole.Teacher.value) {
            val list = activity.memberViewModel.pureStudentList.value
            if (list != null) {
                val student = list.firstOrNull()
                if (student != null) {
                    autoAddEnabled = false
                    val control = activity.videoViewModel.allAvControlMap.get(student.uid)
                    // If the student's control is already of SMALL type, no status request is
                    // sent, and the flag stays off anyway.
                    if (control != null && control.type == RoomBoxEnum.QuariVoType.SMALL.value) {
                        return
                    }
                    val user = activity.memberViewModel.userInfo.uid
                    RoomBoxLog.ii("teacher add student to avList, uid = ${student.uid}")
                    activity.videoViewModel.setStudentStatus(
                        user,
                        student.cid,
                        student.uid,
                        false,
                        false,
                    )
                }
            }
        }
    }

    /**
     * Only the first pure student's controls are kept; for example, controls for uids A and B with
     * first student B leave just B. The method returns without changes when there is no student. A
     * null list mutes and drops every kept control.
     */
    fun syncAvControls(controls: ArrayList<RoomBoxAvControl>?) {
        val speakerMode = activity.courseInfoViewModel.classInfo.speakerMode.value
        val teacherChannel = if (speakerMode == RoomBoxEnum.RoomBoxSpeakerMode.ASSISTANT.value) {
            RoomBoxConstants.assistantCid.toString()
        } else {
            RoomBoxConstants.teacherCid.toString()
        }
        val localStudent =
            activity.memberViewModel.pureStudentList.value?.firstOrNull() ?: return

        val filtered = controls?.filter { TextUtils.equals(it.uid, localStudent.uid) }
        val newControls = filtered?.associateBy { it.uid } ?: HashMap()
        // Uids that are no longer present get audio and video muted on both the teacher and the
        // assistant channel, whatever the speaker mode is.
        avControls.forEach {
            if (!newControls.containsKey(it.uid)) {
                muteStream(RoomBoxConstants.teacherCid.toString(), it.uid.toLong(), true, true)
                muteStream(RoomBoxConstants.assistantCid.toString(), it.uid.toLong(), true, true)
            }
        }
        avControls.clear()
        filtered?.let {
            avControls.addAll(it)
            // Audio is muted when audioState is 0 or the control is notListening, and video is
            // muted when videoState is 0, on the channel for the current mode.
            it.forEach { control ->
                muteStream(
                    channelName = teacherChannel,
                    uid = control.uid.toLong(),
                    isMuteAudio = control.audioState == 0 || control.notListening,
                    isMuteVideo = control.videoState == 0,
                )
            }
        }
    }

    fun applyTeacherState(state: RoomBoxTeacherState) {
        val speakerMode = activity.courseInfoViewModel.classInfo.speakerMode.value
        val teacherChannelId = if (speakerMode == RoomBoxEnum.RoomBoxSpeakerMode.ASSISTANT.value) {
            RoomBoxConstants.assistantCid
        } else {
            RoomBoxConstants.teacherCid
        }
        val teacherInfo = activity.courseInfoViewModel.classInfo.mainTeacherLive.value
        val teacherUid = teacherInfo?.uid
        val assistantUid = activity.courseInfoViewModel.classInfo.assistantLive.value?.uid

        val controlMap = avControls.associateBy { it.uid.toLong() }
        val containsTeacher = controlMap.containsKey(state.uid)
        // The main teacher always maps to teacherCid. The assistant maps to the mode channel when
        // its uid is in avControls, and to assistantCid otherwise. Any other uid gets null, and
        // nothing is muted for it.
        val channelId = when {
            teacherUid != null && state.uid == teacherUid.toLong() -> RoomBoxConstants.teacherCid
            assistantUid != null && state.uid == assistantUid.toLong() && containsTeacher -> teacherChannelId
            assistantUid != null && state.uid == assistantUid.toLong() && !containsTeacher -> RoomBoxConstants.assistantCid
            else -> null
        }?.toString()

        var muteAudio = state.audio_state == 0
        // A local assistant always hears the main teacher; for example, audio_state 0 from the
        // teacher still leaves audio unmuted.
        if (RoomBoxConstants.uid == assistantUid?.toLong() && state.uid == teacherUid?.toLong()) {
            muteAudio = false
        }

        channelId?.let {
            muteStream(
                channelName = it,
                uid = state.uid,
                isMuteAudio = muteAudio,
                isMuteVideo = state.video_state == 0,
            )
        }
    }

    fun muteStream(channelName: String, uid: Long, isMuteAudio: Boolean, isMuteVideo: Boolean) {
        // For the local user, muting both audio and video sets client role 2 (logged as Audience),
        // and anything else sets role 1 (BroadCaster). The role change is skipped while
        // isChangingRtc is true or on channel "0", but the local mutes below are applied even
        // then.
        if (uid == RoomBoxConstants.uid) {
            if (isMuteAudio && isMuteVideo) {
                if (!RoomBoxConstants.isChangingRtc && channelName != "0") {
                    RoomBoxLog.ii("mic sequence: rtcRole = Audience channelName = $channelName")
                    RtcManager.engine?.setMuClientRole(channelName, 2)
                    RtcManager.roleListener?.onRoleChanged(2)
                }
            } else if (!RoomBoxConstants.isChangingRtc && channelName != "0") {
                RoomBoxLog.ii("mic sequence: rtcRole = BroadCaster channelName = $channelName")
                RtcManager.engine?.setMuClientRole(channelName, 1)
                RtcManager.roleListener?.onRoleChanged(1)
            }
            RoomBoxLog.ii("muteLocalAudio mute = $isMuteAudio")
            RtcManager.engine?.muteLocalAudioStream(channelName, isMuteAudio)
            RoomBoxLog.ii("muteLocalVideo mute = $isMuteVideo")
            RtcManager.engine?.muteLocalVideoStream(channelName, isMuteVideo)
        } else {
            // Remote streams are addressed by the uid narrowed with toInt, and no remote mute is
            // changed while isChangingRtc is true.
            val uidInt = uid.toInt()
            if (!RoomBoxConstants.isChangingRtc) {
                RoomBoxLog.ii("muteRemoteVideo mute = $isMuteVideo uid = $uidInt")
                RtcManager.engine?.muteMuRemoteVideoStream(uidInt, isMuteVideo)
            }
            if (!RoomBoxConstants.isChangingRtc) {
                RoomBoxLog.ii("muteRemoteAudio mute = $isMuteAudio uid = $uidInt")
                RtcManager.engine?.muteMuRemoteAudioStream(uidInt, isMuteAudio)
            }
        }
    }
}
