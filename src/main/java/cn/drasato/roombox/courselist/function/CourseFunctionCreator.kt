/*
 * Builds the buttons and entries shown for one course day: one major button plus an ordered list
 * of secondary entries. The choice depends on the classroom status, template id, role id and other
 * flags on the bean. create maps classroom_status to a ClassState through getClassState. It then
 * takes the major item from getMajorItemBefore, getMajorItemDuring or getMajorItemAfter and builds
 * the secondary list for that state. The private predicates read only the bean, the live-streaming
 * support check and the low-performance config switch, and several state branches share them, so
 * editing one predicate moves entries in more than one state. serverTime is only compared with
 * unlockTime to decide whether a locked lesson may open.
 */
package cn.drasato.roombox.courselist.function

import cn.drasato.roombox.R
import cn.drasato.roombox.constants.Config
import cn.drasato.roombox.courselist.bean.ClassState
import cn.drasato.roombox.courselist.bean.CourseFunctionData
import cn.drasato.roombox.courselist.bean.CourseMajorStyle
import cn.drasato.roombox.courselist.bean.MajorItem
import cn.drasato.roombox.courselist.bean.SecondaryItem
import cn.drasato.roombox.courselist.bean.XDFRoomCourseDayBean
import cn.drasato.roombox.live.TeacherLiveStreaming

import com.common.constants.RoomBoxClassType
import com.common.constants.RoomBoxRole
import com.briralin.tools.RoomBoxGsonUtils
import com.briralin.tools.RoomBoxUtils

object CourseFunctionCreator {

    /**
     * Exposed as a static for Java callers. Any status that getClassState does not recognise lands
     * in the During branch with the in-class entries. For the writing-board entry, the Before
     * branch adds it disabled and the During branch adds it enabled. In the During branch the list
     * order is low-performance, then monitor, then writing board.
     */
    @JvmStatic
    fun create(courseDayBean: XDFRoomCourseDayBean, serverTime: Long): CourseFunctionData {
        return when (getClassState(courseDayBean.classroom_status)) {
            ClassState.Before -> {
                val secondaryList = mutableListOf<SecondaryItem>()
                if (showWritingBoard(courseDayBean)){
                    val writingBoard = SecondaryItem(
                        "手写板",
                        R.drawable.rb_v2_icon16_wacom,
                        "/course/writingBoard"
                    )
                    // Before class the entry is listed but cannot be opened; its tip fills the
                    // start-time string with preEnterTime.
                    writingBoard.enable = false
                    writingBoard.tip = String.format(
                        RoomBoxUtils.getApp().getString(R.string.course_start_class_time),
                        courseDayBean.preEnterTime
                    )
                    secondaryList.add(writingBoard)
                }
                CourseFunctionData().apply {
                    major = getMajorItemBefore(courseDayBean, serverTime)
                    this.secondaryList = secondaryList
                }
            }
            ClassState.During,ClassState.Unknown -> {
                val secondaryList = mutableListOf<SecondaryItem>()
                if (shouldShowLowPerformanceEntry(courseDayBean)) {
                    secondaryList.add(
                        SecondaryItem(
                            text = "低性能观看",
                            icon = R.drawable.rb_v2_icon16_audit_model,
                            scheme = "/course/lowPerformance"
                        )
                    )
                }
                if (showCourseMonitor(courseDayBean)) {
                    secondaryList.add(
                        SecondaryItem(
                            text = "直播监控",
                            icon = R.drawable.rb_v2_icon16_monitor,
                            scheme = "/course/monitor"
                        )
                    )
                }
                if (showWritingBoard(courseDayBean)) {
                    secondaryList.add(
                        SecondaryItem(
                            "手写板",
                            R.drawable.rb_v2_icon16_wacom,
                            "/course/writingBoard"
                        )
                    )
                }
                CourseFunctionData().apply {
                    major = getMajorItemDuring(courseDayBean, serverTime)
                    this.secondaryList = secondaryList
                }
            }
            ClassState.After -> {
                CourseFunctionData().apply {
                    major = getMajorItemAfter(courseDayBean, serverTime)
                    // The after-class list is only replaced when the role passes
                    // judgeShowWorkAndReport and the template id is between 1 and 5. Otherwise
                    // secondaryList stays as CourseFunctionData constructs it.
                    if (judgeShowWorkAndReport(courseDayBean.classroom_role_id)
                        && isNormalClassType(courseDayBean.template_id)
                    ) {
                        secondaryList = getSecondaryItemsAfter(courseDayBean)
                    }
                }
            }
        }
    }

