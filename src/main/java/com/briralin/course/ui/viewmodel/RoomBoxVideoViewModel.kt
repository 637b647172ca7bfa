/*
 * Holds the classroom audio/video layout and the teacher and assistant media state for the UI, and
 * publishes it through LiveData. postAvlNotify fetches the AV control list, builds a student map
 * and splits the controls into a wall list (BIG) and a wheel list (SMALL). It also computes four
 * incremental lists of users who moved between the two areas, compared with the previous wallData
 * and wheelList. Teacher and assistant audio/video state is stored and read as key-value
 * attributes under the STOR_CMD_* keys, with the last known state per uid cached in
 * cachedTeacherVideoState. Local mute-listening choices kept in notListeningUids are reapplied to
 * every control that postAvlNotify rebuilds.
 */
package com.briralin.course.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.classroom.model.StudentInfo
import app.classroom.model.RBVideoViewLoc as VideoViewLocation
import app.rtc.RtcManager
import app.rtc.mode.VideoDimensionCache
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.base.RoomBoxEnum
import com.briralin.course.ui.video.RoomBoxTeacherState
import com.briralin.sdk.im_proxy.galaxy_norma_v1.NormaV1Tcp
import com.briralin.sdk.im_proxy.galaxy_norma_v1.RoomBoxIMNormaV1Request
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify
import com.briralin.sdk.im_proxy.galaxy_notify.RoomBoxIMNotify
import com.briralin.sdk.im_proxy.galaxy_phoenix_v1.PhoenixV1Tcp
import com.briralin.sdk.im_proxy.galaxy_phoenix_v1.RoomBoxIMPhoenixV1Request
import com.briralin.tools.RoomBoxGsonUtils
import java.net.HttpURLConnection

class RoomBoxVideoViewModel : ViewModel() {
    /**
     * Last resolution passed on by setVideoDimensions. It starts at 0, so the first call always
     * differs and is applied.
     */
    private var videoWidth = 0
    private var videoHeight = 0

    // 平台区
    val platArea = MutableLiveData<RoomBoxAvControlArea>()

    /**
     * Every control from the last postAvlNotify, in response order. A BOTH control appears here
     * once, even though it is in both the wall and wheel lists.
     */
    val allAvControlList = MutableLiveData<ArrayList<RoomBoxAvControl>>()

    // 大画面区域，也可叫做视频墙
    val wallData = MutableLiveData<ArrayList<RoomBoxAvControl>>()

    // 小画面区域，也可叫做摄像头区
    val wheelList = MutableLiveData<ArrayList<RoomBoxAvControl>>()

    /**
     * Raw mainAudioState from the last AV control response. Bit 3 of it is logged as the tiled
     * mode flag.
     */
    val mainAudioState: MutableLiveData<Int> = MutableLiveData()

    /**
     * The four incremental lists are rebuilt on each postAvlNotify. They are assigned before
     * wallData and wheelList, so they compare the new lists against the previous ones.
     */
    val incrementalWallNormal = MutableLiveData<ArrayList<RoomBoxAvControl>>()
    val incrementalWheelNormal = MutableLiveData<ArrayList<RoomBoxAvControl>>()
    val incrementalWallVip = MutableLiveData<ArrayList<RoomBoxAvControl>>()
    val incrementalWheelVip = MutableLiveData<ArrayList<RoomBoxAvControl>>()

    val locInfoChange = MutableLiveData<VideoViewLocation>()

    /**
     * Maps a uid string to its control. It is cleared and refilled by each postAvlNotify, and a
     * repeated uid keeps the later control. It holds the same instances as allAvControlList, so a
     * flag changed through either one is seen by both.
     */
    val allAvControlMap: MutableMap<String, RoomBoxAvControl> = LinkedHashMap()

    val mp4Data = MutableLiveData<NormaV1Tcp.DefinitionsClassVideoInfo>()

    /**
     * StudentInfo keyed by uid string. It is replaced as a whole by postAvlNotify and mutated in
     * place by refreshUserStar.
     */
    val avControlStudentMap = MutableLiveData<Map<String, StudentInfo>>()

    /**
     * This user's own control from the last AV control response, or null when the user is not in
     * the control list.
     */
    val myAvInfo = MutableLiveData<RoomBoxAvControl>()

