package app.rightmenu

import androidx.lifecycle.Observer
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.briralin.course.ui.rightmenu.RoomBoxRightFloatingBtnFragment

/**
 * 教师聊天设置观察者 - 框架右侧悬浮按钮
 *
 * 根据条件决定是否允许使用聊天按钮（binding.rbIvBtnChat）。
 *
 * @param fragment RoomBoxRightFloatingBtnFragment 实例
 */
class TeaChatEnableObserver(
    private val fragment: RoomBoxRightFloatingBtnFragment
) : Observer<Any?> {

    /**
     * 观察回调
     *
     * 更新聊天按钮的可用状态：
     * - 收到 true、角色为访客(Visitor)或 teaSet 为 true 时禁用
     * - 否则允许使用聊天功能
     *
     * @param t 事件数据，应为 Boolean 类型
     */
    override fun onChanged(t: Any?) {
        val teaChatDisabled = t as Boolean
        // 检查是否允许聊天
        val disableChat =
            teaChatDisabled || RoomBoxConstants.userRole == RoomBoxRole.Visitor.value || fragment.chatActivity.chatViewModel.teaSet.value == true
        fragment.binding.rbIvBtnChat.isEnabled = !disableChat
    }
}
