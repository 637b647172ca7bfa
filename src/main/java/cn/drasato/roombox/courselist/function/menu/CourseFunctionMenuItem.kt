package cn.drasato.roombox.courselist.function.menu

/**
 * 课程功能菜单项数据模型
 *
 * 描述:  包含图标、名称、跳转协议和可用状态
 *
 */
data class CourseFunctionMenuItem(
    val icon: Int,              // 图标资源 ID
    val actionName: String,     // 功能名称
    val scheme: String          // 跳转协议
) {
    /**
     * These are outside the constructor, so equals, hashCode and copy ignore them.
     */
    var url: String? = null
    var enabled: Boolean = true
}
