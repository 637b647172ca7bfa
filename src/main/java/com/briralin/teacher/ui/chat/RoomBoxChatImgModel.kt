/*
 * Shows an image chat message. For a read message, bindData hides the content area. Otherwise it
 * sizes the image view to fit a 134dp square, loads the image with rounded corners at that size,
 * styles the sender's name through RoleStyleRes and binds the avatar. The view holder builds its
 * binding by hand: it looks up each view by id and throws with the resource name of the first one
 * missing. The image's pixel width and height are read from chatBean.roleLevel and
 * chatBean.extraLevel. The current user's info comes from RoomBoxMemberViewModel, obtained with
 * ViewModelProvider when the context is a ComponentActivity.
 */
package com.briralin.teacher.ui.chat

import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.chat.ChatMessage
import com.bumptech.glide.roombox.Glide
import com.bumptech.glide.roombox.load.resource.bitmap.RoundedCorners
import com.common.constants.RoomBoxRole
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomCementViewHolder
import com.briralin.course.ui.video.RoomBoxStuAvatar
import com.briralin.course.ui.viewmodel.RoomBoxMemberViewModel
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseItemImgExpandBinding
import okhttp3.internal.toLongOrDefault

class RoomBoxChatImgModel(@JvmField val chatBean: ChatMessage) : XDFRoomCementModel<RoomBoxChatImgModel.ViewHolder>() {


    override fun getLayoutRes() = R.layout.course_item_img_expand

    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> =
        ImgViewHolderCreator

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
    }

    class ViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
        /**
         * Views are looked up in the order avatar, image, name, content. missingId always holds
         * the id last searched, so the exception names the first view not found. The root view
         * must be a FrameLayout, since it is cast to one.
         */
        val binding: CourseItemImgExpandBinding by lazy {
            var missingId = R.id.rb_chat_avatar
            val avatar = itemView.findViewById<RoomBoxStuAvatar>(missingId)
            if (avatar != null) {
                missingId = R.id.rb_chat_img
                val chatImg = itemView.findViewById<AppCompatImageView>(missingId)
                if (chatImg != null) {
                    missingId = R.id.rb_chat_name
                    val chatName = itemView.findViewById<AppCompatTextView>(missingId)
                    if (chatName != null) {
                        missingId = R.id.rb_cl_content
                        val content = itemView.findViewById<ConstraintLayout>(missingId)
                        if (content != null) {
                            return@lazy CourseItemImgExpandBinding(
                                itemView as FrameLayout, avatar, chatImg, chatName, content
                            )
                        }
                    }
                }
            }
            // getResourceName turns the numeric id into the "package:type/entry" form for the
            // error message.
            val resourceName = itemView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        if (chatBean.isRead) {
            val contentLayout = holder.binding.rbClContent
            contentLayout.visibility = View.GONE
            VdsAgent.onSetViewVisibility(contentLayout, View.GONE)
            return
        }
        val contentLayout = holder.binding.rbClContent
        contentLayout.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(contentLayout, View.VISIBLE)

        // If either dimension is null, the image falls back to a full maxWH square.
        val imgWidth = chatBean.roleLevel
        val imgHeight = chatBean.extraLevel
        // maxWH is in pixels, so the box size depends on screen density.
        val maxWH = RoomBoxSizeUtils.dp2px(134f)
        // Scale the image down so that it fits into a maxWH square
        val wh = if (imgWidth == null || imgHeight == null) {
            Pair(maxWH, maxWH)
        } else {
            when {
                // The larger dimension sets the scale. With maxWH 268, a 536x402 image becomes
                // 268x201.
                imgWidth > maxWH || imgHeight > maxWH -> {
                    // In the portrait case, maxWH 268 turns a 200x400 image into 134x268. Images
                    // inside the box keep their own size and are never scaled up; a 100x50 image
                    // stays 100x50.
                    if (imgWidth >= imgHeight) {
                        // Multiplying by 1f forces float division, and toInt truncates the result,
                        // so the short side is rounded down.
                        val new = (maxWH * 1f) / imgWidth * imgHeight
                        Pair(maxWH, new.toInt())
                    } else {
                        val new = (maxWH * 1f) / imgHeight * imgWidth
                        Pair(new.toInt(), maxWH)
                    }
                }

                else -> {
                    Pair(imgWidth, imgHeight)
                }
            }
        }
        // If the view has no layout params yet, the resize is skipped, though Glide below still
        // decodes at the computed size. Assigning the params back requests a new layout with the
        // new size.
        holder.binding.rbChatImg.layoutParams?.let {
            it.width = wh.first
            it.height = wh.second
            holder.binding.rbChatImg.layoutParams = it
        }
        // override makes Glide decode at the same size as the view, and the corners are rounded by
        // 8dp.
        Glide.with(holder.itemView.context)
            .load(chatBean.content)
            .override(wh.first, wh.second)
            .transform(
                RoundedCorners(
                    RoomBoxSizeUtils.dp2px(8f)
                )
            )
            .placeholder(R.drawable.xdfroom_chat_image_default)
            .into(holder.binding.rbChatImg)

        val sender = chatBean.sender ?: return

        // The uid string is parsed to a Long, and an unparsable uid becomes 0. For a non-staff
        // sender, 0 resolves to MeRes, so such a sender is styled as the current user.
        val styleRes = RoleStyleRes.resolve(sender.identity, sender.uid.toLongOrDefault(0))

        val realName = if (sender.realName.isNotBlank()) {
            "(${sender.realName})"
        } else {
            ""
        }
        // Students have no tag image (resource 0)
        val tagImage = if (styleRes.tagImgResource != 0) {
            ContextCompat.getDrawable(holder.itemView.context, styleRes.tagImgResource)
        } else {
            null
        }
        // The tag sits left of the name with 4dp padding. Passing null clears a tag left over from
        // a previous bind.
        holder.binding.rbChatName.setCompoundDrawablesWithIntrinsicBounds(tagImage, null, null, null)
        holder.binding.rbChatName.compoundDrawablePadding = RoomBoxSizeUtils.dp2px(4f)
        // Unlike the emoji item, staff names carry no prefix here; the tag image marks the role
        // instead.
        holder.binding.rbChatName.text = when (sender.identity) {
            RoomBoxRole.Teacher.value -> "${sender.name}$realName"
            RoomBoxRole.Assistant.value -> "${sender.name}$realName"
            RoomBoxRole.Administrator.value -> "${sender.name}$realName"
            else -> sender.name
        }
        // The name color comes from the resolved style, so the current user gets the MeRes color
        // here too.
        val nameColor = ContextCompat.getColor(holder.itemView.context, styleRes.nameColor)
        holder.binding.rbChatName.setTextColor(nameColor)
        // The view model is scoped to the host activity, so this reads the member info shared
        // across that activity. Any other context type yields null, and the avatar then falls back
        // to sender.
        val userInfo =
            if (holder.itemView.context is ComponentActivity) {
                ViewModelProvider(holder.itemView.context as ComponentActivity)[RoomBoxMemberViewModel::class.java].userInfo
            } else {
                null
            }
        if (sender.uid == userInfo?.uid) {
            holder.binding.rbChatAvatar.bindStudent(userInfo)
        } else {
            holder.binding.rbChatAvatar.bindStudent(sender)
        }
    }

    /**
     * A stateless singleton shared by every instance to wrap inflated views in holders.
     */
    object ImgViewHolderCreator : XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> {
        override fun create(view: View): ViewHolder = ViewHolder(view)
    }
}
