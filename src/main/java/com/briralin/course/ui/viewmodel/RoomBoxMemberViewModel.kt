/*
 * Keeps the classroom member state for the UI as LiveData: the local user's own record, the
 * student roster, the current speaker, the online count, and star and badge events. Data arrives
 * two ways. Request methods fetch full snapshots, while callbacks registered by
 * addActiveInfoObserve and registerMemberNotify apply pushed changes. Both paths write into the
 * private studentsById map, then dispatch the current speaker again so the matching StudentInfo
 * carries its SpeakerState. After that they republish studentMap, the sorted lists and the online
 * count. A speaker can only be attached to a student who is already in the map, which is why
 * getStudentList dispatches the speaker again after loading.
 */
package com.briralin.course.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.classroom.model.SpeakerState
import app.classroom.model.StudentInfo
import app.room.speaker.SpeakerWithUserInfo
import app.rtc.RtcManager
import com.common.constants.RoomBoxClassType
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.configcenter.configapi.RoomBoxGrayRelease
import com.briralin.im.manager.RoomBoxIMClassStateObserver
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.briralin.sdk.im_proxy.galaxy_class_v1.RoomBoxIMClassV1Request
import com.briralin.sdk.im_proxy.galaxy_norma_v1.NormaV1Tcp
import com.briralin.sdk.im_proxy.galaxy_norma_v1.RoomBoxIMNormaV1Request
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify
import com.briralin.sdk.im_proxy.galaxy_notify.RoomBoxIMNotify
import java.net.HttpURLConnection

class RoomBoxMemberViewModel : ViewModel() {

    /**
     * Last speaker passed to dispatchSpeakerInfo. Its uid is compared with the next one, so the
     * previous speaker's student entry can be cleared.
     */
    private var currentSpeakerInfo: SpeakerState? = null

    val studentList = MutableLiveData<List<StudentInfo>>()

    val pureStudentList = MutableLiveData<List<StudentInfo>>()

    /**
     * Assigned the studentsById map itself rather than a copy, so observers also see later
     * in-place edits. Each reassignment serves only to notify them.
     */
    val studentMap = MutableLiveData<Map<String, StudentInfo>>()

    /**
     * Roster keyed by uid string. It is the one store that the lists, studentMap and the
     * small-class online count are rebuilt from.
     */
    private val studentsById = mutableMapOf<String, StudentInfo>()

    val speakerUserInfo = MutableLiveData<StudentInfo?>()

    //用户信息获取标志，初始值null，获取成功后为 true
    val dispathUserInfo = MutableLiveData<Boolean>()

    //展示星星图标
    val showStar = MutableLiveData<Boolean>()

    //添加星星到列表
    val addStar = MutableLiveData<Boolean>()

    //展示徽章动画
    val showBadge = MutableLiveData<Boolean>()

    //在线人数
    val onlineNum = MutableLiveData<Int>()

    /**
     * The local user's record. getMyInfo and the push handlers update it in place and never
     * replace it.
     */
    val userInfo = StudentInfo()

    val speakerWithUserInfo = MutableLiveData<SpeakerWithUserInfo?>()

    /**
     * Version from the last successful getMyInfo. The initial value -1 means none yet, so the
     * first online push carrying any other version triggers a full fetch.
     */
    private var userVersion: Int = -1


    /** 调用此接口会自动获取用户信息，不用重复调用 */
    fun addActiveInfoObserve(owner: LifecycleOwner) {
        RoomBoxIMClassStateObserver.addActiveInfoObserve(owner) {
            it?.let {
                if (it.data.sessionOnline) {
                    // A version mismatch means the local copy is stale, so the whole record is
                    // fetched again instead of being patched.
                    if (userVersion != it.data.userCurVersion) {
                        getMyInfo()
                    } else {
                        if (it.data.hasUserActiveInfo()) {
                            val userI = it.data.userActiveInfo
                            // Fields are patched only when onlineStat is non-zero. Each field is
                            // written only if it differs, so unchanged values cause no extra
                            // emissions.
                            if (userI.onlineStat != 0) {
                                if (userInfo.starNum.value != userI.statics.starNum) {
                                    userInfo.starNum.value = userI.statics.starNum
                                }
                                if (userInfo.right != userI.right) {
                                    userInfo.setRight(userI.right)
                                }
                                if (userInfo.userSwitch != userI.userSwitch) {
                                    userInfo.setUserSwitch(userI.userSwitch)
                                }
                            }
                        }
                    }
                    // Runs on every online push, whichever branch ran above, so the speaker stays
                    // current even while user info is being fetched again.
                    val spku = it.data.classActiveInfo.speaker
                    dispatchSpeakerInfo(SpeakerState(spku))
                }
            }
        }
    }