    /**
     * Builds the after-class entries in a fixed order: report, then follow-up work, then
     * exploration. When pythonWorkInfo parses, its reportUrl wins over the bean's studyReportUrl.
     * For example, an empty reportUrl with studyReportUrl set yields one report entry pointing at
     * studyReportUrl.
     */
    private fun getSecondaryItemsAfter(courseDayBean: XDFRoomCourseDayBean): MutableList<SecondaryItem> {
        val items = mutableListOf<SecondaryItem>()
        val studyReportAndWork = getPythonWork(courseDayBean.pythonWorkInfo)
        if (studyReportAndWork != null) {
            if (hasStudyReport(studyReportAndWork.reportUrl)) {
                items.add(SecondaryItem(
                    text = RoomBoxUtils.getApp().getResources()
                        .getString(R.string.学习报告),
                    icon = R.drawable.rb_v2_icon16_exercises,
                    scheme = "/course/report"
                ).apply {
                    url = studyReportAndWork.reportUrl
                })
            } else if(hasStudyReport(courseDayBean.studyReportUrl)) {
                items.add(
                    SecondaryItem(
                        text = RoomBoxUtils.getApp().getResources()
                            .getString(R.string.学习报告),
                        icon = R.drawable.rb_v2_icon16_exercises,
                        scheme = "/course/report"
                    ).apply {
                        url = courseDayBean.studyReportUrl
                    }
                )
            }
            // The work entry comes only from the parsed info; the bean has no fallback URL for it.
            if (!studyReportAndWork.workUrl.isNullOrEmpty()){
                items.add(SecondaryItem(
                    text = "课后巩固",
                    icon = R.drawable.rb_v2_icon16_consolidate,
                    scheme = "/course/pythonWork"
                ).apply {
                    url = studyReportAndWork.workUrl
                })
            }
        } else if(hasStudyReport(courseDayBean.studyReportUrl)) {
            items.add(
                SecondaryItem(
                    text = RoomBoxUtils.getApp().getResources()
                        .getString(R.string.学习报告),
                    icon = R.drawable.rb_v2_icon16_exercises,
                    scheme = "/course/report"
                ).apply {
                    url = courseDayBean.studyReportUrl
                }
            )
        }
        // isGgbOpen is a plain role check, and hasStudyReport is reused here as a non-empty test
        // on practiceUrl.
        if (isGgbOpen(courseDayBean) && hasStudyReport(courseDayBean.practiceUrl)) {
            items.add(
                SecondaryItem(
                    text = "知识探究",
                    icon = R.drawable.rb_v2_icon16_explore,
                    scheme = "/course/ggb"
                ).apply {
                    url = courseDayBean.practiceUrl
                }
            )
        }
        return items
    }

    /**
     * Assistants and administrators get the monitor entry; the check compares raw ids against the
     * enum values.
     */
    private fun showCourseMonitor(courseDayBean: XDFRoomCourseDayBean): Boolean {
        return courseDayBean.classroom_role_id == RoomBoxRole.Assistant.value
                || courseDayBean.classroom_role_id == RoomBoxRole.Administrator.value
    }

