/*
 * Binds one right-side chat row from a ChatMessage inside the cement list adapter: the model
 * supplies the layout id and a creator for its ViewHolder, and bindData fills that holder's lazily
 * created view binding. A read message collapses the content block. An unread one shows the sender
 * text and the avatar, then applies the same name and content colours that MeRes uses in
 * RoomBoxRoleStyleRes.
 */
package com.briralin.course.ui.chat

import android.view.View
import androidx.core.content.ContextCompat
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomCementViewHolder
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseItemRightChatBinding
import app.chat.ChatMessage

class RoomBoxRightChatMsgModel(private val chatBean: ChatMessage) : XDFRoomCementModel<RoomBoxRightChatMsgModel.ViewHolder>() {
    /**
     * Holds the row view; the binding is created on first access and reused for every later bind
     * of this recycled holder.
     */
    class ViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
        val binding: CourseItemRightChatBinding by lazy {
            CourseItemRightChatBinding.bind(itemView)
        }
    }

    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> =
        XDFRoomCementAdapter.IViewHolderCreator { ViewHolder(it) }

    override fun getLayoutRes(): Int = R.layout.course_item_right_chat


    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // The early return leaves the text and avatar views untouched, so a recycled row keeps
        // whatever an earlier message put there, hidden under the GONE container.
        if (chatBean.isRead) {
            holder.binding.rbClContent.visibility = View.GONE
            VdsAgent.onSetViewVisibility(holder.binding.rbClContent, View.GONE)
            return
        } else {
            // Restoring VISIBLE is needed because a holder reused from a read message would still
            // have its content set to GONE.
            holder.binding.rbClContent.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(holder.binding.rbClContent, View.VISIBLE)
        }
        holder.binding.rbChatContent.text = chatBean.senderName
        // When sender is null, only the content text is set; name, avatar and colours keep the
        // values from the holder's previous bind.
        chatBean.sender?.let {
            holder.binding.rbChatName.text = "我：${it.name}"
            // The cast requires this row to be shown inside RoomBoxChatActivity; any other host
            // context throws ClassCastException.
            val chatActivity = holder.itemView.context as RoomBoxChatActivity
            val userInfo = chatActivity.memberViewModel.userInfo // 获取本地用户信息
            // If the sender's uid matches the local user, the avatar is bound from the local
            // userInfo, otherwise from the sender object itself.
            if (it.uid == userInfo.uid) {
                holder.binding.rbAvatar.bindStudent(userInfo)
            } else {
                holder.binding.rbAvatar.bindStudent(it)
            }
            holder.binding.rbChatName.setTextColor(
                ContextCompat.getColor(
                    holder.binding.root.context,
                    R.color.rb_v1_txt_c17
                )
            )
            holder.binding.rbChatContent.setTextColor(
                ContextCompat.getColor(
                    holder.binding.root.context,
                    R.color.rb_v1_txt_c18
                )
            )

        }

    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
    }
}
