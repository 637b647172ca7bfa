/*
 * Two style choices, STROKE or SOLID, used by MajorItem.style.
 */
package cn.drasato.roombox.courselist.bean

enum class CourseMajorStyle {
    STROKE, SOLID
}