    /**
     * All three must hold: template id 1 to 5, a writing_board flag of exactly 1, and role id 1 or
     * 2.
     */
    private fun showWritingBoard(courseDayBean: XDFRoomCourseDayBean): Boolean {
        return isNormalClassType(courseDayBean.template_id)
                && courseDayBean.writing_board == 1
                && judgeShowWritingBoard(courseDayBean.classroom_role_id)
    }

    /**
     * Device support is checked first. After that it needs teacherEntryShow 1, role id 1 and
     * template id 5. A null entryConfig makes the first comparison false.
     */
    private fun shouldShowBroadcastEntry(courseDayBean: XDFRoomCourseDayBean): Boolean {
        return if (TeacherLiveStreaming.isSupported()) {
            courseDayBean.entryConfig?.teacherEntryShow == 1
                    && courseDayBean.classroom_role_id == 1
                    && courseDayBean.template_id == 5
        } else {
            false
        }
    }

    /**
     * Requires teacherEntryShow 1, a template that maps to VIDEOS_CLASS, and the teacher or
     * assistant role. Roles are resolved through getRole here, whereas the sibling checks compare
     * raw ids.
     */
    private fun shouldShowViPTeacherEntry(courseDayBean: XDFRoomCourseDayBean): Boolean {
        return courseDayBean.entryConfig?.teacherEntryShow == 1
                && RoomBoxClassType.getClassType(courseDayBean.template_id) == RoomBoxClassType.VIDEOS_CLASS
                && (RoomBoxRole.getRole(courseDayBean.classroom_role_id) == RoomBoxRole.Teacher
                || RoomBoxRole.getRole(courseDayBean.classroom_role_id) == RoomBoxRole.Assistant)

    }

    /**
     * A chain of guards, each of which returns false on failure: the config switch, templates 100
     * and 101 excluded, entryType exactly the string "3", and a student or visitor role.
     */
    private fun shouldShowLowPerformanceEntry(courseDayBean: XDFRoomCourseDayBean): Boolean {
        if (!Config.isEnableLowPerformanceEntry()) return false
        if (courseDayBean.template_id == 100 || courseDayBean.template_id == 101) return false
        if (courseDayBean.entryType != "3") return false
        if (!permissionRole(courseDayBean)) return false
        return true
    }

