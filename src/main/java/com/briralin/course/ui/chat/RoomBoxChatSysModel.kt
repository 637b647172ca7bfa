/*
 * Renders a system notice row whose text comes from a string resource. The adapter takes the
 * layout and SysViewHolderCreator from this model and calls bindData for each row.
 */
package com.briralin.course.ui.chat

import android.view.View
import app.chat.ChatMessage
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomCementViewHolder
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseItemSystemBinding

class RoomBoxChatSysModel(
    val chatBean: ChatMessage
): XDFRoomCementModel<RoomBoxChatSysModel.ViewHolder>() {
    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> {
        return SysViewHolderCreator
    }

    override fun getLayoutRes(): Int {
        return R.layout.course_item_system
    }

    class ViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
        val binding by lazy {
            CourseItemSystemBinding.bind(itemView)
        }
    }

    object SysViewHolderCreator : XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> {
        override fun create(view: View): ViewHolder {
            return ViewHolder(view)
        }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // chatBean.flags is used as a string resource id. It must name an existing string, or
        // getString throws Resources.NotFoundException. Unlike the emoji and image rows, this row
        // does no isRead check.
        holder.binding.rbSysMsg.text = holder.itemView.context.getString(chatBean.flags)
    }

    override fun unbind(holder: ViewHolder?) {
        super.unbind(holder)
    }
}
