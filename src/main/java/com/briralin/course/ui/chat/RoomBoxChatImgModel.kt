/*
 * Renders an image chat message as a list item. The adapter takes the layout and
 * ImgViewHolderCreator from this model, then bindData hides read messages, sizes the image view,
 * loads chatBean.content into it and labels the sender. The display size is computed first. It is
 * then used both for the view's layout params and for Glide's override, so the decoded bitmap
 * matches the box it fills. Sender labels add a Chinese role prefix for teacher, assistant and
 * administrator, and each role gets its own name colour.
 */
package com.briralin.course.ui.chat

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.chat.ChatMessage
import com.bumptech.glide.roombox.Glide
import com.bumptech.glide.roombox.load.resource.bitmap.RoundedCorners
import com.common.constants.RoomBoxRole
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomCementViewHolder
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseItemImgBinding

class RoomBoxChatImgModel(
    val chatBean: ChatMessage
): XDFRoomCementModel<RoomBoxChatImgModel.ViewHolder>() {
    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> {
        return ImgViewHolderCreator
    }

    override fun getLayoutRes(): Int {
        return R.layout.course_item_img
    }

    class ViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
        val binding by lazy {
            CourseItemImgBinding.bind(itemView)
        }
    }

    object ImgViewHolderCreator : XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> {
        override fun create(view: View): ViewHolder {
            return ViewHolder(view)
        }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        if (chatBean.isRead) {
            holder.binding.rbClContent.visibility = View.GONE
            return
        }
        holder.binding.rbClContent.visibility = View.VISIBLE

        // roleLevel and extraLevel are read as the image's pixel width and height. If either one
        // is null, a square of maxSize is used.
        val imgWidth = chatBean.roleLevel
        val imgHeight = chatBean.extraLevel
        val maxSize = RoomBoxSizeUtils.dp2px(134f)
        // 超出最大尺寸时按比例缩放
        val size = if (imgWidth != null && imgHeight != null) {
            // The larger side is fitted to maxSize and the aspect ratio is kept. With maxSize 400:
            // 200x100 stays 200x100; 800x600 gives scale 0.5 and 400x300; 300x900 gives scale
            // about 0.444 and 133x400, with the fraction truncated by toInt.
            when {
                imgWidth <= maxSize && imgHeight <= maxSize -> imgWidth to imgHeight

                // Landscape or square images larger than the box are limited by their width; equal
                // sides also take this branch.
                imgWidth >= imgHeight -> {
                    val scale = 1f * maxSize / imgWidth
                    val finalHeight = imgHeight * scale
                    maxSize to finalHeight.toInt()
                }

                else -> {
                    val scale = 1f * maxSize / imgHeight
                    val finalWidth = imgWidth * scale
                    finalWidth.toInt() to maxSize
                }
            }
        } else {
            maxSize to maxSize
        }

        // Without layout params the view keeps its XML size, although Glide still decodes at the
        // computed size.
        val layoutParams: ViewGroup.LayoutParams? = holder.binding.rbChatImg.layoutParams
        if (layoutParams != null) {
            layoutParams.width = size.first
            layoutParams.height = size.second
            holder.binding.rbChatImg.layoutParams = layoutParams
        }

        // The 8dp rounded corners are applied to the bitmap after it has been resized to the
        // computed size.
        Glide.with(holder.binding.rbChatImg.context)
            .load(chatBean.content)
            .override(size.first, size.second)
            .transform(RoundedCorners(RoomBoxSizeUtils.dp2px(8f)))
            .placeholder(R.drawable.xdfroom_chat_image_default)
            .into(holder.binding.rbChatImg)

        val sender = chatBean.sender
        if(sender != null){
            val userDesc: String = if (sender.realName.isBlank()) "" else "(" + sender.realName + ")"
            val userType = sender.identity
            // The teacher label gets the prefix "主讲：", the assistant "助教：" and the administrator
            // "管理员：". These three roles also get the bracketed real name when present; every other
            // role shows only the bare name.
            val userName = if (userType == RoomBoxRole.Teacher.value) {
                "主讲：${sender.name}" + userDesc
            } else {
                if (userType == RoomBoxRole.Assistant.value) {
                    "助教：${sender.name}" + userDesc
                } else {
                    if (userType == RoomBoxRole.Administrator.value) {
                        "管理员：${sender.name}" + userDesc
                    } else {
                        sender.name
                    }
                }
            }
            holder.binding.rbChatName.text = userName
            // The colour follows the same role order as the label, and every other role uses
            // rb_v1_txt_c03.
            val color = ContextCompat.getColor(
                holder.itemView.context, if (userType == RoomBoxRole.Teacher.value) {
                    R.color.rb_v1_txt_c13
                } else if (userType == RoomBoxRole.Assistant.value) {
                    R.color.rb_v1_txt_c11
                } else if (userType == RoomBoxRole.Administrator.value) {
                    R.color.rb_v1_txt_c15
                } else {
                    R.color.rb_v1_txt_c03
                }
            )
            holder.binding.rbChatName.setTextColor(color)
            // The item must be hosted in RoomBoxChatActivity, or this cast throws.
            val activity = holder.itemView.context as RoomBoxChatActivity
            val uerinfo = activity.memberViewModel.userInfo
            // Messages from the current user bind the locally held profile to the avatar. All
            // other messages bind the sender carried in the message.
            if(uerinfo?.uid.equals(sender.uid)){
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