    /**
     * 自己是上麦者时切换自己的音频状态
     */
    fun changeMyselfSpeakerAudio(uid: Long) {
        speakerUserInfo.value?.state?.run {
            // Acts only when the given uid is both the current speaker and the local user.
            if (uid == this.uid && uid == RoomBoxConstants.uid) {
                // xor 1 flips the value between 0 and 1: audioState 1 sends 0, and 0 sends 1.
                changeMyselfSpeakerAVStatus(uid, true, this.audioState xor 1)
            }
        }
    }

    fun changeMyselfSpeakerVideo(uid: Long, isOpen: Boolean) {
        speakerUserInfo.value?.state?.run {
            if (uid == this.uid && uid == RoomBoxConstants.uid) {
                changeMyselfSpeakerAVStatus(uid, false, if (isOpen) 1 else 0)
            }
        }
    }

    /**
     * Small-scale classes get roster pushes and big classes get total-count pushes. Star, right
     * and speaker-change pushes are registered for every class type. A speaker change fetches the
     * speaker list again instead of using the pushed data.
     */
    fun registerMemberNotify(viewModelStoreOwner: ViewModelStoreOwner? = null) {
        if (RoomBoxConstants.isSmallScaleClass()) {
            RoomBoxIMNotify.receiveRoomboxClassStudentChange { _, data, _ ->
                onStudentListChanged(data, viewModelStoreOwner)
            }
        }
        RoomBoxIMNotify.receiveRoomboxClassUserStarBadgeChange { _, data, _ ->
            refreshUserStar(data)
        }
        if (RoomBoxConstants.isBigClass()) {
            RoomBoxIMNotify.receiveRoomboxClassUserTotalNum { _, data, _ ->
                refreshBigOnlineNum(data.onlineNum)
            }
        }
        RoomBoxIMNotify.receiveRoomboxClassUserRightUpdate { _, data, _ ->
            refreshUserRight(data)
        }
        RoomBoxIMNotify.receiveRoomboxClassSpeakerChange { _, data, _ ->
            getSpeakerInfo(data.cid)
        }
    }

    /**
     * 切换用户的摄像头开关
     */
    fun toggleUserSwitch(listener: ((closeSelfCamera: Boolean) -> Unit)?) {
        // For the two LUBO class types the class id comes from userInfo; for all others it comes
        // from the global constants.
        val cid = if (RoomBoxConstants.classType == RoomBoxClassType.LUBO_ClASS
            || RoomBoxConstants.classType == RoomBoxClassType.LUBO_LIVE_CLASS
        ) userInfo.cid else RoomBoxConstants.cid.toString()
        if (userInfo.uid.isNotBlank() && cid.isNotBlank()) {
            // The request writes the opposite of the current live switch: true sends set 0,
            // anything else sends 1.
            val closeSelfCamera = userInfo.userSwitchLive.value == true
            RoomBoxIMClassV1Request.postUsersSwitchUpdate(
                ClassV1Tcp.PostUsersSwitchUpdateRequest.newBuilder().setBody(
                    ClassV1Tcp.DefinitionsStudentsSetUpdate.newBuilder()
                        .setCid(cid)
                        .setUid(userInfo.uid)
                        .setOpType(1)
                        .setOffset(1).setSet(
                            if (closeSelfCamera) 0 else 1
                        )
                )
            ) { reply, _ ->
                val isSuccess = reply.httpCode == HttpURLConnection.HTTP_OK
                // Runs on failure as well as on success, applying whatever userSwitch the reply
                // carries.
                updateUserSwitch(reply.data.userSwitch)
                if (isSuccess) {
                    // The listener receives the value read before the request, so true means a
                    // close was requested.
                    listener?.invoke(closeSelfCamera)
                    RoomBoxLog.ii(
                        if (closeSelfCamera) "[user switch] open self camera success" else "[user switch] closed self camera success"
                    )
                } else {
                    RoomBoxLog.ii(
                        if (closeSelfCamera) "[user switch] open self camera failed, error = ${reply.errMsg}" else "[user switch] closed self camera failed, error = ${reply.errMsg}"
                    )
                }
            }
        }
    }

