/*
 * Turns classroom LiveData about the teacher, assistant, current speaker, students, wheel list and
 * private chats into podium video tiles for VideoListController. Every observer just calls
 * refresh, which rereads all sources instead of using the emitted value, so any change rebuilds
 * everything. onVideoRefresh attaches the observers with the activity as lifecycle owner and
 * onVideoReset detaches the same instances. refresh passes the speaker or teacher tile to
 * setCurrentVideo and the ordered rest to updateVideoList.
 */
package app.rightmenu.ui.diff

import app.classroom.model.AssistInfo as AssistantInfo
import app.classroom.model.StudentInfo
import app.classroom.model.TeacherInfo
import app.role.RoomBoxVideo
import androidx.lifecycle.Observer
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.briralin.base.RoomBoxEnum
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.video.RoomBoxTeacherState
import com.briralin.course.ui.viewmodel.RoomBoxAvControl
import com.briralin.course.ui.viewmodel.RoomBoxPrivateChatState
import okhttp3.internal.toLongOrDefault

/**
 * The observers live in fields so onVideoReset can remove exactly the instances onVideoRefresh
 * registered; new lambdas there would match nothing.
 */
class WallObserver(val activity2: RoomBoxClassActivity) : VideoListController(activity2) {

    // LiveData 观察者
    private val classInfoObserver = Observer<TeacherInfo> {
        // The emitted TeacherInfo is ignored because refresh reads mainTeacherLive.value itself;
        // every observer below works the same way.
        refresh()
    }
    private val speakerObserver = Observer<StudentInfo?> {
        refresh()
    }
    private val assistantObserver = Observer<AssistantInfo> {
        refresh()
    }
    private val wallObserver = Observer<ArrayList<RoomBoxAvControl>> {
        refresh()
    }
    private val studentMapObserver = Observer<Map<String, StudentInfo>> {
        refresh()
    }
    private val wheelObserver = Observer<ArrayList<RoomBoxAvControl>> {
        refresh()
    }
    private val teacherStateObserver = Observer<RoomBoxTeacherState> {
        refresh()
    }
    private val myStatusObserver = Observer<Boolean> {
        refresh()
    }
    private val othersStatusObserver = Observer<List<RoomBoxPrivateChatState>> {
        refresh()
    }

    /**
     * Because the activity is the lifecycle owner, updates arrive only while it is at least
     * started, and each source that already holds a value delivers it on attach, so refresh can
     * run several times in a row.
     */
    override fun onVideoRefresh() {
        activity2.videoViewModel.teachersVideoState.observe(activity2, teacherStateObserver)
        activity2.videoViewModel.wallData.observe(activity2, wallObserver)
        activity2.videoViewModel.wheelList.observe(activity2, wheelObserver)
        activity2.memberViewModel.studentMap.observe(activity2, studentMapObserver)
        activity2.courseInfoViewModel.classInfo.mainTeacherLive.observe(activity2, classInfoObserver)
        activity2.courseInfoViewModel.classInfo.assistantLive.observe(activity2, assistantObserver)
        activity2.memberViewModel.speakerUserInfo.observe(activity2, speakerObserver)
        activity2.privateChatViewModel.myStatus.observe(activity2, myStatusObserver)
        activity2.privateChatViewModel.othersStatus.observe(activity2, othersStatusObserver)
    }

    /**
     * Must mirror onVideoRefresh one for one; an observer left attached keeps calling refresh
     * until the activity is destroyed.
     */
    override fun onVideoReset() {
        activity2.videoViewModel.teachersVideoState.removeObserver(teacherStateObserver)
        activity2.videoViewModel.wallData.removeObserver(wallObserver)
        activity2.videoViewModel.wheelList.removeObserver(wheelObserver)
        activity2.memberViewModel.studentMap.removeObserver(studentMapObserver)
        activity2.courseInfoViewModel.classInfo.mainTeacherLive.removeObserver(classInfoObserver)
        activity2.courseInfoViewModel.classInfo.assistantLive.removeObserver(assistantObserver)
        activity2.memberViewModel.speakerUserInfo.removeObserver(speakerObserver)
        activity2.privateChatViewModel.myStatus.removeObserver(myStatusObserver)
        activity2.privateChatViewModel.othersStatus.removeObserver(othersStatusObserver)
    }

