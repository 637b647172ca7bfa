/*
 * Binds one chat message into a list row, showing the sender's name and role tag, an optional
 * badge, the avatar and the message text. bindData takes colors and the tag from
 * RoomBoxRoleStyleRes, keyed by the sender's role and numeric uid. It reads the current user from
 * the host RoomBoxChatActivity's member view model. Read messages collapse the content area, and
 * messages without a sender show it but bind nothing else. For senders who are not students or
 * visitors, the text goes through TextChainHelper so its links become clickable, with a click
 * report.
 */
package com.briralin.course.ui.chat

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import app.badge.BadgeRegistry
import app.chat.ChatMessage
import com.bumptech.glide.roombox.Glide
import com.common.constants.RoomBoxRole
import com.growingio.android.sdk.autoburry.VdsAgent
import com.report.log.RoomboxReport
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomCementViewHolder
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.course.ui.helper.TextChainHelper
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseItemLeftChatBinding
import okhttp3.internal.toLongOrDefault

class RoomBoxLeftChatMsgModel(val chatBean: ChatMessage)
    : XDFRoomCementModel<RoomBoxLeftChatMsgModel.ViewHolder>() {

    class ViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
        /**
         * The binding is created on first access and reused for every later bind of this holder.
         */
        val binding: CourseItemLeftChatBinding by lazy { CourseItemLeftChatBinding.bind(itemView) }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Read messages hide the content block and skip all other binding; VdsAgent is told of
        // each visibility change.
        if (chatBean.isRead) {
            holder.binding.rbClContent.visibility = View.GONE
            VdsAgent.onSetViewVisibility(holder.binding.rbClContent, View.GONE)
            return
        }
        holder.binding.rbClContent.visibility =  View.VISIBLE
        VdsAgent.onSetViewVisibility(holder.binding.rbClContent, View.VISIBLE)
        val tmpActivity = holder.itemView.context as RoomBoxChatActivity
        val member = tmpActivity.memberViewModel.userInfo
        val userChatInfo = chatBean.sender
        // Content is already visible at this point, so a message without a sender shows an
        // unfilled row.
        if (userChatInfo==null){
            return
        }
        // A uid that is not a number falls back to 0 for the style lookup.
        val styleRes = RoomBoxRoleStyleRes.forRole(userChatInfo.identity, userChatInfo.uid.toLongOrDefault(0))
        // A non-blank real name is wrapped in parentheses. For example, name "T" and real name "R"
        // give "T(R)" for any role other than student or visitor, while a student or visitor shows
        // just "T".
        val realName = if (userChatInfo.realName.isBlank()) "" else "(${userChatInfo.realName})"
        val userName =
            if (userChatInfo.identity == RoomBoxRole.Student.value || userChatInfo.identity == RoomBoxRole.Visitor.value) {
                "${userChatInfo.name}"
            } else {
                "${userChatInfo.name}$realName"
            }
        // Resource ids are positive, so a value of 0 or less means the role has no tag.
        if (styleRes.tagImgResource > 0) {
            holder.binding.rbChatNameTag.visibility = View.VISIBLE
            holder.binding.rbChatNameTag.setImageResource(styleRes.tagImgResource)
        } else {
            holder.binding.rbChatNameTag.visibility = View.GONE
        }
        // 有徽章时加载徽章图片，否则隐藏
        chatBean.sender?.badge?.let { dto ->
            dto.getValue()?.let { value ->
                holder.binding.rbChatNameBadge.visibility = android.view.View.VISIBLE
                // A remote badge image is loaded, with a local drawable shown until it arrives;
                // category and level select both.
                val badgeUrl = BadgeRegistry.getBadgeImageUrl(value.category, value.level)
                val placeholderRes = BadgeRegistry.getBadgeDrawableId(value.category, value.level)
                Glide.with(tmpActivity)
                    .load(badgeUrl)
                    .placeholder(placeholderRes)
                    .into(holder.binding.rbChatNameBadge)
            } ?: run {
                // The badge is hidden when there is no badge or it yields no value, so a reused
                // row never keeps an old badge.
                holder.binding.rbChatNameBadge.visibility = android.view.View.GONE
            }
        } ?: run {
            holder.binding.rbChatNameBadge.visibility = android.view.View.GONE
        }
        holder.binding.rbChatName.text = userName
        holder.binding.rbChatName.setTextColor(ContextCompat.getColor(holder.itemView.context, styleRes.nameColor))
        holder.binding.rbChatContent.setTextColor(ContextCompat.getColor(holder.itemView.context, styleRes.contentColor))

        // For the user's own messages, the avatar binds the member object from the view model
        // instead of the sender copy carried in the message.
        if (userChatInfo.uid == member.uid) {
            holder.binding.avatar.bindStudent(member)
        } else {
            holder.binding.avatar.bindStudent(userChatInfo)
        }
        // 学生和游客的消息只显示纯文本，其他身份的消息解析其中的链接
        val showLink =
            userChatInfo.identity == RoomBoxRole.Student.value || userChatInfo.identity == RoomBoxRole.Visitor.value
        // When showLink is true (student or visitor), the text is shown as is, with no link
        // parsing.
        if (showLink) {
            holder.binding.rbChatContent.text = chatBean.senderName
        } else {
            val textChainHelper = TextChainHelper(chatBean.senderName,
                ContextCompat.getColor(holder.itemView.context, R.color.rb_v1_txt_link),
                tmpActivity
            ){
                // This trailing lambda is handed to TextChainHelper and does nothing but report
                // LV3204.
                val params = mutableMapOf<String,String>().apply {
                    put("click","打开聊天链接")
                }
                RoomboxReport.report("LV3204",params)
            }
            val sp = textChainHelper.getValidText()
            // A null or empty result falls back to the raw text; LinkMovementMethod is set only in
            // the link branch, so the spans can receive taps.
            if (sp == null || sp.isEmpty()) {
                // 没有解析出链接文本时直接显示原文
                holder.binding.rbChatContent.text = chatBean.senderName
            } else {
                holder.binding.rbChatContent.text = sp
                holder.binding.rbChatContent.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.course_item_left_chat
    }

    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> {
        // Each inflated row view gets its own ViewHolder.
        return XDFRoomCementAdapter.IViewHolderCreator { ViewHolder(it) }
    }
}
