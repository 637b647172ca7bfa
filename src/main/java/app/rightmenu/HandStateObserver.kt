/*
 * Mirrors the hand-raise state onto the hand button's selected flag and, for changes not marked
 * passive, shows a raise or lower tip.
 */
package app.rightmenu

import androidx.lifecycle.Observer
import app.classroom.model.HandUpStatus
import com.briralin.course.ui.rightmenu.RoomBoxHandUpState
import com.briralin.course.ui.rightmenu.RoomBoxRightFloatingBtnFragment

/**
 * 举手状态观察者 - 框架右侧悬浮按钮
 *
 * 举手状态变化时同步更新举手图标的选中态，
 * 并在非被动同步时显示对应提示。
 *
 * @param fragment RoomBoxRightFloatingBtnFragment 实例
 */
class HandStateObserver(
    private val fragment: RoomBoxRightFloatingBtnFragment
) : Observer<Any?> {

    /**
     * 举手状态变化时的回调
     *
     * 1. 将举手状态(handUpStatus)同步到 binding.rbIvBtnHand.isSelected
     * 2. 如果不是被动同步(isPassive=false)，显示举手/放手提示
     *
     * @param data 事件数据，应为 HandUpStatus 类型（Observer<Any?> 泛型要求）
     */
    override fun onChanged(data: Any?) {
        val handUpStatus = data as HandUpStatus
        fragment.binding.rbIvBtnHand.isSelected = handUpStatus.handUpStatus
        // Passive updates only resync the icon with no tip; an active true shows the HandUp text
        // and an active false shows HandDown.
        if (!handUpStatus.isPassive) {
            fragment.showHandUpTip(if (handUpStatus.handUpStatus) RoomBoxHandUpState.HandUp.text else RoomBoxHandUpState.HandDown.text)
        }
    }
}
