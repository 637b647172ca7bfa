package cn.drasato.module.business.room.chat

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import cn.drasato.module.business.R
import cn.drasato.module.business.model.ChatMessageModel
import cn.drasato.module.business.user.UserTypeEnum
import cn.drasato.roombox.utils.XDFRoomUtils

object SpannableStringFactory {

    fun createChatSpan(chatMessageModel: ChatMessageModel): SpannableStringBuilder {
        // This is a var because GM messages replace it with a fresh builder.
        var stringBuilder = SpannableStringBuilder("")
        // GM messages show only their content in one colour, with no icon or nickname.
        if (chatMessageModel.role.type == UserTypeEnum.GM.type) {
            stringBuilder = createGMSpannableString(chatMessageModel.content)
        } else {
            addMarkSpan(chatMessageModel, stringBuilder)
            addNickNameSpan(chatMessageModel, stringBuilder)
            addContentNickSpan(chatMessageModel, stringBuilder)
        }
        return stringBuilder
    }


    /**
     * 前缀 图片
     */
    private fun addMarkSpan(
            chatMessageModel: ChatMessageModel,
            stringBuilder: SpannableStringBuilder
    ): SpannableStringBuilder {
        // The object holds no Context, so it uses the application context for drawables and
        // colours.
        val context = XDFRoomUtils.getApp()
        // The text "icon" is a placeholder that the image span draws over. Roles not listed here,
        // such as Audience, get no icon.
        when (chatMessageModel.role.type) {
            UserTypeEnum.ME.type ->
                stringBuilder.append(
                    "icon",
                    AlignCenterImageSpan(context, R.drawable.icon_bubble_tag_me),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                ) //我
            UserTypeEnum.Anchor.type ->
                stringBuilder.append(
                    "icon",
                    AlignCenterImageSpan(context, R.drawable.icon_bubble_tag_anchor),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                ) //主播
            UserTypeEnum.Manager.type ->
                stringBuilder.append(
                    "icon",
                    AlignCenterImageSpan(context, R.drawable.icon_bubble_tag_admin),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                ) //管理员
        }
        return stringBuilder
    }

    /**
     * 前缀 名字
     */
    private fun addNickNameSpan(
            chatMessageModel: ChatMessageModel,
            stringBuilder: SpannableStringBuilder
    ): SpannableStringBuilder {
        val context = XDFRoomUtils.getApp()
        // Roles not listed here get no nickname prefix. The separator is a full-width colon.
        when (chatMessageModel.role.type) {
            UserTypeEnum.ME.type -> stringBuilder.append(
                chatMessageModel.nickname + "：",
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.color_26e2a6)
                ), Spanned.SPAN_INCLUSIVE_INCLUSIVE
            ) //我
            UserTypeEnum.Manager.type,
            UserTypeEnum.Anchor.type -> stringBuilder.append(
                chatMessageModel.nickname + "：",
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.color_81E5FF)
                ), Spanned.SPAN_INCLUSIVE_INCLUSIVE
            ) //管理员  主播
            UserTypeEnum.Audience.type -> stringBuilder.append(
                chatMessageModel.nickname + "：",
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.color_FFC58B)
                ), Spanned.SPAN_INCLUSIVE_INCLUSIVE
            ) //观众
        }
        return stringBuilder
    }


    /**
     * 内容
     */
    private fun addContentNickSpan(
            chatMessageModel: ChatMessageModel,
            stringBuilder: SpannableStringBuilder
    ): SpannableStringBuilder {
        val context = XDFRoomUtils.getApp()
        // A message whose mark is the Zan name is a like combo. Its content is treated as the
        // count, so "5" renders as "连续点赞 [icon]x 5".
        if (chatMessageModel.mark == ChatTypeEnum.Zan.name) {
            createMoreLikesSpannableString(chatMessageModel.content, stringBuilder)
        } else {
            stringBuilder.append(
                chatMessageModel.content,
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.white)
                ), Spanned.SPAN_INCLUSIVE_INCLUSIVE
            ) //内容
        }
        return stringBuilder
    }


    /**
     * 组装点赞 连击
     * 连续点赞 [icon] [x支持人数]
     */
    private fun createMoreLikesSpannableString(
            likeNum: String,
            stringBuilder: SpannableStringBuilder
    ): SpannableStringBuilder {
        val context = XDFRoomUtils.getApp()
        stringBuilder.append(
            "连续点赞 ", ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.white)
            ), Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        stringBuilder.append(
            "icon",
            AlignCenterImageSpan(context, R.drawable.icon_bubble_tag_zan),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        ) //图标
        stringBuilder.append(
            "x $likeNum",
            ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.color_FFC58B)
            ), Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return stringBuilder
    }

    /**
     * GM消息
     */
    private fun createGMSpannableString(content: String): SpannableStringBuilder {
        val context = XDFRoomUtils.getApp()
        val stringBuilder = SpannableStringBuilder("")
        stringBuilder.append(
            content, ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.color_FFC58B)
            ), Spanned.SPAN_INCLUSIVE_INCLUSIVE
        ) //GM内容
        return stringBuilder
    }

}
