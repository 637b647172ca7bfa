/*
 * Callback for a tap on a list row, given the row's item and position.
 */
package cn.drasato.roombox.dialog.more

interface SingleChoiceClickedListener<T> {
    fun onItemClicked(bean: T, pos: Int)
}
