/*
 * One option: a typed key, its shown title and a selected flag.
 */
package cn.drasato.roombox.dialog.more

data class SingleChoiceItem<T>(
    val key: T,
    var title: String,
    var selected: Boolean = false,
)
