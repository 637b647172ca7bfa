package app.rightmenu

import androidx.lifecycle.Observer
import com.briralin.course.ui.rightmenu.RoomBoxRightFloatingBtnFragment

/**
 * Star 数量观察者 - 框架右侧悬浮按钮
 *
 * star 数量变化时更新显示。
 *
 * @param fragment RoomBoxRightFloatingBtnFragment 实例
 */
class StarCountObserver2(
    private val fragment: RoomBoxRightFloatingBtnFragment
) : Observer<Any?> {

    /**
     * star 数量变化时的回调
     *
     * 将新的 star 数量更新到 binding.rbTvStar 中。
     *
     * @param data 事件数据，应为 Int 类型的新 star 数量
     */
    override fun onChanged(data: Any?) {
        // A null or non-Int value throws here, so the source must only emit star counts.
        fragment.binding.rbTvStar.text = (data as Int).toString()
    }
}