    /**
     * Speaker mode 0 uses the assistant channel. Any other value, including null, uses the teacher
     * channel.
     */
    private fun roleCid(): String {
        return when (activity2.courseInfoViewModel.classInfo.speakerMode.value) {
            0 -> RoomBoxConstants.assistantCid.toString()
            1, 2 -> RoomBoxConstants.teacherCid.toString()
            else -> RoomBoxConstants.teacherCid.toString()
        }
    }

    /**
     * 刷新视频墙数据
     */
    private fun refresh() {
        // Teacher and assistant mute flags come from this cache keyed by Long uid, not from
        // LiveData; a missing uid gives null, and null == 0 is false, so that tile counts as
        // unmuted.
        val cacheTeacherVideoState = activity2.videoViewModel.cachedTeacherVideoState
        val speakerInfo = activity2.memberViewModel.speakerUserInfo.value
        // A speaker tile exists only while a speaker is set; it takes the current-video slot ahead
        // of the teacher.
        val videoStateSpeaker = speakerInfo?.let {
            // Without a speaker state the speaker falls back to the role channel, and audio and video
            // count as off.
            RoomBoxVideo(
                channelId = speakerInfo.state?.channelId ?: roleCid(),
                groupId = speakerInfo.state?.channelId ?: roleCid(),
                memberId = speakerInfo.uid.toLong(),
                identity = speakerInfo.identity,
                name = speakerInfo.name,
                muteAudio = speakerInfo.state?.audioState == 0,
                muteVideo = speakerInfo.state?.videoState == 0,
                onWall = activity2.videoViewModel.isUserOnWhiteBoardWall(speakerInfo.uid.toLong()),
                online = speakerInfo.onlineStat == RoomBoxEnum.RoomBoxStatus.Online.value,
                hideStar = true,
                busy = activity2.privateChatViewModel.isBusy(speakerInfo.uid.toLong()),
                viewType = RoomBoxEnum.RoomBoxVideoViewType.PODIUM
            )
        }

        val classInfo = activity2.courseInfoViewModel.classInfo.mainTeacherLive.value
        val videoStateTeacher = classInfo?.let {
            RoomBoxVideo(
                channelId = if (activity2.privateChatViewModel.isInPriChatWithMe(classInfo.uid.toLong())) {
                    activity2.privateChatViewModel.myChannel
                } else {
                    RoomBoxConstants.teacherCid.toString()
                },
                groupId = if (activity2.privateChatViewModel.isInPriChatWithMe(classInfo.uid.toLong())) {
                    activity2.privateChatViewModel.myChannel
                } else {
                    RoomBoxConstants.teacherCid.toString()
                },
                memberId = classInfo.uid.toLong(),
                identity = classInfo.identity,
                name = classInfo.nickName,
                muteAudio = cacheTeacherVideoState[classInfo.uid.toLong()]?.audio_state == 0,
                muteVideo = cacheTeacherVideoState[classInfo.uid.toLong()]?.video_state == 0,
                onWall = activity2.videoViewModel.isUserOnWall(classInfo.uid.toLong()),
                online = classInfo.onlineStat == RoomBoxEnum.RoomBoxStatus.Online.value,
                hideStar = true,
                busy = activity2.privateChatViewModel.isBusy(classInfo.uid.toLong()),
                viewType = RoomBoxEnum.RoomBoxVideoViewType.PODIUM
            )
        }

        // Copies go to setCurrentVideo, so the later private-chat rewrite of list entries cannot
        // touch that object; with neither speaker nor teacher, setCurrentVideo is not called.
        val currentVideo = videoStateSpeaker?.copy() ?: videoStateTeacher?.copy()
        currentVideo?.let { setCurrentVideo(it) }

        val assistantInfo = activity2.courseInfoViewModel.classInfo.assistantLive.value
        val videoStateAssistant = assistantInfo?.let {
            // An offline assistant gets no tile at all, so online is always true for an assistant
            // tile.
            if (it.onlineStat == RoomBoxEnum.RoomBoxStatus.Online.value) {
                RoomBoxVideo(
                    channelId = RoomBoxConstants.assistantCid.toString(),
                    groupId = RoomBoxConstants.assistantCid.toString(),
                    memberId = assistantInfo.uid.toLong(),
                    identity = assistantInfo.identity,
                    name = assistantInfo.nickName,
                    muteAudio = cacheTeacherVideoState[assistantInfo.uid.toLong()]?.audio_state == 0,
                    muteVideo = cacheTeacherVideoState[assistantInfo.uid.toLong()]?.video_state == 0,
                    onWall = activity2.videoViewModel.isUserOnWall(assistantInfo.uid.toLong()),
                    online = assistantInfo.onlineStat == RoomBoxEnum.RoomBoxStatus.Online.value,
                    hideStar = true,
                    busy = activity2.privateChatViewModel.isBusy(assistantInfo.uid.toLong()),
                    viewType = RoomBoxEnum.RoomBoxVideoViewType.PODIUM
                )
            } else null
        }

        // Example: wheelList [A, me, B], an online assistant, a speaker S and an online teacher
        // give [teacher, assistant, me, A, B], while S is the current video.
        val videos = arrayListOf<RoomBoxVideo>()
        var videoStateSelf: RoomBoxVideo? = null
        activity2.videoViewModel.wheelList.value?.forEach { u ->
            val student = activity2.memberViewModel.studentMap.value?.get(u.uid)
            // Wheel entries with no studentMap entry, or whose member is not a student, are
            // dropped.
            if (student?.identity == RoomBoxRole.Student.value) {
                // Skips the speaker so they are not shown twice; toLongOrDefault turns a
                // non-numeric uid into 0, which matches only a speaker whose memberId is 0.
                if (student.uid.toLongOrDefault(0L) == videoStateSpeaker?.memberId) return@forEach
                val video = RoomBoxVideo(
                    channelId = roleCid(),
                    groupId = student.groupId,
                    memberId = u.uid.toLong(),
                    identity = student.identity,
                    name = student.name,
                    star = student.starNum.value ?: 0,
                    muteAudio = u.audioState == 0,
                    muteVideo = u.videoState == 0,
                    onWall = u.showPlaceHolder,
                    online = student.onlineStat == RoomBoxEnum.RoomBoxStatus.Online.value,
                    notListening = u.notListening,
                    badge = student.badge.value,
                    brushEnable = student.passive.value == true,
                    busy = activity2.privateChatViewModel.isBusy(u.uid.toLong()),
                    viewType = RoomBoxEnum.RoomBoxVideoViewType.PODIUM
                )
                // RoomBoxConstants.uid is this user; their tile is remembered so it can be moved
                // to the front.
                if (u.uid.toLong() == RoomBoxConstants.uid) videoStateSelf = video
                videos.add(video)
            }
        }

        // Each later add(0, …) pushes earlier entries back, so the final order is teacher,
        // assistant, this user, then other students in wheel order.
        videoStateSelf?.let {
            videos.remove(it)
            videos.add(0, it)
        }
        videoStateAssistant?.let { videos.add(0, it) }

        // The teacher is listed only when currentVideo differs from the teacher entry by equals,
        // for example when a speaker supplied it, and only if online; a null teacher fails the
        // inner check.
        if (currentVideo != videoStateTeacher) {
            if (videoStateTeacher?.online == true) {
                videos.add(0, videoStateTeacher)
            }
        }

        // Entries are changed in place: the tile whose memberId equals priChatUid moves to this
        // user's private channel, as the teacher tile already does through isInPriChatWithMe.
        if (activity2.privateChatViewModel.isInPriChat()) {
            videos.forEach {
                if (it.memberId == activity2.privateChatViewModel.priChatUid) {
                    it.channelId = activity2.privateChatViewModel.myChannel
                    it.groupId = activity2.privateChatViewModel.myChannel
                }
            }
        }


        // The list is built from scratch on every call and handed over whole.
        updateVideoList(videos)
    }
}