    /**
     * Before class, only template 100 can end up enabled. Every other template keeps isVisible
     * false and an empty route and only carries a tip.
     */
    private fun getMajorItemBefore(courseDayBean: XDFRoomCourseDayBean, serverTime: Long): MajorItem {
        var isVisible = false
        var route: String = ""
        val text: String
        // canStudy 0 takes precedence over isExpired when both are set. This base tip is only kept
        // where a later branch hands it back.
        var tip: String = if (courseDayBean.canStudy == 0) {
            "你不在该教室中"
        } else if (courseDayBean.isExpired == 1) {
            "课程已失效"
        } else {
            ""
        }
        when (courseDayBean.template_id) {
            100 -> {
                text = RoomBoxUtils.getApp().getResources()
                    .getString(R.string.立即学习)
                isVisible = courseDayBean.isExpired != 1
                route = ""
                tip = when {
                    // A lesson is locked when studyMode is 1 and serverTime is still below
                    // unlockTime. For example, 1000 minus 1500 gives -500, so it is locked. Both
                    // values must use the same unit.
                    courseDayBean.studyMode == 1 && serverTime - courseDayBean.unlockTime < 0 -> {
                        // stays disabled until the lesson is unlocked
                        isVisible = false
                        "解锁后可以进入学习"
                    }
                    // isNullOrBlank treats whitespace-only URLs as missing material; a null
                    // recordedMedia counts as missing too.
                    courseDayBean.recordedMedia?.url.isNullOrBlank() -> {
                        RoomBoxUtils.getApp().getResources().getString(R.string.no_teaching_materials_tips)
                    }
                    else -> {
                        route = "/course/record"
                        // Only this branch keeps the canStudy or expired message; it is also the
                        // only one that sets a route.
                        tip
                    }
                }
            }
            101 -> {
                text = RoomBoxUtils.getApp().getResources().getString(R.string.立即学习)
                route = ""
                // Template 101 never enables before class; the tip differs for teacher, assistant
                // and administrator roles.
                tip = if (isNotSupportEnterRoom(courseDayBean)) {
                    RoomBoxUtils.getApp().getString(R.string.enter_room_tips)
                } else {
                    String.format(
                        RoomBoxUtils.getApp().getString(R.string.course_start_class_time_qa),
                        courseDayBean.preEnterTime
                    )
                }
            }
            else -> {
                text = RoomBoxUtils.getApp().getResources().getString(R.string.进入教室)
                route = ""
                tip = if (isNotSupportEnterRoom(courseDayBean)) {
                    // Staff roles that qualify for the teacher or broadcast entry see the
                    // start-time tip. Other staff roles get the enter_room_tips text instead.
                    if (shouldShowViPTeacherEntry(courseDayBean) || shouldShowBroadcastEntry(
                            courseDayBean
                        )
                    ) {
                        String.format(
                            RoomBoxUtils.getApp()
                                .getString(R.string.course_start_class_time),
                            courseDayBean.preEnterTime
                        )
                    } else {
                        RoomBoxUtils.getApp().getString(R.string.enter_room_tips)
                    }
                } else {
                    // For offline courses, the offline hint replaces the start-time tip for
                    // non-staff roles.
                    if (isOfflineTeach(courseDayBean)) {
                        RoomBoxUtils.getApp()
                            .getString(R.string.course_offline_enter_tip)
                    } else {
                        String.format(
                            RoomBoxUtils.getApp()
                                .getString(R.string.course_start_class_time),
                            courseDayBean.preEnterTime
                        )
                    }
                }
            }
        }
        return MajorItem(
            enable = isVisible,
            style = CourseMajorStyle.SOLID,
            text = text,
            scheme = route,
            tips = tip
        )
    }

    /**
     * isVisible starts true here, unlike before class, so templates that never reassign it would
     * stay enabled.
     */
    private fun getMajorItemDuring(courseDayBean: XDFRoomCourseDayBean, serverTime: Long): MajorItem {
        var isVisible = true
        var route: String = ""
        val text: String
        // For staff roles the tip is empty when a teacher or broadcast entry applies, and
        // enter_room_tips otherwise. For others, an offline course in canary gives an empty tip,
        // an offline course outside canary gives the offline hint, and anything else falls back to
        // the canStudy and expired messages.
        var tip: String = if (isNotSupportEnterRoom(courseDayBean)) {
            if (shouldShowBroadcastEntry(courseDayBean) || shouldShowViPTeacherEntry(courseDayBean)) {
                ""
            } else {
                RoomBoxUtils.getApp().getResources().getString(R.string.enter_room_tips)
            }
        } else {
            if (isOfflineTeach(courseDayBean) && offlineInCanary(courseDayBean)) {
                ""
            } else {
                if (isOfflineTeach(courseDayBean)) {
                    RoomBoxUtils.getApp().getString(R.string.course_offline_enter_tip)
                } else {
                    if (courseDayBean.canStudy == 0) "你不在该教室中" else if (courseDayBean.isExpired == 1) "课程已失效" else ""
                }
            }
        }
        when (courseDayBean.template_id) {
            100 -> {
                text = RoomBoxUtils.getApp().getResources().getString(R.string.立即学习)
                isVisible = courseDayBean.isExpired != 1
                tip = if (courseDayBean.studyMode == 1 && serverTime - courseDayBean.unlockTime < 0) {
                    // stays disabled until the lesson is unlocked
                    isVisible = false
                    "解锁后可以进入学习"
                } else {
                    if (courseDayBean.recordedMedia?.url.isNullOrBlank()) {
                        RoomBoxUtils.getApp().getResources().getString(R.string.no_teaching_materials_tips)
                    } else {
                        route = "/course/record"
                        tip
                    }
                }
            }

            101 -> {
                text = RoomBoxUtils.getApp().getResources().getString(R.string.立即学习)
                // Template 101 opens only for non-staff roles, and it keeps the base tip.
                isVisible = !isNotSupportEnterRoom(courseDayBean)
                if (isVisible) {
                    route = "/course/recordQA"
                }
            }

            else -> {
                text = RoomBoxUtils.getApp().getResources().getString(R.string.进入教室)
                // Worked cases: a student on an online course gives !(false || false), so the
                // button is enabled. An offline student outside canary is disabled. An offline
                // student or visitor in canary is enabled through the last term. Staff with
                // neither a teacher nor a broadcast entry are disabled.
                isVisible = shouldShowViPTeacherEntry(courseDayBean) || shouldShowBroadcastEntry(
                    courseDayBean
                ) || !(isOfflineTeach(courseDayBean) || isNotSupportEnterRoom(courseDayBean)) || (isOfflineTeach(
                    courseDayBean
                ) && offlineInCanary(courseDayBean) && permissionRole(courseDayBean))
                route = if (isVisible) {
                    // Priority order: the teacher-entry route, then the live route, then the plain
                    // classroom route.
                    if (shouldShowViPTeacherEntry(courseDayBean))"/course/enterRoom/teach"
                    else if (shouldShowBroadcastEntry(courseDayBean))"/course/enterLive"
                    else "/course/enterRoom"
                } else {
                    ""
                }
            }
        }
        return MajorItem(
            enable = isVisible,
            style = CourseMajorStyle.SOLID,
            text = text,
            scheme = route,
            tips = tip
        )
    }