    /**
     * Fetches the local user's full record. On success it stores the version used by the
     * active-info check and fills userInfo. With isEnterClass set and a non-empty groupId, it also
     * joins the group RTC channel unless the course page state is 4 or an RTC switch is in
     * progress.
     */
    fun getMyInfo(isEnterClass: Boolean = false, viewModelStoreOwner: ViewModelStoreOwner? = null) {
        RoomBoxIMClassV1Request.postUserInfo(
            ClassV1Tcp.PostUserInfoRequest.newBuilder().setBody(
                ClassV1Tcp.DefinitionsClassId.newBuilder().setCid(
                    RoomBoxConstants.cid.toString()
                )
            ), null, true
        ) { reply, _ ->
            if (reply.httpCode != HttpURLConnection.HTTP_OK) {
                RoomBoxLog.ii("get user info failed error = ${reply.errMsg}")
                return@postUserInfo
            }
            RoomBoxLog.ii("get user info = ${reply.data}")
            if (reply.hasData()) {
                userVersion = reply.data.version
                userInfo.updateFromClassInfo(reply.data)
                // Without an owner, callCls is null, isInMuti is false, and the page state does
                // not block the channel join.
                val callCls = viewModelStoreOwner?.run {
                    ViewModelProvider(this).get(
                        RoomBoxCourseInfoViewModel::class.java
                    )
                }
                val isInMuti = callCls?.classInfo?.pageLive?.value == 4
                if (isEnterClass && !TextUtils.isEmpty(userInfo.groupId)) {
                    if (!isInMuti) {
                        if (!RoomBoxConstants.isChangingRtc) {
                            RtcManager.engine?.joinMuChannel(
                                userInfo.groupId, RoomBoxConstants.uid.toInt()
                            )
                        }
                    }
                }
                // Sets true when the flag is unset or false. On entering class it assigns true
                // again even if it is already true, so observers fire a second time.
                if (dispathUserInfo.value == null || dispathUserInfo.value == false || isEnterClass) {
                    dispathUserInfo.value = true
                }
            }
        }
    }


    // 更新当前上麦者，并同步到对应的学生信息
    private fun dispatchSpeakerInfo(newSpeakerInfo: SpeakerState?) {
        // Only the uid is compared, so a new SpeakerState for the same user does not clear
        // anything; it just replaces that student's state below.
        val lastSpeakerUid = currentSpeakerInfo?.uid
        // A change of speaker uid, including to or from null, removes the previous speaker's state
        // from their student and clears speakerUserInfo.
        if (lastSpeakerUid != newSpeakerInfo?.uid) {
            currentSpeakerInfo?.let {
                studentsById[it.uid.toString()]?.let {
                    it.state = null
                }
                // Both updates use postValue, which merges pending values, so observers may see
                // only the new student and never the null.
                speakerUserInfo.postValue(null)
            }
        }
        // Stored even when the speaker is not in the roster yet; a later roster load dispatches it
        // again.
        currentSpeakerInfo = newSpeakerInfo

        newSpeakerInfo?.let { sp ->
            val student = studentsById[sp.uid.toString()]
            // A speaker who is absent from studentsById leaves speakerUserInfo as it was, which is
            // null after a switch.
            if (student != null) {
                student.state = sp
                speakerUserInfo.postValue(student)
            }
        }
    }

    /**
     * Records the speaker transition as previous plus new speaker. A null speaker, or one equal by
     * == to the stored newSpeakerInfo, changes nothing.
     */
    private fun handleSpeakerEventUpdate(newSpeaker: SpeakerState?, fromEnterRoom: Boolean = false) {
        if (newSpeaker != null) {
            if (speakerWithUserInfo.value?.newSpeakerInfo == newSpeaker) return
            val isSpeakerSwitched =
                speakerWithUserInfo.value?.newSpeakerInfo?.uid != newSpeaker.uid
            speakerWithUserInfo.value = SpeakerWithUserInfo(
                speakerWithUserInfo.value?.newSpeakerInfo,
                newSpeaker,
                isSpeakerSwitched,
                studentsById[newSpeaker.uid.toString()],
                fromEnterRoom
            )
        }
    }

