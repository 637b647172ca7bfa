/*
 * Binds one CourseFunctionMenuItem into the item_course_function_menu row, showing its icon and
 * name and dimming disabled items. The menu popup later reads itemData back from this model when a
 * row is clicked.
 */
package cn.drasato.roombox.courselist.function.menu

import cn.drasato.roombox.R
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel

/**
 * 课程功能菜单项 Model
 *
 * 描述:  负责菜单项的基础数据绑定（ViewHolder 创建、图标/名称显示、透明度设置）
 *
 */
class CourseFunctionMenuModel(
    val itemData: CourseFunctionMenuItem
) : XDFRoomCementModel<CourseFunctionMenuViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.item_course_function_menu

    /**
     * The super call runs first so the base model finishes its own binding before the row's views
     * are set.
     */
    override fun bindData(holder: CourseFunctionMenuViewHolder) {
        super.bindData(holder)

        holder.binding.run {
            // 设置图标
            iconIv.setImageResource(itemData.icon)

            // 设置名称
            actionTv.text = itemData.actionName

            // 根据可用状态设置透明度
            // 可用：完全不透明 (1.0f)
            // 不可用：透明度 0.2f
            root.alpha = if (itemData.enabled) 1.0f else 0.2f
        }
    }

    /**
     * Each inflated row view is wrapped in a new holder, which binds its views once.
     */
    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<CourseFunctionMenuViewHolder> {
        return XDFRoomCementAdapter.IViewHolderCreator { itemView ->
            CourseFunctionMenuViewHolder(itemView)
        }
    }
}