    /**
     * Only a value of exactly 1 counts as in canary.
     */
    private fun offlineInCanary(courseDayBean: XDFRoomCourseDayBean): Boolean {
        return courseDayBean.offlineInClassEnterOrganizationIdInCanary == 1
    }

    /**
     * Student and visitor are the roles treated as attendees by the entry and offline checks.
     */
    private fun permissionRole(courseDayBean: XDFRoomCourseDayBean): Boolean {
        return RoomBoxRole.getRole(courseDayBean.classroom_role_id) == RoomBoxRole.Student
                || RoomBoxRole.getRole(courseDayBean.classroom_role_id) == RoomBoxRole.Visitor
    }

    /**
     * Style is the one thing decided per branch here: SOLID for templates 100 and 101, STROKE for
     * every other template.
     */
    private fun getMajorItemAfter(courseDayBean: XDFRoomCourseDayBean, serverTime: Long): MajorItem {
        var isVisible = true
        var route: String = ""
        val text: String
        val style: CourseMajorStyle
        var tip: String = if (courseDayBean.canStudy == 0) {
            "你不在该教室中"
        } else if (courseDayBean.isExpired == 1) {
            "课程已失效"
        } else {
            ""
        }
        when (courseDayBean.template_id) {
            100 -> {
                text = RoomBoxUtils.getApp().getResources().getString(R.string.立即学习)
                isVisible = courseDayBean.isExpired != 1
                style = CourseMajorStyle.SOLID
                // Unlike the earlier states, a locked lesson here only changes the tip; enable
                // still follows isExpired alone and the route stays empty.
                tip = if (courseDayBean.studyMode == 1 && serverTime - courseDayBean.unlockTime < 0) {
                    "解锁后可以进入学习"
                } else {
                    if (courseDayBean.recordedMedia?.url.isNullOrBlank()) {
                        RoomBoxUtils.getApp().getResources().getString(R.string.no_teaching_materials_tips)
                    } else {
                        route = "/course/record"
                        tip
                    }
                }
            }
            101 -> {
                text = RoomBoxUtils.getApp().getResources().getString(R.string.立即学习)
                if (courseDayBean.isExpired == 1) {
                    isVisible = false
                }
                style = CourseMajorStyle.SOLID
                // The route is set whatever isExpired is; the enable flag alone carries the
                // expired state.
                route = "/course/record"
            }
            else -> {
                // Only playback status 1 enables the button. Any other status, or a null playback,
                // shows the alternate text and leaves the route empty.
                isVisible = courseDayBean.playback?.status == 1
                text = if (isVisible) {
                    RoomBoxUtils.getApp().getResources().getString(R.string.view_playback)
                } else {
                    RoomBoxUtils.getApp().getResources().getString(R.string.回放生成中)
                }
                route = if (isVisible) "/course/playback" else route
                style = CourseMajorStyle.STROKE

            }
        }
        return MajorItem(
            enable = isVisible,
            style = style,
            text = text,
            scheme = route,
            tips = tip
        )
    }