    /**
     * 按分组序号排序，同组内按组内顺序排序
     */
    object StudentOrderComparator : Comparator<StudentInfo> {
        /**
         * Sorts by group index first, then by order within the group. Header items have
         * groupUserOrder -1, so they sort ahead of members with non-negative order: header -1
         * against member 0 gives -1.
         */
        override fun compare(a: StudentInfo, b: StudentInfo): Int {
            return if (a.groupIndex == b.groupIndex) {
                a.groupUserOrder - b.groupUserOrder
            } else {
                a.groupIndex - b.groupIndex
            }
        }
    }

    /**
     * Same ordering as StudentOrderComparator, applied to the list that has no header items.
     */
    object PureStudentOrderComparator : Comparator<StudentInfo> {
        override fun compare(a: StudentInfo, b: StudentInfo): Int {
            return if (a.groupIndex == b.groupIndex) {
                a.groupUserOrder - b.groupUserOrder
            } else {
                a.groupIndex - b.groupIndex
            }
        }
    }

    private fun onStudentListChanged(
        changedInfo: NotifyNotify.RoomboxClassStudentChange,
        viewModelStoreOwner: ViewModelStoreOwner? = null
    ) {
        // An empty change set returns before any republishing.
        if (changedInfo.infosCount <= 0)
            return
        var doUpdate = false
        changedInfo.infosList.forEach { changeInfo ->
            if (TextUtils.isEmpty(changeInfo.groupId)) {
                studentsById.remove(changeInfo.uid)
                doUpdate = true
            } else {
                try {
                    val studentInfo = StudentInfo(changeInfo)
                    val callCls = viewModelStoreOwner?.run {
                        ViewModelProvider(this).get(
                            RoomBoxCourseInfoViewModel::class.java
                        )
                    }
                    val isInMuti = callCls?.classInfo?.pageLive?.value == 4
                    // The local user's entry triggers a join of their group RTC channel, except
                    // when the page state is 4 or an RTC switch is in progress.
                    if (!isInMuti && studentInfo.uid == RoomBoxConstants.uid.toString()) {
                        val groupId = studentInfo.groupId
                        val localUid = RoomBoxConstants.uid.toInt()
                        if (!RoomBoxConstants.isChangingRtc) {
                            RtcManager.engine?.joinMuChannel(groupId, localUid)
                        }
                    }
                    // The entry is replaced only when it differs by == from the stored one, so
                    // unchanged pushes do not republish.
                    if (studentInfo != studentsById[changeInfo.uid]) {
                        studentsById[changeInfo.uid] = studentInfo
                        doUpdate = true
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failing entry is skipped, and the remaining entries are still processed.
                    return@forEach
                }
            }
        }
        if (!doUpdate) {
            return
        }
        // The new StudentInfo objects carry no speaker state, so the current speaker is dispatched
        // again to attach it to them.
        dispatchSpeakerInfo(currentSpeakerInfo)
        studentMap.value = studentsById
        refreshSmallScaleOnlineNum()
        refreshStudentsList()
    }

    private fun refreshStudentsList() {
        if (!RoomBoxConstants.isSmallScaleClass()) {
            return
        }
        // Buckets students by groupIndex string, then by uid within each bucket.
        val tmpStudentListByGI = mutableMapOf<String, MutableMap<String, StudentInfo>>()
        studentsById.values.forEach { studentInfo ->
            if (!tmpStudentListByGI.containsKey(studentInfo.groupIndex.toString())) {
                tmpStudentListByGI[studentInfo.groupIndex.toString()] = mutableMapOf()
            }
            tmpStudentListByGI[studentInfo.groupIndex.toString()]?.put(studentInfo.uid, studentInfo)
        }

        val studentList = ArrayList<StudentInfo>()
        val pureStudentList = ArrayList<StudentInfo>()
        tmpStudentListByGI.forEach { entry ->
            var isCurrentGroup = false
            entry.value.forEach { studentEntry ->
                // 每个分组前插入一个分组标题项
                if (!isCurrentGroup) {
                    isCurrentGroup = true
                    // Header item with uid -1, the group index as its name, and order -1 so
                    // sorting places it first in its group. Only studentList gets these items.
                    studentList.add(StudentInfo().apply {
                        setUid("-1")
                        groupIndex = studentEntry.value.groupIndex
                        groupUserOrder = -1
                        name = groupIndex.toString()
                    })
                }
                studentList.add(studentEntry.value)
                pureStudentList.add(studentEntry.value)
            }
        }

        // The final order comes from sorting, not from map iteration order.
        studentList.sortWith(StudentOrderComparator)
        pureStudentList.sortWith(PureStudentOrderComparator)
        this.studentList.value = studentList
        this.pureStudentList.value = pureStudentList
    }

    private fun refreshSmallScaleOnlineNum() {
        if (RoomBoxConstants.isBigClass()) {
            return
        }
        // Counts entries whose onlineStat is exactly 1. For example, stats 1, 0 and 1 give 2.
        val onlineNum = studentsById.values.count { it.onlineStat == 1 }

        this.onlineNum.value = onlineNum
    }

    /**
     * Ignored outside big classes, where the count comes from the roster instead.
     */
    fun refreshBigOnlineNum(online: Int) {
        if (RoomBoxConstants.isBigClass()) {
            this.onlineNum.value = online
        }
    }

    //添加并展示星星，局部更新
    private fun refreshUserStar(starInfo: NotifyNotify.RoomboxClassUserStarBadgeChange) {
        var doUpdate = false

        starInfo.infosList.forEach { info ->
            if (info.uid == RoomBoxConstants.uid.toString()) {
                val curBadge = RoomBoxBadge.parse(info.badge)
                // Compares category and level. A changed badge takes this branch and skips the
                // star animation, even if the star count also changed.
                if (
                    userInfo.badge.value?.category != curBadge?.category || userInfo.badge.value?.level != curBadge?.level
                ) {
                    val preBadge = userInfo.badge.value?.category ?: 0
                    // Animates only when the category rises and the gray-release flag is on. A
                    // missing previous badge counts as 0, so category 2 over 1 animates while 1
                    // over 2 does not.
                    if ((curBadge?.category ?: 0) > preBadge && RoomBoxGrayRelease.badgeAnimate) {
                        showBadge.postValue(true)
                        RoomBoxLog.ii("play pag animation,badge = ${info.badge}")
                    }

                    userInfo.badge.value = curBadge
                    userInfo.setBadgeData(info.badge)
                    RoomBoxLog.ii("my badge changed,badge = ${info.badge}")
                } else {
                    if (userInfo.starNum.value != info.starNum) {
                        showStar.postValue(true)
                        RoomBoxLog.ii("play star animation,starNum =  ${info.starNum}")
                    }
                }
                // Runs after either branch, so the local star count follows the push.
                if (userInfo.starNum.value != info.starNum) {
                    userInfo.starNum.value = info.starNum
                    RoomBoxLog.ii("receive star info = ${info.starNum}")
                }
            }
            // The local user may also be in the roster, so one entry can update both userInfo and
            // the roster item.
            val studentInfo = studentsById[info.uid]
            if (studentInfo != null) {
                if (studentInfo.starNum.value != info.starNum) {
                    studentInfo.starNum.value = info.starNum
                    doUpdate = true
                }
                val badge = RoomBoxBadge.parse(info.badge)
                // A badge that fails to parse is only logged; the star count set above is still
                // kept.
                if (badge != null) {
                    if (studentInfo.badge.value != badge) {
                        studentInfo.badge.value = badge
                        doUpdate = true
                    }
                    studentInfo.setBadgeData(info.badge)
                } else {
                    RoomBoxLog.ii("badge level is error, uid = ${info.uid}, badge = ${info.badge}")
                }
            }
        }
        // Assigning the current list values again makes observers redraw the in-place edits
        // without rebuilding or re-sorting.
        if (doUpdate) {
            studentMap.value = studentsById
            studentList.value = studentList.value
            pureStudentList.value = pureStudentList.value
        }
    }

    /**
     * Sends one star to one student. The body cid is the teacher's class id, while the user entry
     * carries the student's own cid.
     */
    fun addStar(teacherUid: String, studentCid: String, studentUid: String) {
        RoomBoxIMNormaV1Request.postStarAdd(
            NormaV1Tcp.PostStarAddRequest.newBuilder().setBody(
                NormaV1Tcp.DefinitionsStarInfo.newBuilder().setCid(
                    RoomBoxConstants.teacherCid.toString()
                ).setSender(teacherUid).addUsers(
                    NormaV1Tcp.DefinitionsStarUserInfo.newBuilder()
                        .setCid(studentCid).setUid(studentUid).setStarCnt(1)
                )
            )
        ) { reply, _ ->
            if (reply.httpCode == HttpURLConnection.HTTP_OK) {

                // On success it posts addStar so the UI can show its effect; on failure the server
                // message is shown as a toast.
                addStar.postValue(true)
                RoomBoxLog.ii("teacher add star to student, uid = $studentCid success")
            } else {
                RoomBoxLog.ii("teacher add star to student, uid = $studentCid, error = ${reply.errMsg}")
                RoomBoxToastUtils.show(reply.errMsg)
            }
        }
    }

    //刷新用户权限，比如画笔
    private fun refreshUserRight(userRight: NotifyNotify.RoomboxClassUserRightUpdate) {
        var doUpdate = false

        // userInfo is updated without setting doUpdate; only a change in the roster republishes.
        if (userInfo.uid == userRight.uid) {
            if (userInfo.right != userRight.right) {
                userInfo.setRight(userRight.right)
            }
        }

        studentsById[userRight.uid]?.let {
            if (it.right != userRight.right) {
                it.setRight(userRight.right)
                doUpdate = true
            }

            if (doUpdate) {
                studentMap.value = studentsById
                studentList.value = studentList.value
                pureStudentList.value = pureStudentList.value
            }
        }
    }

    /**
     * Follows the same pattern as refreshUserRight, applied to the camera switch value.
     */
    private fun refreshUserSwitch(userSwitchUpdate: NotifyNotify.RoomboxClassUserSwitchUpdate) {
        var doUpdate = false

        if (userInfo.uid == userSwitchUpdate.uid) {
            if (userInfo.userSwitch != userSwitchUpdate.userSwitch) {
                userInfo.setUserSwitch(userSwitchUpdate.userSwitch)
            }
        }

        studentsById[userSwitchUpdate.uid]?.let {
            if (it.userSwitch != userSwitchUpdate.userSwitch) {
                it.setUserSwitch(userSwitchUpdate.userSwitch)
                doUpdate = true
            }

            if (doUpdate) {
                studentMap.value = studentsById
                studentList.value = studentList.value
                pureStudentList.value = pureStudentList.value
            }
        }
    }

    private fun updateUserSwitch(userSwi: Int) {
        // A negative current switch blocks updates coming from the toggle reply.
        if (userInfo.userSwitch < 0) {
            return
        }
        userInfo.setUserSwitch(userSwi)
    }

    // 授权画笔
    fun authorizedUserBrush(cid: String = RoomBoxConstants.cid.toString(), userId: String, enable: Boolean) {
        // Writes set 1 to grant or 0 to revoke for one user. The result is only logged; local
        // rights change through refreshUserRight when a right-update push arrives.
        RoomBoxIMClassV1Request.postUsersRightUpdate(
            ClassV1Tcp.PostUsersRightUpdateRequest.newBuilder().setBody(
                ClassV1Tcp.DefinitionsStudentsSetUpdate.newBuilder().setCid(cid)
                    .setUid(userId).setOpType(1).setOffset(1)
                    .setSet(if (enable) 1 else 0)
            )
        ) { reply, _ ->
            if (reply.httpCode == HttpURLConnection.HTTP_OK) {
                if (enable) {
                    RoomBoxLog.ii("teacher gave student paint permission, uid = $userId success")
                } else {
                    RoomBoxLog.ii("teacher cancel student paint permission, uid = $userId success")
                }
            } else {
                if (enable) {
                    RoomBoxLog.ii("teacher gave student paint permission, uid = $userId, error = ${reply.errMsg}")
                } else {
                    RoomBoxLog.ii("teacher cancel student paint permission, uid = $userId, error = ${reply.errMsg}")
                }
            }
        }
    }

    //拉取麦序列表
    fun getSpeakerInfo(cid: String = RoomBoxConstants.cid.toString(), fromEnterRoom: Boolean = false) {
        // Only small and video classes fetch a speaker list; every other type returns without a
        // request.
        if (RoomBoxConstants.classType != RoomBoxClassType.SMALL_CLASS
            && RoomBoxConstants.classType != RoomBoxClassType.VIDEOS_CLASS
        ) {
            return
        }
        RoomBoxIMClassV1Request.postSpeakerGet(
            ClassV1Tcp.PostSpeakerGetRequest.newBuilder().setBody(
                ClassV1Tcp.DefinitionsSpeakerGet.newBuilder().setCid(cid)
            ), null, true
        ) { reply, _ ->
            if (reply.httpCode != HttpURLConnection.HTTP_OK) {
                RoomBoxLog.ii("get speaker info fail, error = ${reply.errMsg}")
                return@postSpeakerGet
            }
            RoomBoxLog.ii("get speaker info success, info = ${reply.data}")
            val speaker = SpeakerState(reply.data)
            // dispatchSpeakerInfo updates the roster entry and speakerUserInfo first;
            // handleSpeakerEventUpdate then records the transition using that roster entry.
            dispatchSpeakerInfo(speaker)
            handleSpeakerEventUpdate(speaker, fromEnterRoom)
        }
    }

    //获取学生列表
    fun getStudentList(cid: String = RoomBoxConstants.cid.toString()) {
        if (!RoomBoxConstants.isSmallScaleClass()) {
            return
        }
        RoomBoxIMClassV1Request.postStudents(
            ClassV1Tcp.PostStudentsRequest.newBuilder().setBody(
                ClassV1Tcp.DefinitionsClassVersionPageQuery.newBuilder().setCid(cid)
            ), null, true
        ) { reply, _ ->
            if (reply.httpCode != HttpURLConnection.HTTP_OK) {
                RoomBoxLog.ii("get student list info failed error = ${reply.errMsg}")
                return@postStudents
            }
            // Cleared only after a successful reply, so a failed request keeps the old roster. An
            // empty or missing list leaves the roster empty and republishes empty lists.
            studentsById.clear()
            reply.data?.usersList?.run {
                if (this.isNotEmpty()) {
                    RoomBoxLog.ii("get student list info success list = ${this}")
                    studentsById.putAll(this.associate { studentInfo ->
                        studentInfo.uid to StudentInfo(studentInfo)
                    })
                }
            }

            //获取到学生列表之后还要更新麦序状态
            dispatchSpeakerInfo(currentSpeakerInfo)
            studentMap.value = studentsById
            refreshSmallScaleOnlineNum()
            refreshStudentsList()
        }
    }

    /**
     * Sends a full speaker-set built from the current speaker values, replacing only audio or only
     * video with state.
     */
    private fun changeMyselfSpeakerAVStatus(uid: Long, isChangeAudio: Boolean, state: Int) {
        speakerUserInfo.value?.state?.run {
            if (uid == this.uid && uid == RoomBoxConstants.uid) {
                // aState is sent as videoState and vState as audioState. Changing audio keeps the
                // current video and sends state as audio; changing video does the reverse.
                val aState = if (isChangeAudio) this.videoState else state
                val vState = if (isChangeAudio) state else this.audioState
                RoomBoxIMClassV1Request.postSpeakerSet(
                    ClassV1Tcp.PostSpeakerSetRequest.newBuilder()
                        .setBody(ClassV1Tcp.DefinitionsSpeakerSet.newBuilder().setUid(this.uid.toString())
                            .setCid(RoomBoxConstants.cid.toString()).setStuCid(this.stuCid).setChannelId(this.channelId)
                            .setVideoState(aState).setAudioState(vState).setWbSwitch(this.wbSwitch)
                            .setClientSwitch(this.flags.flags).setUserData(this.userData)),
                    null, true
                ) { _, _ ->
                    if (isChangeAudio) {
                        RoomBoxLog.ii("speaker update audioState = $state")
                    } else {
                        RoomBoxLog.ii("speaker update videoState = $state")
                    }

                }
            }
        }
    }
}
