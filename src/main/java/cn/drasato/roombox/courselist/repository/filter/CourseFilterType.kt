/*
 * Status choices for the day-course filter, each with a display tag.
 */
package cn.drasato.roombox.courselist.repository.filter

enum class CourseFilterType(val typeTag: String) {
    All("全部"),
    Unfinished("未完成"),
    Finished("已完成")
}
