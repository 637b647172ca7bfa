/*
 * Only text, icon and scheme take part in equals; enable, tip and url stay mutable.
 */
package cn.drasato.roombox.courselist.bean

data class SecondaryItem(
    val text: String,
    val icon: Int,
    val scheme: String
) {
    var enable: Boolean = true
    var tip: String? = null
    var url: String? = null
}
