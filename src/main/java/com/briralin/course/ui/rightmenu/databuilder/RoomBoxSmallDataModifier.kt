/*
 * Keeps a small video panel's data in step with classroom state. Observers registered in
 * onVideoRefresh cache the main teacher, the assistant, the podium student and the local user as
 * RoomBoxVideo entries, plus the speaker mode and private chat flags. Every relevant change ends
 * in refreshAllVideosData. It re-derives channels and busy flags, picks the current video and
 * builds the list passed to the inherited setCurrentVideo and updateVideoList. onVideoReset
 * removes the same observer instances, so registration and removal must stay paired.
 */
package com.briralin.course.ui.rightmenu.databuilder

import androidx.lifecycle.Observer
import android.text.TextUtils
import app.classroom.model.AssistInfo as AssistantInfo
import app.classroom.model.StudentInfo
import app.classroom.model.TeacherInfo
import app.role.RoomBoxVideo
import app.rightmenu.ui.diff.VideoListController
import com.common.constants.RoomBoxConstants
import com.briralin.base.RoomBoxEnum.RoomBoxSpeakerMode
import com.briralin.base.RoomBoxEnum.RoomBoxStatus
import com.briralin.base.RoomBoxEnum.RoomBoxVideoViewType
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.video.RoomBoxTeacherState
import com.briralin.course.ui.viewmodel.RoomBoxAvControl
import com.briralin.course.ui.viewmodel.RoomBoxBadge
import com.briralin.course.ui.viewmodel.RoomBoxPrivateChatState

/**
 * The cached entries are changed in place by several observers, but only copy() results are handed
 * outward.
 */
