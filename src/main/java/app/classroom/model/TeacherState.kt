/*
 * Holds classroom-wide teacher-side state as LiveData fields grouped into small holder classes,
 * plus plain room, lesson and course identifiers. The two update methods turn the first entry of a
 * teacher list into a main teacher or assistant record and publish it only when it differs or a
 * refresh is forced. Because LiveData values are set directly, these methods must be called on the
 * main thread.
 */
package app.classroom.model

import androidx.lifecycle.MutableLiveData
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp

class TeacherState {
    var dirty: Boolean = false
    var roomId: String = ""
    var lessonId: String = ""
    var courseId: String = ""

    var snapshot: TimeRange = TimeRange()

    /** 主讲老师信息 */
    val mainTeacherLive = MutableLiveData<TeacherInfo>()
    /** 助教信息 */
    val assistantLive = MutableLiveData<AssistInfo>()

    /** 主讲/助讲模式（RoomBoxSpeakerMode 的 value） */
    val speakerMode = MutableLiveData<Int>()
    val rankLive = MutableLiveData<Int>()
    val pageLive = MutableLiveData<Int>()
    val countLive = MutableLiveData<Int>()

    var levelLive = MutableLiveData<Int>()

    var showOnlineNum: Boolean = false
    val rosterNumLive = MutableLiveData<Int>()

    /**
     * Holds twelve bit-driven LiveData that are filled by ToggleState.applyBitmask.
     */
    val toggles = ToggleState()

    /** 课堂状态、信号源、音视频列表刷新、视频回放 */
    val classStatus = MutableLiveData<Boolean>()
    val signalSource = MutableLiveData<Int>()
    val avListRefresh = MutableLiveData<Int>()
    val videoPlayback = MutableLiveData<Int>()

    /** 共享中的用户与当前学生 */
    val shareUser = MutableLiveData<StudentInfo>()
    val studentUser = MutableLiveData<StudentInfo>()

    /** 本端音视频是否被老师关闭 */
    val controls = Controls()
    /** 全员禁言 */
    val muteState = MuteState()
    /** 举手是否被禁止 */
    val handUpState = HandUpState()
    /** 举手、上麦开关与锁屏 */
    val interaction = Interaction()
    /** 白板与视频是否互换 */
    val layoutState = LayoutState()

    class Controls {
        val audioMuted = MutableLiveData<Boolean>()
        val videoMuted = MutableLiveData<Boolean>()
    }

    class MuteState {
        val allMuted = MutableLiveData<Boolean>()
    }

    class HandUpState {
        val forbidden = MutableLiveData<Boolean>()
    }

    class Interaction {
        val handUp = MutableLiveData<Boolean>()
        val micSwitch = MutableLiveData<Boolean>()
        val screenLocked = MutableLiveData<Boolean>()
    }

    class LayoutState {
        val whiteBoardSwitched = MutableLiveData<Boolean>()
    }

    /**
     * A null or empty list publishes null, which clears the main teacher; only the first list
     * entry is read, so any extra entries are ignored.
     */
    fun updateMainTeacher(data: List<ClassV1Tcp.DefinitionsTeacherSimple>?, force: Boolean) {
        val teacher = if (data.isNullOrEmpty()) {
            null
        } else {
            val info = data[0]
            TeacherInfo(
                info.uid,
                info.name,
                info.realName,
                info.identity,
                info.onlineStat
            )
        }
        // When force is set, an equal value is republished so observers run again; the share user
        // is set before the teacher, so observers of mainTeacherLive already see the matching
        // shareUser.
        if (mainTeacherLive.value != teacher || force) {
            // The share tile shows the main teacher: MultiVideoPanel matches state echoes by this uid.
            shareUser.value = teacher?.let { StudentInfo().apply { setUid(it.uid) } }
            mainTeacherLive.value = teacher
        }
    }

    fun updateAssistant(data: List<ClassV1Tcp.DefinitionsTeacherSimple>?, force: Boolean) {
        val assistant = if (data.isNullOrEmpty()) {
            null
        } else {
            val info = data[0]
            AssistInfo(
                info.uid,
                info.name,
                info.realName,
                info.identity,
                info.onlineStat
            )
        }
        // AssistInfo is a data class, so an assistant with identical fields is skipped unless
        // force is set; null also compares equal to null.
        if (assistantLive.value != assistant || force) {
            assistantLive.value = assistant
        }
    }

}
