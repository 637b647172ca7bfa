/*
 * Shows an emoji chat message as an item in the cement adapter. For a read message, bindData hides
 * the content area. Otherwise it loads chatBean.content as an image with Glide and then fills in
 * the sender's name, name color and avatar. Each holder builds its binding lazily on first access,
 * and one shared creator object makes the holders. Role styling is chosen inline from
 * sender.identity rather than through RoleStyleRes, so this item has no separate style for the
 * current user.
 */
package com.briralin.teacher.ui.chat

import android.view.View
import app.chat.ChatMessage
import androidx.core.content.ContextCompat
import com.bumptech.glide.roombox.Glide
import com.common.constants.RoomBoxRole
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomCementViewHolder
import com.briralin.teacher.ui.activity.TeacherActivity
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseItemEmojiBinding

class RoomBoxChatEmojiModel(@JvmField val chatBean: ChatMessage) : XDFRoomCementModel<RoomBoxChatEmojiModel.ViewHolder>() {


    override fun getLayoutRes() = R.layout.course_item_emoji

    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> =
        EmojiViewHolderCreator

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
    }

    class ViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
        /**
         * The binding is created once per holder and then reused each time a recycled view is
         * bound again.
         */
        val binding by lazy {
            CourseItemEmojiBinding.bind(itemView)
        }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // A read message collapses the whole content area and returns early, so no image load,
        // name or avatar update happens. A later unread bind on the same holder makes the area
        // visible again.
        if (chatBean.isRead) {
            val contentLayout = holder.binding.rbClContent
            contentLayout.visibility = View.GONE
            // VdsAgent is told about each visibility change alongside the direct assignment.
            VdsAgent.onSetViewVisibility(contentLayout, View.GONE)
            return
        }
        val contentLayout = holder.binding.rbClContent
        contentLayout.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(contentLayout, View.VISIBLE)
        Glide.with(holder.binding.rbChatImg.context)
            .load(chatBean.content)
            .placeholder(R.drawable.rb_v1_icon_loading_flower)
            .error(R.drawable.rb_v1_img_pic_default)
            .into(holder.binding.rbChatImg)


        // When the message has no sender, the image is still loaded, but the name, color and
        // avatar keep whatever this holder showed last.
        val sender = chatBean.sender ?: return
        // The real name is added in parentheses only when it is not blank. For example, name "A"
        // with realName "B" gives "A(B)" for staff roles.
        val realName = if (sender.realName.isNotBlank()) {
            "(${sender.realName})"
        } else {
            ""
        }
        // Teacher, assistant and administrator get a role-specific prefix before the name. Every
        // other identity shows sender.name alone, without the real name.
        holder.binding.rbChatName.text = when (sender.identity) {
            RoomBoxRole.Teacher.value -> "主讲：${sender.name}$realName"
            RoomBoxRole.Assistant.value -> "助教：${sender.name}$realName"
            RoomBoxRole.Administrator.value -> "管理员：${sender.name}$realName"
            else -> sender.name
        }
        val nameColor = with(holder.itemView.context) {
            when (sender.identity) {
                RoomBoxRole.Teacher.value -> ContextCompat.getColor(this, R.color.rb_v1_txt_c13)
                RoomBoxRole.Assistant.value -> ContextCompat.getColor(this, R.color.rb_v1_txt_c11)
                RoomBoxRole.Administrator.value -> ContextCompat.getColor(this, R.color.rb_v1_txt_c15)
                else -> ContextCompat.getColor(this, R.color.rb_v1_txt_c03)
            }
        }
        holder.binding.rbChatName.setTextColor(nameColor)
        // Requires the item's context to be a TeacherActivity, because the cast fails for any
        // other host.
        val userInfo =
            (holder.itemView.context as TeacherActivity).memberViewModel.userInfo
        // For the current user, the avatar is bound from the activity's member info instead of the
        // sender copy in the message. A null userInfo never matches, so sender is used.
        if (sender.uid == userInfo?.uid) {
            holder.binding.rbChatAvatar.bindStudent(userInfo)
        } else {
            holder.binding.rbChatAvatar.bindStudent(sender)
        }
    }

    /**
     * A stateless singleton shared by every instance to wrap inflated views in holders.
     */
    object EmojiViewHolderCreator : XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> {
        override fun create(view: View): ViewHolder = ViewHolder(view)
    }
}
