/*
 * Immutable major action holding an enabled flag, a style, a text, a scheme and tips that default
 * to empty.
 */
package cn.drasato.roombox.courselist.bean

data class MajorItem(
    val enable: Boolean,
    val style: CourseMajorStyle,
    val text: String,
    val scheme: String,
    val tips: String = ""
)