    /**
     * Last teacher or assistant state per uid, taken from attribute reads and notifications. The
     * partial setters copy from it so that the field they do not change keeps its value.
     */
    val cachedTeacherVideoState = HashMap<Long, RoomBoxTeacherState>()

    val teachersVideoState = MutableLiveData<RoomBoxTeacherState>()

    /**
     * Uids of other users that this client has toggled to not listening. The set survives list
     * refreshes and is cleared in onCleared.
     */
    private val notListeningUids = HashSet<Long>()

    /**
     * Picks new wall entries that were on the old wheel but not on the old wall, meaning users
     * moved from wheel to wall. Example: old wall [A], old wheel [B, C], new wall [A, B] gives
     * [B]. A user who was in neither old list is not included.
     */
    private fun buildIncrementalWallNormal(wallList: ArrayList<RoomBoxAvControl>): ArrayList<RoomBoxAvControl> {
        val incremental = ArrayList<RoomBoxAvControl>()
        wallList.forEach {
            if (inOldWallData(it).not()) {
                if (inOldWheelListData(it)) {
                    incremental.add(it)
                }
            }
        }
        return incremental
    }

    /**
     * Applies the same condition as buildIncrementalWallNormal (on the old wheel, not on the old
     * wall), with the uid checks written inline.
     */
    private fun buildIncrementalWallVip(wallList: ArrayList<RoomBoxAvControl>): ArrayList<RoomBoxAvControl> {
        val incremental = ArrayList<RoomBoxAvControl>()
        wallList.forEach {
            val inOldWheelData = wheelList.value?.any { avc -> avc.uid == it.uid } ?: false
            val inOldWallData = wallData.value?.any { avc -> avc.uid == it.uid } ?: false
            if (inOldWheelData && !inOldWallData) {
                incremental.add(it)
            }
        }
        return incremental
    }

    /**
     * Picks new wheel entries that were on the old wall but not on the old wheel. Example: old
     * wall [A], old wheel [B], new wheel [A, B] gives [A].
     */
    private fun buildIncrementalWheelNormal(wheelList: ArrayList<RoomBoxAvControl>): ArrayList<RoomBoxAvControl> {
        val incremental = ArrayList<RoomBoxAvControl>()
        wheelList.forEach {
            val inOldWallData = inOldWallData(it)
            val inOldWheelListData = inOldWheelListData(it)
            if (inOldWallData && inOldWheelListData.not()) {
                incremental.add(it)
            }
        }
        return incremental
    }

    /**
     * Picks new wheel entries that are no longer on the new wall but were on the old wall, whether
     * or not they were on the old wheel. Example: old wall [A], new wall [], new wheel [A] gives
     * [A]. A BOTH entry is also on the new wall, so it is excluded.
     */
    private fun buildIncrementalWheelVip(
        originWheelList: ArrayList<RoomBoxAvControl>,
        wallList: ArrayList<RoomBoxAvControl>
    ): ArrayList<RoomBoxAvControl> {
        val incremental = ArrayList<RoomBoxAvControl>()
        originWheelList.forEach {
            val newWall = wallList.any { avc -> avc.uid == it.uid }
            val oldWall = wallData.value?.any { avc -> avc.uid == it.uid } ?: false
            if (!newWall && oldWall) {
                incremental.add(it)
            }
        }
        return incremental
    }

    /**
     * Matches by uid against the previous wall list. It returns false when no list has been
     * published yet.
     */
    private fun inOldWallData(roomBoxAvControl: RoomBoxAvControl): Boolean {
        return wallData.value?.any { it.uid == roomBoxAvControl.uid } ?: false
    }

    private fun inOldWheelListData(roomBoxAvControl: RoomBoxAvControl): Boolean {
        return wheelList.value?.any { it.uid == roomBoxAvControl.uid } ?: false
    }

