package app.rightmenu

import androidx.lifecycle.Observer
import com.briralin.course.ui.rightmenu.RoomBoxRightFloatingBtnFragment
import com.briralin.course.ui.viewmodel.RoomBoxBadge

/**
 * Badge 变化观察者 - 框架右侧悬浮按钮
 *
 * badge 变化时更新徽章显示。
 *
 * @param fragment RoomBoxRightFloatingBtnFragment 实例
 */
class BadgeObserver2(
    private val fragment: RoomBoxRightFloatingBtnFragment
) : Observer<Any?> {

    /**
     * badge 变化时的回调
     *
     * 调用 fragment.updateBadge(RoomBoxBadge) 更新徽章显示。
     *
     * @param t 事件数据，应为 RoomBoxBadge
     */
    override fun onChanged(t: Any?) {
        // The cast is non-nullable, so a null badge throws here instead of reaching updateBadge.
        val badge = t as RoomBoxBadge
        // 更新徽章显示
        fragment.updateBadge(badge)
    }
}
