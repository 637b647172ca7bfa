/*
 * Renders an emoji chat message as a list item for the XDFRoomCement adapter. The adapter takes
 * the layout from getLayoutRes, builds holders through EmojiViewHolderCreator, then calls bindData
 * with each holder. bindData hides the whole content block for messages flagged isRead. Otherwise
 * it loads chatBean.content as an image with Glide and styles the sender's name, role tag, badge
 * and avatar. Holders are recycled, so each optional view is explicitly set to VISIBLE or GONE on
 * every bind.
 */
package com.briralin.course.ui.chat

import android.view.View
import androidx.core.content.ContextCompat
import app.badge.BadgeRegistry
import app.chat.ChatMessage
import com.bumptech.glide.roombox.Glide
import com.common.constants.RoomBoxRole
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomCementViewHolder
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseItemEmojiBinding
import okhttp3.internal.toLongOrDefault

class RoomBoxChatEmojiModel(
    val chatBean: ChatMessage
): XDFRoomCementModel<RoomBoxChatEmojiModel.ViewHolder>() {
    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> {
        return EmojiViewHolderCreator
    }

    override fun getLayoutRes(): Int {
        return R.layout.course_item_emoji
    }

    class ViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
        /**
         * The view binding is created once per holder, on first access, and reused on later binds.
         */
        val binding by lazy {
            CourseItemEmojiBinding.bind(itemView)
        }
    }

    object EmojiViewHolderCreator : XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> {
        override fun create(view: View): ViewHolder {
            return ViewHolder(view)
        }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Read messages collapse to nothing, and the early return skips all image and sender work.
        // The VISIBLE set below undoes this when a recycled holder is bound to an unread message.
        if (chatBean.isRead) {
            holder.binding.rbClContent.visibility = View.GONE
            return
        }
        holder.binding.rbClContent.visibility = View.VISIBLE
        Glide.with(holder.binding.rbChatImg.context)
            .load(chatBean.content)
            .placeholder(R.drawable.rb_v1_icon_loading_flower)
            .error(R.drawable.rb_v1_img_pic_default)
            .into(holder.binding.rbChatImg)
        val sender = chatBean.sender
        if(sender != null){
            // A uid that is not numeric falls back to 0 for the style lookup. The returned style
            // supplies the name colour and an optional tag drawable.
            val roleStyle = RoomBoxRoleStyleRes.forRole(sender.identity, sender.uid.toLongOrDefault(0))
            val userDesc: String = if (sender.realName.isBlank()) "" else "(" + sender.realName + ")"
            // Students and Visitors show only their name. Other roles append the bracketed real
            // name when it is not blank, e.g. name "t1" with realName "R" becomes "t1(R)".
            val userName: String = if (sender.identity == RoomBoxRole.Student.value || sender.identity == RoomBoxRole.Visitor.value) sender.name else sender.name + userDesc
            holder.binding.rbChatName.text = userName
            holder.binding.rbChatName.setTextColor(ContextCompat.getColor(holder.binding.rbChatName.context, roleStyle.nameColor))

            // Zero or a negative value means no tag. Hiding the view explicitly clears a tag left
            // by an earlier bind of the same holder.
            if (roleStyle.tagImgResource > 0) {
                holder.binding.rbChatNameTag.visibility = View.VISIBLE
                holder.binding.rbChatNameTag.setImageResource(roleStyle.tagImgResource)
            } else {
                holder.binding.rbChatNameTag.visibility = View.GONE
            }


            val badge = sender.badge.value
            if (badge != null) {
                // 展示徽章地址
                holder.binding.rbChatNameBadge.visibility = View.VISIBLE
                // The registry gives a remote image for the badge's category and level, plus a
                // local drawable that is shown until that image loads.
                val url = BadgeRegistry.getBadgeImageUrl(badge.category, badge.level)
                val placeholder = BadgeRegistry.getBadgeDrawableId(badge.category, badge.level)
                val target = Glide.with(holder.binding.rbChatNameBadge.context)
                    .load(url)
                    .placeholder(placeholder)
                    .into(holder.binding.rbChatNameBadge)
                if (target == null) {
                    holder.binding.rbChatNameBadge.visibility = View.GONE
                }
            } else {
                holder.binding.rbChatNameBadge.visibility = View.GONE
            }
           // The item must be hosted in RoomBoxChatActivity; any other context makes this cast
           // throw ClassCastException.
           val activity = holder.itemView.context as RoomBoxChatActivity
            val uerinfo = activity.memberViewModel.userInfo
            // When the sender is the current user, the avatar shows the locally held profile
            // instead of the copy carried in the message. A null local uid counts as no match.
            if(uerinfo.uid?.equals(sender.uid)?:false){
                holder.binding.avatar.bindStudent(uerinfo)
            }else{
                holder.binding.avatar.bindStudent(sender)
            }
        }

    }

    override fun unbind(holder: ViewHolder?) {
        super.unbind(holder)
    }
}