    /**
     * Worked mapping: 0 gives Before, 2 gives After, and 1, 3 or 4 give During. Any other value,
     * such as -1, gives Unknown.
     */
    fun getClassState(classroomStatus: Int): ClassState = when (classroomStatus) {
        0 -> ClassState.Before
        1, 3, 4 -> ClassState.During
        2 -> ClassState.After
        else -> ClassState.Unknown
    }

    /**
     * Any non-empty string counts, so a whitespace-only URL passes here, unlike the isNullOrBlank
     * check used for recorded media.
     */
    private fun hasStudyReport(url: String?): Boolean {
        return !url.isNullOrEmpty()
    }

    /**
     * Accepts either a raw JSON string or an already deserialised object; non-strings are
     * serialised back to JSON and then parsed as PythonWorkInfo. runCatching turns any parse or
     * serialisation exception into null, so bad data quietly falls back to the bean's report URL.
     */
    private fun getPythonWork(pythonWorkInfo: Any?): XDFRoomCourseDayBean.PythonWorkInfo? {
        if (pythonWorkInfo == null) return null
        return runCatching {
            val json = if (pythonWorkInfo is String) {
                pythonWorkInfo
            } else {
                RoomBoxGsonUtils.toJson(pythonWorkInfo)
            }
            RoomBoxGsonUtils.fromJson(
                json,
                XDFRoomCourseDayBean.PythonWorkInfo::class.java
            )
        }.getOrNull()
    }


    /**
     * Teacher, assistant and administrator count as staff who cannot use the normal classroom
     * entry.
     */
    private fun isNotSupportEnterRoom(courseDayBean: XDFRoomCourseDayBean): Boolean =
        courseDayBean.classroom_role_id == RoomBoxRole.Teacher.value
                || courseDayBean.classroom_role_id == RoomBoxRole.Assistant.value
                || courseDayBean.classroom_role_id == RoomBoxRole.Administrator.value

    /**
     * Only an offline value of exactly 1 marks an offline course.
     */
    private fun isOfflineTeach(courseDayBean: XDFRoomCourseDayBean) = courseDayBean.offline == 1


    private fun isGgbOpen(courseDayBean: XDFRoomCourseDayBean): Boolean {
        return courseDayBean.classroom_role_id == 3
    }

    /**
     * Template ids 1 through 5 count as normal; 100, 101 and all other ids do not.
     */
    private fun isNormalClassType(type: Int): Boolean {
        when (type) {
            1, 2, 3, 4, 5 -> {
                return true
            }
        }
        return false
    }

    /**
     * Role ids 1, 2 and 5 hide the after-class entries. Every other id shows them, including ids
     * that are not recognised.
     */
    private fun judgeShowWorkAndReport(roleId: Int): Boolean {
        when (roleId) {
            1, 2, 5 -> {
                return false
            }
        }
        return true
    }

    /**
     * Only role ids 1 and 2 may see the writing board.
     */
    private fun judgeShowWritingBoard(roleId: Int): Boolean {
        when (roleId) {
            1, 2 -> {
                return true
            }
        }
        return false
    }
}
