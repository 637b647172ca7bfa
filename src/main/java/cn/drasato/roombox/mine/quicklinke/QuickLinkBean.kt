/*
 * Quick-link entry; showMark sits outside the constructor, so equality ignores it.
 */
package cn.drasato.roombox.mine.quicklinke

data class QuickLinkBean(val resId: Int, val name: String, val scheme: String) {
    var showMark = false
}