    /**
     * Applies star and badge changes to the StudentInfo objects already in the map. Uids not in
     * the map are ignored, and nothing happens before the map exists. The map is reassigned to
     * itself only when a star or badge value actually changed, which notifies its observers.
     */
    private fun refreshUserStar(data: NotifyNotify.RoomboxClassUserStarBadgeChange) {
        val starMap = avControlStudentMap.value ?: return
        var hasChanged = false
        data.infosList.forEach { info ->
            val student = starMap[info.uid]
            if (student != null) {
                // The null check forces a first write even when the incoming count would compare
                // equal.
                if (student.starNum.value != info.starNum || student.starNum.value == null) {
                    student.starNum.value = info.starNum
                    hasChanged = true
                }
                val badgeValue = RoomBoxBadge.parse(info.badge)
                if (badgeValue != null) {
                    if (student.badge.value != badgeValue) {
                        student.badge.value = badgeValue
                        hasChanged = true
                    }
                    // Badge data is refreshed for every badge that parses, even when the parsed
                    // value is unchanged.
                    student.setBadgeData(info.badge)
                } else {
                    RoomBoxLog.ii("badge level is error, uid = ${info.uid}, badge = ${info.badge}")
                }
            }
        }
        if (hasChanged) {
            avControlStudentMap.value = starMap
        }
    }

