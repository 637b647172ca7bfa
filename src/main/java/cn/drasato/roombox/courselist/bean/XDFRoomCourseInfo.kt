/*
 * Immutable data holders for a room's course, where a nullable classroom wraps one course record
 * with its ids, start and end times, status and stream addresses.
 */
package cn.drasato.roombox.courselist.bean

/**
 * Because classroom is nullable, callers must check for null before reading any course field.
 */
data class XDFRoomCourseInfo(
    val classroom: RoomBoxCourseBean?
) {
    data class RoomBoxCourseBean(
        val id: Long,
        val name: String,
        val templateId: Int,
        val mainId: Long,
        val startTime: Long,
        val endTime: Long,
        val status: Int,
        val degradedH5Url: String,
        val h5Url: String, // h5地址
        val roleId: Int,
        val entryClassroomId: Long,
        val version: Int,
        val baseInfo: String,
        val liveStreamPullUrl: Any,
        val liveStreamPushUrl: String,
        val teacherMobileLiveLayout: Int
    )
}