class RoomBoxSmallDataModifier(
    activity: RoomBoxClassActivity
) : VideoListController(activity) {
    /**
     * 聊天私聊状态变化
     */
    private val myStatusObserver = Observer<Boolean> { status ->
        privateChatActive = status
        refreshAllVideosData()
    }

    private val othersStatusObserver =
        Observer<List<RoomBoxPrivateChatState>> {
            // The list's contents are not read here because the refresh re-reads busy flags
            // through privateChatViewModel.isBusy for the teacher and assistant.
            refreshAllVideosData()
        }

    /**
     * 主讲老师
     */
    private var teacherVideo: RoomBoxVideo? = null

    /**
     * 助教老师
     */
    private var assistantVideo: RoomBoxVideo? = null

    /**
     * 连麦学生
     */
    private var speakerVideo: RoomBoxVideo? = null
    /**
     * Stays null until dispatchUserObserver receives true. Until then the self-only observers can
     * at most trigger a refresh.
     */
    private var selfVideo: RoomBoxVideo? = null
    /**
     * Set only by speakerModeObserver. Without a podium student, it picks whether the assistant or
     * the teacher is the current video. With a student, it sets which staff entry is listed first.
     */
    private var isAssistantMode: Boolean = false
    private var privateChatActive: Boolean = false

    /**
     * Example: with a podium student in assistant mode, the current video is the student. The list
     * is then the assistant and the teacher (each only if online), then self unless self is the
     * student. Without a student in teacher mode, the current video is the teacher and the list is
     * the assistant if online, then self unless self is the teacher.
     */
    fun refreshAllVideosData() {
        // Channels are reset to the class defaults on every pass, so an entry leaves its private
        // channel as soon as the chat ends or the partner changes.
        var teacherCid = RoomBoxConstants.teacherCid.toString()
        var assistantCid = RoomBoxConstants.assistantCid.toString()
        // If the partner is the teacher, only the teacher's channel moves to myChannel. Because of
        // the else-if, the assistant is overridden only when the teacher is not the partner.
        if (privateChatActive) {
            if (teacherVideo?.memberId == activity.privateChatViewModel.priChatUid) {
                teacherCid = activity.privateChatViewModel.myChannel
            } else if (assistantVideo?.memberId == activity.privateChatViewModel.priChatUid) {
                assistantCid = activity.privateChatViewModel.myChannel
            }
        }
        // Entries rebuilt by the info observers carry the default channel, so these in-place
        // assignments reapply any override after each rebuild.
        teacherVideo?.channelId = teacherCid
        teacherVideo?.groupId = teacherCid
        assistantVideo?.channelId = assistantCid
        assistantVideo?.groupId = assistantCid
        // busy is recomputed on each pass rather than kept from an earlier one.
        teacherVideo?.let { it.busy = activity.privateChatViewModel.isBusy(it.memberId) }
        assistantVideo?.let { it.busy = activity.privateChatViewModel.isBusy(it.memberId) }
        // The current video is chosen even when its online flag is false; only the list below
        // filters by online.
        val currentVideo = speakerVideo ?: if (isAssistantMode) assistantVideo else teacherVideo
        if (currentVideo != null) {
            setCurrentVideo(currentVideo.copy())
        }
        val videoList = ArrayList<RoomBoxVideo>()
        // Adds a copy only for non-null, online entries, so an absent or offline staff member is
        // left out of the list.
        val append: (RoomBoxVideo?) -> Unit = { video ->
            if (video != null && (video.online)) {
                videoList.add(video.copy())
            }
        }
        // With a student on the podium, both staff entries are listed, the mode's own one first.
        // Otherwise only the staff member that is not the current video is listed.
        if (speakerVideo != null) {
            if (isAssistantMode) {
                append(assistantVideo)
                append(teacherVideo)
            } else {
                append(teacherVideo)
                append(assistantVideo)
            }
        } else if (isAssistantMode) {
            append(teacherVideo)
        } else {
            append(assistantVideo)
        }
        // Self is skipped when it already is the current video, such as a local user on the
        // podium. Self is not filtered by online, and it is still added when no current video
        // exists.
        if (selfVideo?.memberId != currentVideo?.memberId) {
            selfVideo?.let { videoList.add(it.copy()) }
        }
        updateVideoList(videoList)
    }

    /**
     * 主讲老师信息变化
     */
    private val teacherInfoObserver = Observer<TeacherInfo?> { info ->
        val stateMap = activity.videoViewModel.cachedTeacherVideoState
        // State is looked up by uid. With no entry, both mute checks compare null with 0 and come
        // out false, so the teacher shows as unmuted.
        val video = stateMap[info?.uid?.toLong()]
        val data =
            info?.let {
                RoomBoxVideo(
                    channelId = RoomBoxConstants.teacherCid.toString(),
                    groupId = RoomBoxConstants.teacherCid.toString(),
                    memberId = info.uid.toLong(),
                    identity = info.identity,
                    name = info.nickName,
                    muteAudio = video?.audio_state == 0,
                    muteVideo = video?.video_state == 0,
                    onWall = activity.videoViewModel.isUserOnWall(info.uid.toLong()),
                    online = info.onlineStat == RoomBoxStatus.Online.value,
                    hideStar = true,
                    viewType = RoomBoxVideoViewType.NORMAL
                )
            }
        // A null info clears the entry. The refresh runs only when the rebuilt entry differs, so
        // repeated identical info leaves the list alone.
        if (teacherVideo != data) {
            teacherVideo = data
            refreshAllVideosData()
        }
    }

    private val assistantInfoObserver = Observer<AssistantInfo?> { info ->
        val stateMap = activity.videoViewModel.cachedTeacherVideoState
        // The assistant's state comes from the same cachedTeacherVideoState map as the teacher's.
        val video = stateMap[info?.uid?.toLong()]
        val data =
            info?.let {
                RoomBoxVideo(
                    channelId = RoomBoxConstants.assistantCid.toString(),
                    groupId = RoomBoxConstants.assistantCid.toString(),
                    memberId = info.uid.toLong(),
                    identity = info.identity,
                    name = info.nickName,
                    muteAudio = video?.audio_state == 0,
                    muteVideo = video?.video_state == 0,
                    onWall = activity.videoViewModel.isUserOnWall(info.uid.toLong()),
                    online = info.onlineStat == RoomBoxStatus.Online.value,
                    hideStar = true,
                    viewType = RoomBoxVideoViewType.NORMAL
                )
            }
        if (assistantVideo != data) {
            assistantVideo = data
            refreshAllVideosData()
        }
    }

    /**
     * 老师音视频状态变化
     */
    private val teacherStateObserver = Observer<RoomBoxTeacherState> { state ->
        var shouldRefresh = false
        // The teacher and assistant are each matched against state.uid separately, and any change
        // to either leads to a single refresh at the end.
        teacherVideo?.let {
            if (state.uid == it.memberId) {
                // withStatus gets the entry's existing onWall unchanged, together with the audio
                // and video states from this event.
                val updated = withStatus(
                    tempVideo = it,
                    isOnWall = it.onWall,
                    muteAudio1 = state.audio_state,
                    muteVideo1 = state.video_state
                )
                if (updated != it) {
                    teacherVideo = updated
                    shouldRefresh = true
                }
            }
        }
        assistantVideo?.let {
            if (state.uid == it.memberId) {
                val updated = withStatus(
                    tempVideo = it,
                    isOnWall = it.onWall,
                    muteAudio1 = state.audio_state,
                    muteVideo1 = state.video_state
                )
                if (updated != it) {
                    assistantVideo = updated
                    shouldRefresh = true
                }
            }
        }
        if (shouldRefresh) {
            refreshAllVideosData()
        }
    }

    /**
     * 连麦数组通知
     */
    private val wallDataObserver = Observer<ArrayList<RoomBoxAvControl>> { list ->
        applyAvControls(list)
    }

    /**
     * 主讲学生
     */
    private val speakerObserver = Observer<StudentInfo?> { speakerInfo ->
        val data =
            speakerInfo?.let {
                // Without a state channel, the speaker falls back to the class channel chosen
                // by the speaker mode.
                RoomBoxVideo(
                    channelId = it.state?.channelId ?: getClassCid(),
                    groupId = it.state?.channelId ?: getClassCid(),
                    memberId = it.uid.toLong(),
                    identity = it.identity,
                    name = it.name,
                    muteAudio = it.state?.audioState == 0,
                    muteVideo = it.state?.videoState == 0,
                    onWall = activity.videoViewModel.isUserOnWall(it.uid.toLong()),
                    online = it.onlineStat == RoomBoxStatus.Online.value,
                    hideStar = true,
                    badge = it.badge.value,
                    brushEnable = it.passive.value == true,
                    viewType = RoomBoxVideoViewType.PODIUM
                )
            }
        // Like the staff entries, the podium entry is replaced and refreshed only when it differs.
        // It differs from them in viewType PODIUM and in carrying badge and brushEnable.
        if (speakerVideo != data) {
            speakerVideo = data
            refreshAllVideosData()
        }
    }

    /**
     * 我的音视频状态变化
     */
    private val myAvObserver = Observer<RoomBoxAvControl?> { data ->
        selfVideo?.let {
            // A null control means not on the wall. Audio counts as unmuted only when audioState
            // is exactly 1, so null data or any other value mutes.
            it.onWall = data?.isOnWall() ?: false
            it.muteAudio = data == null || data.audioState != 1
            // Refreshes on every emission, even when nothing changed, but does nothing while
            // selfVideo is still null.
            refreshAllVideosData()
        }
    }

    /**
     * 数据初始化后显示对应的模块
     */
    private val dispatchUserObserver = Observer<Boolean> { dispatched ->
        if (dispatched) {
            // Reads the current values of the self-related sources when dispatch happens. This
            // picks up changes those observers could not apply while selfVideo was null.
            val myAvState = activity.videoViewModel.myAvInfo.value
            val muteAudio = myAvState == null || myAvState.audioState != 1
            // Each true emission builds a fresh entry in place of the old one, and a false
            // emission leaves selfVideo as it is. star falls back to 0 and muteVideo to false when
            // their sources hold no value yet.
            selfVideo =
                RoomBoxVideo(
                    channelId = getClassCid(),
                    groupId = activity.memberViewModel.userInfo.groupId,
                    memberId = activity.memberViewModel.userInfo.uid.toLong(),
                    identity = activity.memberViewModel.userInfo.identity,
                    name = activity.memberViewModel.userInfo.name,
                    star = activity.memberViewModel.userInfo.starNum.value ?: 0,
                    muteAudio = muteAudio,
                    muteVideo = activity.memberViewModel.userInfo.userSwitchLive.value
                        ?: false,
                    onWall = activity.videoViewModel.isUserOnWall(activity.memberViewModel.userInfo.uid.toLong()),
                    online =
                    activity.memberViewModel.userInfo.onlineStat == RoomBoxStatus.Online.value,
                    badge = activity.memberViewModel.userInfo.badge.value,
                    brushEnable =
                    activity.memberViewModel.userInfo.passive.value == true,
                    viewType = RoomBoxVideoViewType.NORMAL
                )
            refreshAllVideosData()
        }
    }

    /**
     * 音视频静音状态变化
     */
    private val micStateObserver = Observer<Boolean> {
        //禁摄像头
        selfVideo?.muteVideo = it
        // userSwitchLive feeds muteVideo, the same source dispatchUserObserver reads. The refresh
        // runs even while selfVideo is null.
        refreshAllVideosData()
    }

    /**
     * 用户星数变化
     */
    private val starNumObserver = Observer<Int> {
        // Zero or negative counts are ignored, so the entry keeps its last positive star value.
        if (it > 0) {
            selfVideo?.star = it
            refreshAllVideosData()
        }
    }

    /**
     * 奖牌更新
     */
    private val badgeObserver = Observer<RoomBoxBadge?> {
        // A null badge is stored as is, which clears it.
        selfVideo?.badge = it
        refreshAllVideosData()
    }

    /**
     * 画笔权限变化
     */
    private val userStatusObserver = Observer<Boolean> {
        // Brush permission follows passive directly. The podium entry gets it from passive ==
        // true.
        selfVideo?.brushEnable = it
        refreshAllVideosData()
    }

    /**
     * Null or any non-matching value counts as not assistant mode. getClassCid reads the same
     * source but maps the raw values itself.
     */
    private val speakerModeObserver = Observer<Int?> {
        //教室模式
        isAssistantMode = it == RoomBoxSpeakerMode.ASSISTANT.value
        refreshAllVideosData()
    }

    private val handCountObserver = Observer<Pair<Int?, Int?>?> {
        // Monitor marking is skipped while my audioState is 1, before self exists, or without a
        // groupId. In those cases isMonitor keeps its last value.
        val myAvState = activity.videoViewModel.myAvInfo.value
        val disableMonitor = myAvState?.audioState == 1
        if (disableMonitor || selfVideo == null || TextUtils.isEmpty(activity.memberViewModel.userInfo.groupId)) {
            return@Observer
        }
        //连麦时不更新监控
        if (activity.videoViewModel.myAvInfo.value?.isOnWall() == true) {
            return@Observer
        }
        // A null pair or null parts count as 0. For example, (0, null) gives false and (null, 2)
        // gives true.
        selfVideo?.isMonitor = (it?.first ?: 0) + (it?.second ?: 0) >= 1
        refreshAllVideosData()
    }

    /**
     * The activity is the lifecycle owner for every registration. A source that already holds a
     * value may deliver it at once, so early refreshes run with partly filled entries, which the
     * null checks throughout tolerate.
     */
    override fun onVideoRefresh() {
        activity.courseInfoViewModel.classInfo.mainTeacherLive.observe(activity, teacherInfoObserver)
        activity.courseInfoViewModel.classInfo.assistantLive.observe(activity, assistantInfoObserver)
        activity.videoViewModel.teachersVideoState.observe(activity, teacherStateObserver)
        activity.videoViewModel.wallData.observe(activity, wallDataObserver)
        activity.memberViewModel.speakerUserInfo.observe(activity, speakerObserver)
        activity.videoViewModel.myAvInfo.observe(activity, myAvObserver)
        activity.memberViewModel.dispathUserInfo.observe(activity, dispatchUserObserver)
        activity.memberViewModel.userInfo.userSwitchLive.observe(activity, micStateObserver)
        activity.memberViewModel.userInfo.starNum.observe(activity, starNumObserver)
        activity.memberViewModel.userInfo.badge.observe(activity, badgeObserver)
        activity.memberViewModel.userInfo.passive.observe(activity, userStatusObserver)
        activity.courseInfoViewModel.classInfo.speakerMode.observe(activity, speakerModeObserver)
        activity.monitorViewModel.av.observe(activity, handCountObserver)
        activity.privateChatViewModel.myStatus.observe(activity, myStatusObserver)
        activity.privateChatViewModel.othersStatus.observe(activity, othersStatusObserver)
    }

    /**
     * Removes exactly the instances added in onVideoRefresh. The observers are vals, so their
     * identity stays the same across calls.
     */
    override fun onVideoReset() {
        activity.courseInfoViewModel.classInfo.mainTeacherLive.removeObserver(teacherInfoObserver)
        activity.courseInfoViewModel.classInfo.assistantLive.removeObserver(assistantInfoObserver)
        activity.videoViewModel.teachersVideoState.removeObserver(teacherStateObserver)
        activity.videoViewModel.wallData.removeObserver(wallDataObserver)
        activity.memberViewModel.speakerUserInfo.removeObserver(speakerObserver)
        activity.videoViewModel.myAvInfo.removeObserver(myAvObserver)
        activity.memberViewModel.dispathUserInfo.removeObserver(dispatchUserObserver)
        activity.memberViewModel.userInfo.userSwitchLive.removeObserver(micStateObserver)
        activity.memberViewModel.userInfo.starNum.removeObserver(starNumObserver)
        activity.memberViewModel.userInfo.badge.removeObserver(badgeObserver)
        activity.memberViewModel.userInfo.passive.removeObserver(userStatusObserver)
        activity.courseInfoViewModel.classInfo.speakerMode.removeObserver(speakerModeObserver)
        activity.monitorViewModel.av.removeObserver(handCountObserver)
        activity.privateChatViewModel.myStatus.removeObserver(myStatusObserver)
        activity.privateChatViewModel.othersStatus.removeObserver(othersStatusObserver)
    }

    companion object {
        /**
         * Mode 0 picks the assistant channel, while 1, 2, null or any other value picks the
         * teacher channel. It serves the podium student's fallback and the local user's channel.
         */
        private fun RoomBoxSmallDataModifier.getClassCid(): String {
            val mode = activity.courseInfoViewModel.classInfo.speakerMode.value
            return when (mode) {
                0 -> RoomBoxConstants.assistantCid.toString()
                1, 2 -> RoomBoxConstants.teacherCid.toString()
                else -> RoomBoxConstants.teacherCid.toString()
            }
        }
    }

    /**
     * Indexes controls by uid so each cached entry finds its own with one lookup. A repeated uid
     * keeps the last control, and an entry without a match passes null to withAvControl. The local
     * entry is not touched here; myAvObserver handles it.
     */
    fun applyAvControls(list: List<RoomBoxAvControl>) {
        // The capacity is at least 16, so even a list of 3 controls gets 16.
        val map = HashMap<Long, RoomBoxAvControl>(list.size.coerceAtLeast(16))
        list.forEach { map[it.uid.toLong()] = it }
        // All three results are computed from the old values before any is committed, and at most
        // one refresh runs for the whole list.
        var shouldRefresh = false
        var newSpeaker = speakerVideo
        newSpeaker?.let {
            val updated = withAvControl(it, map[it.memberId])
            if (updated != newSpeaker) {
                newSpeaker = updated
                shouldRefresh = true
            }
        }
        var newTeacher = teacherVideo
        newTeacher?.let {
            val updated = withAvControl(it, map[it.memberId])
            if (updated != newTeacher) {
                newTeacher = updated
                shouldRefresh = true
            }
        }
        var newAssistant = assistantVideo
        newAssistant?.let {
            val updated = withAvControl(it, map[it.memberId])
            if (updated != newAssistant) {
                newAssistant = updated
                shouldRefresh = true
            }
        }
        // Only entries that changed are written back, and shouldRefresh already records whether
        // any did.
        if (speakerVideo != newSpeaker) {
            speakerVideo = newSpeaker
        }
        if (teacherVideo != newTeacher) {
            teacherVideo = newTeacher
        }
        if (assistantVideo != newAssistant) {
            assistantVideo = newAssistant
        }
        if (shouldRefresh) {
            refreshAllVideosData()
        }
    }
}
