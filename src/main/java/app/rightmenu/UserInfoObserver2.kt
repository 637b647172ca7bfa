package app.rightmenu

import androidx.lifecycle.Observer
import com.briralin.course.ui.rightmenu.RoomBoxRightFloatingBtnFragment

/**
 * 用户信息观察者 - 框架右侧悬浮按钮
 *
 * 收到 true 时查询 ViewModel 中的用户信息，更新用户信息视图、star 数量和 badge。
 *
 * @param fragment RoomBoxRightFloatingBtnFragment 实例
 */
class UserInfoObserver2(
    private val fragment: RoomBoxRightFloatingBtnFragment
) : Observer<Any?> {

    /**
     * 当数据为 true 时，执行以下操作：
     * 1. 从 memberViewModel 获取 UserInfo 对象
     * 2. 将 UserInfo 设置到 binding.rbUserInfoView
     * 3. 更新 star 数量（rbTvStar）
     * 4. 调用 updateBadge(badge) 更新徽章
     *
     * @param data 事件数据，应为 Boolean 类型
     */
    override fun onChanged(data: Any?) {
        // A null or non-Boolean value throws here; false leaves every view untouched.
        if (data as Boolean) {
            val userInfo = fragment.chatActivity.memberViewModel.userInfo
            fragment.binding.rbUserInfoView.bindStudent(userInfo)
            // If userInfo or starNum is null, toString() on the null value shows the text "null".
            fragment.binding.rbTvStar.text = userInfo?.starNum?.value.toString()
            val badge = userInfo?.badge?.value
            // The badge may be null and is passed to updateBadge as is.
            fragment.updateBadge(badge)
        }
    }
}
