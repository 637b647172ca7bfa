package app.rightmenu

import androidx.lifecycle.Observer
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.briralin.course.ui.rightmenu.RoomBoxRightFloatingBtnFragment

/**
 * 聊天启用状态观察者 - 框架右侧悬浮按钮
 *
 * 根据收到的禁用状态、用户角色及用户信息计算是否允许使用聊天按钮，
 * 并更新聊天按钮的启用状态。
 *
 * @param fragment RoomBoxRightFloatingBtnFragment 实例
 */
class ChatEnableObserver(
    private val fragment: RoomBoxRightFloatingBtnFragment
) : Observer<Any?> {

    /**
     * 禁用状态变化时的回调
     *
     * 计算公式：`禁用状态 || 角色为 Visitor(访客) || 用户信息中的 handUp 为 true`
     * 满足任一条件即禁用聊天按钮（binding.rbIvBtnChat）。
     *
     * @param t 事件数据，应为 Boolean 类型
     */
    override fun onChanged(t: Any?) {
        // A null or non-Boolean value throws here.
        val chatDisabled = t as Boolean
        // Because || short-circuits, userInfo and handUp are read only when chat is not already
        // disabled and the role is not Visitor. On that path, a null userInfo or handUp throws.
        val disableChat =
            chatDisabled || RoomBoxConstants.userRole == RoomBoxRole.Visitor.value || fragment.chatActivity.memberViewModel.userInfo!!.handUp!!.value == true
        fragment.binding.rbIvBtnChat.isEnabled = !disableChat
    }
}
