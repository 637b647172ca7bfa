package app.rightmenu

import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.roombox.Glide
import com.briralin.course.ui.operation.OperationConfigModel
import com.briralin.course.ui.rightmenu.RoomBoxRightFloatingBtnFragment
import com.briralin.xdf.R

/**
 * 运营配置图标观察者 - 框架右侧悬浮按钮
 *
 * 根据运营配置控制右侧运营图标的显示。
 * 当配置为 null 或 shouldShow() 为 false 时隐藏图标。
 *
 * @param fragment RoomBoxRightFloatingBtnFragment 实例
 */
class OperationIconObserver(
    private val fragment: RoomBoxRightFloatingBtnFragment
) : Observer<Any?> {

    /**
     * 运营配置变化时的回调
     *
     * - 若 model 为 null：隐藏 binding.rbIvRightOperation
     * - 若 model.shouldShow() 为 false：隐藏 binding.rbIvRightOperation
     * - 否则：显示 binding.rbIvRightOperation，加载配置图标，失败时使用商店图标(rb_v1_icon_shopping_car)，
     *   并以 fragment 作为点击处理器
     *
     * @param data 事件数据，应为 OperationConfigModel? 类型（Observer<Any?> 泛型要求）
     */
    override fun onChanged(data: Any?) {
        // The nullable cast accepts null, but any other type throws.
        val model = data as OperationConfigModel?
        val binding = fragment.binding
        val buttonResId = R.drawable.rb_v1_icon_shopping_car
        binding.rbIvRightOperation.run {

            // 默认隐藏
            setVisibility(View.GONE)

            model ?: return

            if (!model.shouldShow()) return

            // 配置显示
            setVisibility(View.VISIBLE)

            // The request is tied to the view's context. The shopping car icon replaces a failed
            // load, and dontAnimate skips the transition when the image is swapped.
            Glide.with(context)
                .load(model.icon)
                .error(buttonResId)
                .dontAnimate()
                .into(this)

            // The fragment handles the click, so it must implement View.OnClickListener and tell
            // this view apart by its id.
            setOnClickListener(fragment)
        }
    }
}
