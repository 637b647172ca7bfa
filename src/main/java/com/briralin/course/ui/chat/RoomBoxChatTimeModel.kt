/*
 * Renders a single-text row in the chat list. The adapter creates the holder through
 * TimeViewHolderCreator and fills it with the message's senderName in bindData.
 */
package com.briralin.course.ui.chat

import android.view.View
import app.chat.ChatMessage
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomCementViewHolder
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseItemTimeBinding

class RoomBoxChatTimeModel(
    val chatBean: ChatMessage
): XDFRoomCementModel<RoomBoxChatTimeModel.ViewHolder>() {
    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> {
        return TimeViewHolderCreator
    }

    override fun getLayoutRes(): Int {
        return R.layout.course_item_time
    }

    class ViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
        val binding by lazy {
            CourseItemTimeBinding.bind(itemView)
        }
    }

    object TimeViewHolderCreator : XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> {
        override fun create(view: View): ViewHolder {
            return ViewHolder(view)
        }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // senderName is shown exactly as it is, with no formatting. This row does no read-state
        // check and no sender or role lookup.
        holder.binding.rbTvChat.text = chatBean.senderName
    }

    override fun unbind(holder: ViewHolder?) {
        super.unbind(holder)
    }
}
