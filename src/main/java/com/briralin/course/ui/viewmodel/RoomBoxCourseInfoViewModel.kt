/*
 * Keeps the live state of one classroom for the UI. It fetches class info through
 * RoomBoxIMClassV1Request, copies it into the shared classInfo TeacherState and several LiveData
 * fields, then keeps them in step from RoomBoxIMNotify pushes and the active-info observer. A
 * repeating Timer task turns the start and end seconds in timeAt into coloured
 * SpannableStringBuilder text and a percent progress once a second. The timer is started only by a
 * getCourseInfo response that finds timeAt null. courseVersion links getCourseInfo to
 * addActiveInfoObserve, which refetches only when the reported version differs, and onCleared
 * stops the timer.
 */
package com.briralin.course.ui.viewmodel

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.classroom.model.AssistInfo as AssistantInfo
import app.classroom.model.TeacherInfo
import app.classroom.model.TeacherState
import app.classroom.model.TimeRange
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.manager.RoomBoxIMClassStateObserver
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.briralin.sdk.im_proxy.galaxy_class_v1.RoomBoxIMClassV1Request
import com.briralin.sdk.im_proxy.galaxy_notify.RoomBoxIMNotify
import com.briralin.tools.RoomBoxUtils
import com.briralin.xdf.R
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

class RoomBoxCourseInfoViewModel : ViewModel() {
    val enterClassStatus = MutableLiveData<Boolean>()
    val timeInfoText by lazy { MutableLiveData<SpannableStringBuilder>() }
    val timeProgress by lazy { MutableLiveData<Int>() }

    /**
     * Stays -1 until the first response with data; addActiveInfoObserve compares it with
     * classCurVersion, so any other reported version triggers a full getCourseInfo.
     */
    private var courseVersion = -1

    /**
     * One Timer thread serves every CourseTimerTask for this ViewModel; once onCleared cancels it,
     * no task can be scheduled on it again.
     */
    val timer = Timer()

    /**
     * Only the latest task runs; displayCourseTime cancels it and schedules a fresh instance.
     */
    private var countdownTask = CourseTimerTask()

    /**
     * Read by each timer tick; while it is null, run posts an empty builder and timeProgress is
     * left unchanged.
     */
    val timeAt by lazy { MutableLiveData<TimeRange>() }
    val isClose = MutableLiveData<Boolean>()

    /**
     * Filled from the STORAGE_CMD_SWITCH_CLASS attribute pushed by receiveRoomboxPhoenixAddAttr.
     */
    val switchedClassId = MutableLiveData<String>()