    /**
     * Stores the state as JSON under storCmd for the given cid. The call returns without a request
     * when the cid is not positive or the key is empty. The response is only logged, and any
     * exception raised in the callback is swallowed.
     */
    private fun setTeacherStatus(cid: Long, storCmd: String, teacherState: RoomBoxTeacherState) {
        if (cid <= 0 || TextUtils.isEmpty(storCmd)) return
        val request = PhoenixV1Tcp.PostAttrAddRequest.newBuilder()
            .setBody(
                PhoenixV1Tcp.DefinitionsAttrAdd.newBuilder()
                    .setCid(cid.toString())
                    .setMode(8)
                    .setSaved(true)
                    .setBroadSelf(true)
                    .addKvs(
                        PhoenixV1Tcp.DefinitionsKVS.newBuilder()
                            .setKey(storCmd)
                            .setValue(RoomBoxGsonUtils.toJson(teacherState))
                    ).build()
            )
        RoomBoxIMPhoenixV1Request.postAttrAdd(request) { response, _ ->
            try {
                if (response.hasData()) {
                    if (response.httpCode == HttpURLConnection.HTTP_OK) {
                        RoomBoxLog.ii("update ${if (storCmd == "STOR_CMD_TEACHER_STATUS") "teacher" else "assistant"} KV audioState = ${teacherState.audio_state}, videoState = ${teacherState.video_state} success")
                    } else {
                        RoomBoxLog.ii("update ${if (storCmd == "STOR_CMD_TEACHER_STATUS") "teacher" else "assistant"} KV audioState = ${teacherState.audio_state}, videoState = ${teacherState.video_state}, error = ${response.errMsg ?: ""}")
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Falls back to 160x120 when either side is not positive; for example, (0, 720) becomes
     * 160x120. The engine is updated only when the size differs from the last one recorded, no RTC
     * change is in progress and an engine exists.
     */
    private fun setVideoDimensions(width: Int, height: Int) {
        var newWidth = width
        var newHeight = height
        if (newWidth <= 0 || newHeight <= 0) {
            newWidth = 160
            newHeight = 120
        }
        if (newWidth != videoWidth || newHeight != videoHeight) {
            videoWidth = newWidth
            videoHeight = newHeight
            val videoDimension = VideoDimensionCache.getVideoDimension(newWidth, newHeight)
            if (!RoomBoxConstants.isChangingRtc) {
                RtcManager.engine?.let {
                    it.setVideoDimension(videoDimension)
                }
            }
        }
    }

    fun clearMp4Cache() {
        mp4Data.value = null
    }

    /**
     * Reads the teacher and assistant attributes, each under its own cid, and skips any cid that
     * is not positive. Each parsed state goes into the cache and into teachersVideoState, so that
     * LiveData holds whichever state was parsed last. An unparseable value is published as null.
     */
    fun forceGetTeachersStatus() {
        val requestPost: (Long, String) -> Unit = { cid, storKey ->
            if (cid > 0 && !TextUtils.isEmpty(storKey)) {
                val request = PhoenixV1Tcp.PostAttrGetRequest.newBuilder()
                    .setBody(
                        PhoenixV1Tcp.DefinitionsAttrGet.newBuilder().setCid(cid.toString()).addKeys(storKey).build()
                    )
                RoomBoxIMPhoenixV1Request.postAttrGet(request) { response, _ ->
                    try {
                        if (response.data.kvsCount > 0) {
                            for (kv in response.data.kvsList) {
                                when (kv.key) {
                                    "STOR_CMD_TEACHER_STATUS", "STOR_CMD_ASSISTANT_STATUS" -> {
                                        if (kv.value.isNotEmpty()) {
                                            val teacherState = RoomBoxGsonUtils.fromJson(kv.value, RoomBoxTeacherState::class.java)
                                            teacherState?.let { state ->
                                                cachedTeacherVideoState[state.uid] = state
                                            }
                                            teachersVideoState.value = teacherState
                                            if (teacherState != null) {
                                                RoomBoxLog.ii("${if (kv.key == "STOR_CMD_TEACHER_STATUS") "teacher" else "assistant"} avStatusChange aState = ${teacherState.audio_state}, vState = ${teacherState.video_state}")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
        requestPost(RoomBoxConstants.teacherCid, "STOR_CMD_TEACHER_STATUS")
        requestPost(RoomBoxConstants.assistantCid, "STOR_CMD_ASSISTANT_STATUS")
    }

    /**
     * True when the uid is in either the wall list or the wheel list.
     */
    fun isUserOnWall(uid: Long): Boolean {
        val wallIndex = wallData.value?.indexOfFirst { it.uid.toLong() == uid } ?: -1
        val wheelIndex = wheelList.value?.indexOfFirst { it.uid.toLong() == uid } ?: -1
        return wallIndex >= 0 || wheelIndex >= 0
    }

    /**
     * Checks the wall list only, unlike isUserOnWall.
     */
    fun isUserOnWhiteBoardWall(uid: Long): Boolean {
        val index = wallData.value?.indexOfFirst { it.uid.toLong() == uid } ?: -1
        return index >= 0
    }

    override fun onCleared() {
        notListeningUids.clear()
        super.onCleared()
    }

    /**
     * Rebuilds all AV lists from the server response. It replaces the student map, then clears
     * allAvControlMap and refills it. Controls are sorted by type: SMALL goes to the wheel, BIG
     * goes to the wall, and BOTH goes to both with a placeholder flag and the same instance. A
     * control of any other type ends up only in the all-controls list and the map.
     */
    fun postAvlNotify() {
        val request = NormaV1Tcp.PostAvcontrolGetRequest.newBuilder()
            .setBody(
                NormaV1Tcp.DefinitionsAVControlGet.newBuilder()
                    .setIsRequired(1)
                    .setCid(RoomBoxConstants.cid.toString())
            )

        RoomBoxIMNormaV1Request.postAvcontrolGet(request) { response, _ ->
            val studentMap = mutableMapOf<String, StudentInfo>()
            if (response.data.usersCount >= 0) {
                response.data.usersList.forEach { userInfo ->
                    studentMap[userInfo.uid] = StudentInfo(userInfo)
                }
                avControlStudentMap.value = studentMap
            }

            val allAvControls = ArrayList<RoomBoxAvControl>()
            val sAvControls = ArrayList<RoomBoxAvControl>()
            val bAvControls = ArrayList<RoomBoxAvControl>()
            var mySelf: RoomBoxAvControl? = null

            allAvControlMap.clear()

            if (response.data.controlListCount >= 0) {
                response.data.controlListList.forEach { control ->
                    val avControl = RoomBoxAvControl(control)
                    // Reapplies the local not-listening choice, because each response creates
                    // fresh control objects.
                    avControl.notListening = notListeningUids.contains(avControl.uid.toLong())
                    val wallType = avControl.type
                    when (wallType) {
                        RoomBoxEnum.QuariVoType.SMALL.value -> sAvControls.add(avControl)
                        RoomBoxEnum.QuariVoType.BIG.value -> bAvControls.add(avControl)
                        RoomBoxEnum.QuariVoType.BOTH.value -> {
                            avControl.showPlaceHolder = true
                            bAvControls.add(avControl)
                            sAvControls.add(avControl)
                        }
                    }

                    allAvControls.add(avControl)
                    allAvControlMap[avControl.uid] = avControl

                    if (avControl.uid.toLong() == RoomBoxConstants.uid) {
                        mySelf = avControl
                    }
                }
            }

            // Dimensions and myAvInfo change only when the new self entry differs from the
            // previous one. When the user drops out of the list, the dimensions reset to the
            // 160x120 fallback.
            if (mySelf != myAvInfo.value) {
                if (mySelf != null) {
                    setVideoDimensions(mySelf?.userData?.video_resolution_w ?: 0, mySelf?.userData?.video_resolution_h ?: 0)
                    RoomBoxLog.ii("user on wall audioState = ${mySelf?.audioState}, videoState = ${mySelf?.videoState}, wallType = ${mySelf?.type}")
                } else {
                    setVideoDimensions(0, 0)
                    RoomBoxLog.ii("user not on wall")
                }
                myAvInfo.value = mySelf
            }

            allAvControlList.value = allAvControls

            // The wall is sorted by ascending zOrder, while the wheel keeps the response order.
            if (bAvControls.size > 1) {
                bAvControls.sortWith(compareBy { it.platformData.zOrder })
            }
            platArea.value = RoomBoxAvControlArea(response.data.platArea)
            mainAudioState.value = response.data.mainAudioState
            // 第 3 位表示平铺模式
            RoomBoxLog.ii("avControl changed, tiled mode is ${response.data.mainAudioState shr 3 and 1}")
            // These builders read the old wallData and wheelList, so they must run before the two
            // assignments below.
            incrementalWallNormal.value = buildIncrementalWallNormal(bAvControls)
            incrementalWheelNormal.value = buildIncrementalWheelNormal(sAvControls)
            incrementalWallVip.value = buildIncrementalWallVip(bAvControls)
            incrementalWheelVip.value = buildIncrementalWheelVip(sAvControls, bAvControls)
            wallData.value = bAvControls
            wheelList.value = sAvControls
        }
    }

    fun postMp4() {
        val request = NormaV1Tcp.PostVideosRequest.newBuilder()
            .setBody(
                NormaV1Tcp.DefinitionsClassVersionQuery.newBuilder().setCid(RoomBoxConstants.cid.toString())
            )
        // Publishes the response data as is. clearMp4Cache resets it to null.
        RoomBoxIMNormaV1Request.postVideos(request) { response, _ ->
            mp4Data.value = response.data
        }
    }

    /**
     * Registers a listener for attribute-add notifications and handles the two status keys the
     * same way forceGetTeachersStatus does. Other keys are ignored, and exceptions are swallowed.
     */
    fun receiveTeachersStatusChanged() {
        RoomBoxIMNotify.receiveRoomboxPhoenixAddAttr { _, addAttr, _ ->
            try {
                for (kv in addAttr.kvsList) {
                    when (kv.key) {
                        "STOR_CMD_TEACHER_STATUS", "STOR_CMD_ASSISTANT_STATUS" -> {
                            if (kv.value.isNotEmpty()) {
                                val teacherState = RoomBoxGsonUtils.fromJson(kv.value, RoomBoxTeacherState::class.java)
                                teacherState?.let { state ->
                                    cachedTeacherVideoState[state.uid] = state
                                }
                                teachersVideoState.value = teacherState
                                if (teacherState != null) {
                                    RoomBoxLog.ii("${if (kv.key == "STOR_CMD_TEACHER_STATUS") "teacher" else "assistant"} avStatusChange aState = ${teacherState.audio_state}, vState = ${teacherState.video_state}")
                                }
                            }
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Registers a listener that forwards each star or badge change to refreshUserStar.
     */
    fun registerStarChangedNotify() {
        RoomBoxIMNotify.receiveRoomboxClassUserStarBadgeChange { _, data, _ ->
            refreshUserStar(data)
        }
    }

    /**
     * Maps the mute flags to states, where 1 means on and 0 means off. The update is sent under
     * the teacher cid for a single student control, and the result is only logged.
     */
    fun setStudentStatus(teacherUid: String, studentCid: String, studentUid: String, muteVideo: Boolean, muteAudio: Boolean) {
        val audioState = if (muteAudio) 0 else 1
        val videoState = if (muteVideo) 0 else 1
        val request = NormaV1Tcp.PostAvcontrolUpdateRequest.newBuilder()
            .setBody(
                NormaV1Tcp.DefinitionsAVControlUpdate.newBuilder().setCid(RoomBoxConstants.teacherCid.toString())
                    .setUid(teacherUid)
                    .setOpType(0)
                    .setMainAudioState(1)
                    .addControlList(
                        NormaV1Tcp.DefinitionsAVControl.newBuilder()
                            .setCid(studentCid)
                            .setUid(studentUid)
                            .setType(1)
                            .setVideoState(videoState)
                            .setAudioState(audioState)
                    )
            )
        RoomBoxIMNormaV1Request.postAvcontrolUpdate(request) { response, _ ->
            if (response.hasData()) {
                if (response.httpCode == HttpURLConnection.HTTP_OK) {
                    RoomBoxLog.ii("teacher update student avcontrol, uid = $studentUid, audioState = $audioState, videoState = $videoState success")
                } else {
                    RoomBoxLog.ii("teacher update student avcontrol, uid = $studentUid, audioState = $audioState, videoState = $videoState, error = ${response.errMsg}")
                }
            }
        }
    }

    /**
     * Sets both fields from the flags. isTeacher chooses between the teacher and assistant cid and
     * key. Because isTeacher comes first, a caller that omits it must name the arguments that
     * follow.
     */
    fun setTeacherAllStatus(isTeacher: Boolean = true, uid: Long, muteAudio: Boolean, muteVideo: Boolean) {
        val teacherState = RoomBoxTeacherState(uid, if (muteAudio) 0 else 1, if (muteVideo) 0 else 1)
        if (isTeacher) {
            setTeacherStatus(RoomBoxConstants.teacherCid, "STOR_CMD_TEACHER_STATUS", teacherState)
        } else {
            setTeacherStatus(RoomBoxConstants.assistantCid, "STOR_CMD_ASSISTANT_STATUS", teacherState)
        }
    }

    /**
     * Keeps the cached video_state; without a cached entry, video_state is sent as 0. Example:
     * cached (uid, 1, 1) with muteAudio true sends (uid, 0, 1). The cache itself changes only when
     * the attribute comes back through a read or a notification.
     */
    fun setTeacherAudioStatus(uid: Long, muteAudio: Boolean, isTeacher: Boolean = true) {
        val audioState = if (muteAudio) 0 else 1
        val cachedState = cachedTeacherVideoState[uid]
        val teacherState = cachedState?.copy(audio_state = audioState) ?: RoomBoxTeacherState(uid, audioState, 0)
        if (isTeacher) {
            setTeacherStatus(RoomBoxConstants.teacherCid, "STOR_CMD_TEACHER_STATUS", teacherState)
        } else {
            setTeacherStatus(RoomBoxConstants.assistantCid, "STOR_CMD_ASSISTANT_STATUS", teacherState)
        }
    }

    /**
     * Keeps the cached audio_state, or sends 0 when no entry is cached, in the same way as
     * setTeacherAudioStatus.
     */
    fun setTeacherVideoStatus(uid: Long, muteVideo: Boolean, isTeacher: Boolean = true) {
        val videoState = if (muteVideo) 0 else 1
        val cachedState = cachedTeacherVideoState[uid]
        val teacherState = cachedState?.copy(video_state = videoState) ?: RoomBoxTeacherState(uid, 0, videoState)
        if (isTeacher) {
            setTeacherStatus(RoomBoxConstants.teacherCid, "STOR_CMD_TEACHER_STATUS", teacherState)
        } else {
            setTeacherStatus(RoomBoxConstants.assistantCid, "STOR_CMD_ASSISTANT_STATUS", teacherState)
        }
    }

    /**
     * For this user's own uid, it flips the audio state of its original control and sends an
     * update; it does nothing while myAvInfo is null. For any other uid, it only toggles local
     * listening and marks the matching controls.
     */
    fun toggleMySelfAudioState(uid: Long) {
        if (uid == RoomBoxConstants.uid) {
            myAvInfo.value?.let { avControl ->
                val control = NormaV1Tcp.DefinitionsAVControl.newBuilder(avControl.originalData)
                // xor 1 flips the lowest bit: 1 becomes 0, 0 becomes 1, and 2 would become 3.
                control.setAudioState(control.audioState xor 1)
                val isAudioEnabled = control.audioState > 0
                val request = NormaV1Tcp.PostAvcontrolUpdateRequest.newBuilder()
                    .setBody(
                        NormaV1Tcp.DefinitionsAVControlUpdate.newBuilder()
                            .setCid(RoomBoxConstants.cid.toString())
                            .setUid(RoomBoxConstants.uid.toString())
                            .setOpType(RoomBoxEnum.AVControlOpType.UPDATE.flag)
                            .addControlList(control)
                    )
                RoomBoxIMNormaV1Request.postAvcontrolUpdate(request) { response, _ ->
                    if (response.httpCode == HttpURLConnection.HTTP_OK) {
                        if (isAudioEnabled) {
                            RoomBoxLog.ii("[avcontrol] open self mic success")
                        } else {
                            RoomBoxLog.ii("[avcontrol] closed self mic success")
                        }
                    } else {
                        if (isAudioEnabled) {
                            RoomBoxLog.ii("[avcontrol] open self mic failed, error = ${response.errMsg}")
                        } else {
                            RoomBoxLog.ii("[avcontrol] closed self mic failed, error = ${response.errMsg}")
                        }
                    }
                }
            }
        } else {
            // Toggles membership, so calling this twice for the same uid restores listening.
            if (notListeningUids.contains(uid)) {
                notListeningUids.remove(uid)
            } else {
                notListeningUids.add(uid)
            }

            wallData.value?.forEach { avControl ->
                if (TextUtils.equals(avControl.uid, uid.toString())) {
                    avControl.notListening = notListeningUids.contains(uid)
                }
            }
            // Reassigning the same list makes LiveData dispatch it again, so observers see the
            // changed notListening flags.
            wallData.value = wallData.value

            wheelList.value?.forEach { avControl ->
                if (TextUtils.equals(avControl.uid, uid.toString())) {
                    avControl.notListening = notListeningUids.contains(uid)
                }
            }
            wheelList.value = wheelList.value

            allAvControlList.value?.forEach { avControl ->
                if (TextUtils.equals(avControl.uid, uid.toString())) {
                    avControl.notListening = notListeningUids.contains(uid)
                }
            }
            allAvControlList.value = allAvControlList.value
        }
    }

    /**
     * Sets the video state from isOpen instead of flipping it, and does nothing while myAvInfo is
     * null. The result is only logged.
     */
    fun toggleMySelfVideoState(isOpen: Boolean) {
        myAvInfo.value?.let { avControl ->
            val control = NormaV1Tcp.DefinitionsAVControl.newBuilder(avControl.originalData)
            control.setVideoState(if (isOpen) 1 else 0)
            val request = NormaV1Tcp.PostAvcontrolUpdateRequest.newBuilder()
                .setBody(
                    NormaV1Tcp.DefinitionsAVControlUpdate.newBuilder()
                        .setCid(RoomBoxConstants.cid.toString())
                        .setUid(RoomBoxConstants.uid.toString())
                        .setOpType(RoomBoxEnum.AVControlOpType.UPDATE.flag)
                        .addControlList(control)
                )
            RoomBoxIMNormaV1Request.postAvcontrolUpdate(request) { response, _ ->
                if (response.httpCode == HttpURLConnection.HTTP_OK) {
                    if (isOpen) {
                        RoomBoxLog.ii("[avcontrol] open self camera success")
                    } else {
                        RoomBoxLog.ii("[avcontrol] closed self camera success")
                    }
                } else {
                    if (isOpen) {
                        RoomBoxLog.ii("[avcontrol] open self camera failed, error = ${response.errMsg}")
                    } else {
                        RoomBoxLog.ii("[avcontrol] closed self camera failed, error = ${response.errMsg}")
                    }
                }
            }
        }
    }

    /**
     * Uses the cached audioState: when it is 1, the student is muted and 0 is sent; any other
     * value sends 1. Video is always sent as on (1). onResult runs at once, without waiting for
     * the response, and receives true when audio was on before the toggle. When the uid is
     * unknown, nothing is sent and onResult is not called.
     */
    fun toggleStudentAudioStatus(teacherUid: String, studentCid: String, studentUid: String, onResult: ((Boolean) -> Unit)? = null) {
        val studentControl = allAvControlMap[studentUid]
        studentControl?.let { control ->
            val audioState = control.audioState
            setStudentStatus(teacherUid, studentCid, studentUid, false, audioState == 1)
            onResult?.invoke(control.audioState == 1)
        }
    }
}