    /**
     * Inner class so each tick can read timeAt and post to timeInfoText and timeProgress from the
     * Timer's background thread.
     */
    inner class CourseTimerTask : TimerTask() {

        /**
         * 拼装 时:分:秒，小时为0时省略，分钟和秒数补齐两位
         */
        fun formatTime(startSecond: Long, endSecond: Long): String {
            val sb = StringBuilder()
            // Example: startSecond 0 and endSecond 3725 give hours 1, removeHours 125, minutes 2
            // and seconds 5, which formats as "1:02:05"; 605 seconds gives "10:05".
            val second = endSecond - startSecond
            val hours = second / 3600
            val removeHours = second - hours * 3600
            val minutes = removeHours / 60
            val seconds = removeHours - minutes * 60

            if (hours > 0) {
                sb.append(hours.toString())
                    .append(":")

            }
            if (minutes in 0..9) {
                sb.append("0")
                    .append(minutes.toString())
                    .append(":")
            } else if (minutes > 9) {
                sb.append(minutes.toString())
                    .append(":")
            }
            if (seconds in 0..9) {
                sb.append("0")
                    .append(seconds.toString())
            } else if (seconds > 9) {
                sb.append(seconds.toString())
            }

            return sb.toString()
        }

        // Chooses one of three cases by comparing the current epoch second with start and end: not
        // started, running, or finished.
        override fun run() {
            val tmp = SpannableStringBuilder()
            timeAt.value?.run {
                // Not started yet: the warning text is followed by the minutes left and a minutes
                // suffix, with the number in its own colour.
                if (start > (System.currentTimeMillis() / 1000)) {
                    val warnGrand = RoomBoxUtils.getApp().getString(R.string.course_not_start_with_time)
                    tmp.append(warnGrand)
                    tmp.setSpan(
                        ForegroundColorSpan(RoomBoxUtils.getApp().resources.getColor(R.color.rb_v1_txt_c02)),
                        0,
                        warnGrand.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // Integer minutes plus one: 90 seconds left gives 90/60 = 1, then 2; exactly
                    // 120 seconds gives 3.
                    val tmpTime =
                        ((abs(start - (System.currentTimeMillis() / 1000)) / 60) + 1).toString()
                    tmp.append(tmpTime)
                    tmp.setSpan(
                        ForegroundColorSpan(RoomBoxUtils.getApp().resources.getColor(R.color.rb_v1_txt_c06)),
                        warnGrand.length,
                        warnGrand.length + tmpTime.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    tmp.append("分钟")
                    tmp.setSpan(
                        ForegroundColorSpan(RoomBoxUtils.getApp().resources.getColor(R.color.rb_v1_txt_c02)),
                        warnGrand.length + tmpTime.length,
                        tmp.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else if (this.start <= (System.currentTimeMillis() / 1000) && this.end >= (System.currentTimeMillis() / 1000)) {
                    // Running: elapsed time over total length, for example "10:05 / 1:00:00", with
                    // the two halves in different colours.
                    val current = formatTime(this.start, System.currentTimeMillis() / 1000)
                    tmp.append(current)
                    tmp.setSpan(
                        ForegroundColorSpan(RoomBoxUtils.getApp().resources.getColor(R.color.rb_v1_txt_c02)),
                        0,
                        current.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    tmp.append(" / ")
                    tmp.append(
                        formatTime(
                            this.start,
                            this.end
                        )
                    )
                    tmp.setSpan(
                        ForegroundColorSpan(RoomBoxUtils.getApp().resources.getColor(R.color.rb_v1_icon_c01)),
                        current.length,
                        tmp.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // Example: start 1000, end 4600 and now 1900 give 900*100/3600 = 25.
                    val value = (((System.currentTimeMillis() / 1000) - start) * 100 / (end - start)).toInt()
                    // Posts only when the percent changes. Because postValue is asynchronous, the
                    // value read here may lag one tick behind.
                    if (timeProgress.value != value) {
                        timeProgress.postValue(value)
                    }
                } else if (this.end < (System.currentTimeMillis() / 1000)) {
                    // Finished: same layout as the running case, but the elapsed part keeps
                    // growing past the total and uses another colour; progress is not updated
                    // here.
                    val current = formatTime(this.start, System.currentTimeMillis() / 1000)
                    tmp.append(current)
                    tmp.setSpan(
                        ForegroundColorSpan(RoomBoxUtils.getApp().resources.getColor(R.color.rb_v1_txt_c08)),
                        0,
                        current.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    tmp.append(" / ")
                    tmp.append(
                        formatTime(
                            this.start,
                            this.end
                        )
                    )
                    tmp.setSpan(
                        ForegroundColorSpan(RoomBoxUtils.getApp().resources.getColor(R.color.rb_v1_icon_c01)),
                        current.length,
                        tmp.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // Posts on every tick, even when the text is unchanged; postValue is needed because
            // run executes on the Timer thread.
            timeInfoText.postValue(tmp)
        }
    }

    /**
     * A cancelled or already scheduled TimerTask cannot be scheduled again, so a new instance is
     * made each time. It starts at once (Date()) and repeats every 1000 ms at a fixed rate.
     */
    private fun displayCourseTime() {
        countdownTask.cancel()
        countdownTask = CourseTimerTask()
        timer.scheduleAtFixedRate(
            countdownTask, Date(), 1000
        )
    }

    /**
     * Resetting timeAt lets the next getCourseInfo response reassign it and restart the countdown;
     * setting value this way must happen on the main thread.
     */
    fun clearCache() {
        timeAt.value = null
    }

    /**
     * Shared target for fetched data, pushes and active-info updates; observers read its LiveData
     * fields.
     */
    val classInfo = TeacherState()
    /**
     * Replaced as a whole list by each successful getGradesList.
     */
    val subClassInfoListData = MutableLiveData<List<TeacherState>>()

    /**
     * Subscribes to class pushes; close is invoked only when a class-info change reports the class
     * as deleted.
     */
    fun registerNotify(close: () -> Unit) {
        RoomBoxIMNotify.receiveRoomboxClassClassModeChange { _, data, _ ->
            classInfo.rankLive.value = data.mode
        }
        RoomBoxIMNotify.receiveRoomboxClassClassPanelModeChange { _, data, _ ->
            classInfo.pageLive.value = data.panelMode
            RoomBoxLog.ii("class panel changed, panel = ${data.panelMode}")
        }

        // Any non-delete change re-runs getCourseInfo with isEnterClass false instead of applying
        // the push payload.
        RoomBoxIMNotify.receiveRoomboxClassClassInfoChange { _, data, _ ->
            if (!data.isDelete) {
                getCourseInfo()
                RoomBoxLog.ii("class info changed")
            } else {
                RoomBoxLog.ii("the class is deleted")
                close.invoke()
            }
        }

        // Replaces the main teacher or assistant only when the uid matches the one already held;
        // other users are ignored.
        RoomBoxIMNotify.receiveRoomboxClassUserJoinExit { _, data, _ ->
            val uid = data.uid
            if (uid == classInfo.mainTeacherLive.value?.uid) {
                classInfo.mainTeacherLive.value = TeacherInfo(data.uid, data.name,
                    data.realName, data.identity, data.onlineStat
                )
            } else if (uid == classInfo.assistantLive.value?.uid) {
                classInfo.assistantLive.value = AssistantInfo(data.uid, data.name,
                    data.realName, data.identity, data.onlineStat
                )
            }
        }

        // Checked before setting because LiveData notifies observers even when the new value
        // equals the old one.
        RoomBoxIMNotify.receiveRoomboxClassClassRecorderModeChange { _, modeChange, _ ->
            if (classInfo.countLive.value != modeChange.recorderMode) {
                classInfo.countLive.value = modeChange.recorderMode
            }
        }

        RoomBoxIMNotify.receiveRoomboxClassClassCommonSetChange { _, commonSetChange, _ ->
            classInfo.toggles.applyBitmask(commonSetChange.commonSet)
        }

        // Exceptions while reading the key-value list are swallowed, so a malformed push leaves
        // switchedClassId unchanged.
        RoomBoxIMNotify.receiveRoomboxPhoenixAddAttr { _, addAttr, _ ->
            try {
                for (kv in addAttr.kvsList) {
                    // If several entries match, the last non-empty value wins.
                    if (kv.key == "STORAGE_CMD_SWITCH_CLASS" && kv.value.isNotEmpty()) {
                        switchedClassId.value = kv.value
                    }
                }
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    /**
     * Smaller subscription set: class-info change, join/exit and common-set changes only, with the
     * same handling as registerNotify.
     */
    fun registerTeacherNotify(close: () -> Unit) {
        RoomBoxIMNotify.receiveRoomboxClassClassInfoChange { _, data, _ ->
            if (!data.isDelete) {
                getCourseInfo()
                RoomBoxLog.ii("class info changed")
            } else {
                RoomBoxLog.ii("the class is deleted")
                close.invoke()
            }
        }

        RoomBoxIMNotify.receiveRoomboxClassUserJoinExit { _, data, _ ->
            val uid = data.uid
            if (uid == classInfo.mainTeacherLive.value?.uid) {
                classInfo.mainTeacherLive.value = TeacherInfo(data.uid, data.name,
                    data.realName, data.identity, data.onlineStat
                )
            } else if (uid == classInfo.assistantLive.value?.uid) {
                classInfo.assistantLive.value = AssistantInfo(data.uid, data.name,
                    data.realName, data.identity, data.onlineStat
                )
            }
        }

        RoomBoxIMNotify.receiveRoomboxClassClassCommonSetChange { _, commonSetChange, _ ->
            classInfo.toggles.applyBitmask(commonSetChange.commonSet)
        }
    }


    /**
     * Requests info for RoomBoxConstants.cid; isEnterClass is passed on to updateMainTeacher and
     * updateAssistant. A response without data changes nothing, not even courseVersion.
     */
    fun getCourseInfo(
        isEnterClass: Boolean = false
    ) {
        val builder = ClassV1Tcp.PostInfoRequest.newBuilder()
            .setBody(
                ClassV1Tcp.DefinitionsClassId.newBuilder()
                    .setCid(RoomBoxConstants.cid.toString())
            )

        RoomBoxIMClassV1Request.postInfo(
            builder
        ) { response, _ ->
            RoomBoxLog.ii("get classroom info success info = $response")
            if (response.hasData()) {
                // Recorded before the fields are copied, so addActiveInfoObserve treats this
                // version as current from here on.
                courseVersion = response.data.version
                val info: ClassV1Tcp.DefinitionsClassInfoWithActive? = response.data
                if (info != null) {
                    classInfo.roomId = info.rid
                    classInfo.lessonId = info.cid
                    classInfo.courseId = info.name
                    classInfo.snapshot.start = info.timeAt.beginAt
                    classInfo.snapshot.end = info.timeAt.endAt
                    classInfo.updateMainTeacher(info.teacherList, isEnterClass)
                    classInfo.updateAssistant(info.assistantList, isEnterClass)
                    classInfo.showOnlineNum = info.showOnlineNum == 1
                    classInfo.toggles.applyBitmask(info.commonSet)
                    // Each LiveData field is set only when the value differs, which spares
                    // observers a redundant notification.
                    if (classInfo.rosterNumLive.value != info.rosterNum) {
                        classInfo.rosterNumLive.value = info.rosterNum
                    }
                    if (classInfo.rankLive.value != info.mode) {
                        classInfo.rankLive.value = info.mode
                    }
                    if (classInfo.pageLive.value != info.panelMode) {
                        classInfo.pageLive.value = info.panelMode
                    }
                    if (classInfo.countLive.value != info.recorderMode) {
                        classInfo.countLive.value = info.recorderMode
                    }
                    if (classInfo.levelLive.value != info.rtcSdk) {
                        classInfo.levelLive.value = info.rtcSdk
                    }
                }
                // Only the first response after timeAt is null starts the timer; later responses
                // do not reassign timeAt or reschedule.
                if (timeAt.value == null) {
                    timeAt.value = classInfo.snapshot
                    displayCourseTime()
                }
            }
        }   // end of get course info
    }

    /**
     * Sends fixed mode and layout values for the current cid. The callback only logs, so pageLive
     * changes only when a panel-mode push or a later fetch reports the new mode.
     */
    fun setClassPanelMode() {
        val builder = ClassV1Tcp.PostPanelModeUpdateRequest.newBuilder()
                                .setBody(
                                    ClassV1Tcp.DefinitionsModeUpdate.newBuilder()
                                        .setCid(RoomBoxConstants.cid.toString())
                                        .setMode(5)
                                        .setLayoutId("2")
                                )
        RoomBoxIMClassV1Request.postPanelModeUpdate(builder) { response, _ ->
            if (response.httpCode == HttpURLConnection.HTTP_OK) {
                RoomBoxLog.ii("teacher set class panel mode success")
            } else {
                RoomBoxLog.ii("teacher set class panel mode, error = ${response.errMsg}")
            }
        }
    }

    /**
     * Sends a common-set update with fixed op type, offset and set values; like setClassPanelMode,
     * the result is only logged and classInfo.toggles is untouched here.
     */
    fun allowStudentsMuteSelf() {
        val builder = ClassV1Tcp.PostCommonSetUpdateRequest.newBuilder()
            .setBody(
                ClassV1Tcp.DefinitionsCommonSetUpdate.newBuilder()
                    .setCid(RoomBoxConstants.cid.toString())
                    .setOpType(1)
                    .setOffset(1 shl 3)
                    .setSet(1)
            )
        RoomBoxIMClassV1Request.postCommonSetUpdate(builder) { response, _ ->
            if (response.httpCode == HttpURLConnection.HTTP_OK) {
                RoomBoxLog.ii("teacher set students mute self success")
            } else {
                RoomBoxLog.ii("teacher set students mute self, error = ${response.errMsg}")
            }
        }
    }

    /**
     * Builds one TeacherState per grade; an empty or failed response only logs and leaves
     * subClassInfoListData as it was.
     */
    fun getGradesList() {
        val builder = ClassV1Tcp.PostGradesRequest.newBuilder()
            .setBody(
                ClassV1Tcp.DefinitionsClassVersionPageQuery.newBuilder()
                    .setCid(RoomBoxConstants.cid.toString())
            )

        RoomBoxIMClassV1Request.postGrades(builder) { response, _ ->
            if (response.hasData() && response.data.gradesCount > 0) {
                val subInfoList = ArrayList<TeacherState>()
                response.data.gradesList.forEach { grade ->
                    subInfoList.add(TeacherState().apply {
                        // A null grade still adds a default TeacherState, so the list size always
                        // equals gradesList.
                        if (grade != null) {
                            roomId = grade.rid
                            lessonId = grade.cid
                            courseId = grade.name
                            snapshot.start = grade.timeAt.beginAt
                            snapshot.end = grade.timeAt.endAt
                            // Grades are always treated as not entering the class, so false is
                            // passed to both update calls.
                            updateMainTeacher(grade.teacherList, false)
                            updateAssistant(grade.assistantList, false)
                            showOnlineNum = grade.showOnlineNum == 1
                            if (rosterNumLive.value != grade.rosterNum) {
                                rosterNumLive.value = grade.rosterNum
                            }
                        }
                    })
                }
                // Unlike the callbacks that write to classInfo, this replaces the whole list value
                // at once.
                subClassInfoListData.value = subInfoList
                RoomBoxLog.ii("get grade list info success list = ${response.data.gradesList}")
            } else {
                RoomBoxLog.ii("get grade list info failed error = ${response.errMsg}")
            }
        }
    }

    /**
     * Cancels the task and then the Timer thread, so no tick posts after the ViewModel is gone.
     */
    override fun onCleared() {
        countdownTask.cancel()
        timer.cancel()
        super.onCleared()
    }

    /**
     * Updates arrive only while owner is active. Null updates and those with sessionOnline false
     * are ignored.
     */
    fun addActiveInfoObserve(owner: LifecycleOwner) {
        RoomBoxIMClassStateObserver.addActiveInfoObserve(owner) {
            run {
                if(it!= null && it.data.sessionOnline) {
                    // A version mismatch triggers a full refetch instead of using the pushed
                    // active info.
                    if(courseVersion != it.data.classCurVersion) {
                        getCourseInfo()
                    }else{
                        if(it.data.hasClassActiveInfo()) {
                            // A closed class only sets isClose to true; nothing here sets it back
                            // to false.
                            if(it.data.classActiveInfo.isClosed) {
                                isClose.value = true
                            } else {
                                if(classInfo.rankLive.value != it.data.classActiveInfo.mode) {
                                    classInfo.rankLive.value = it.data.classActiveInfo.mode
                                }
                                if(classInfo.pageLive.value != it.data.classActiveInfo.panelMode) {
                                    classInfo.pageLive.value = it.data.classActiveInfo.panelMode
                                }
                                if(classInfo.levelLive.value != it.data.classActiveInfo.rtcSdk) {
                                    classInfo.levelLive.value = it.data.classActiveInfo.rtcSdk
                                }
                                if(classInfo.countLive.value != it.data.classActiveInfo.recorderMode) {
                                    classInfo.countLive.value = it.data.classActiveInfo.recorderMode
                                }
                                // Applied on every update, with no change check, unlike the
                                // LiveData fields above.
                                classInfo.toggles.applyBitmask(it.data.classActiveInfo.commonSet)
                            }
                        }
                    }
                }
            }
        }
    }
}
