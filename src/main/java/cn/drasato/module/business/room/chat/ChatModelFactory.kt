/*
 * Builds ChatMessageModel instances for system hints, like events and the user's own chat lines.
 * It passes values by position and fills unused slots with empty strings. The local variants remap
 * the sender's role so the user's own messages are marked ME unless the role is Manager or Anchor.
 */
package cn.drasato.module.business.room.chat

import cn.drasato.module.business.model.ChatMessageModel
import cn.drasato.module.business.model.UserModel
import cn.drasato.module.business.user.UserTypeEnum

/**
 * 创建消息数据
 */
object ChatModelFactory {
    /**
     * 创建系统消息
     */
    fun createSystemMessage(messageHint: String): ChatMessageModel {
        // Every slot except the hint text is empty, and the sender type is fixed to GM.
        return ChatMessageModel("", "", messageHint, "", "", UserTypeEnum.GM, "")
    }

    /**
     * 创建点赞消息
     */
    fun createLikeChatMessage(userInfo: UserModel, likeNum: Int): ChatMessageModel {
        // Remote likes keep the sender's role unchanged, and the like count is passed as text.
        // Appending "" converts the nickname and room id to strings; a null value would become the
        // text "null".
        return ChatMessageModel(
            ChatTypeEnum.Zan.name,
            userInfo.nickName + "",
            likeNum.toString(),
            "",
            userInfo.userId,
            userInfo.role,
            userInfo.roomId + ""
        )
    }

    /**
     * 创建本地点赞消息
     */
    fun createLocalLikeChatMessage(userInfo: UserModel, likeNum: Int): ChatMessageModel {
        // Only Manager and Anchor keep their own role, and every other role becomes ME. For
        // example, an ordinary viewer's own like is tagged ME.
        var userType: UserTypeEnum = UserTypeEnum.ME
        if (userInfo.role == UserTypeEnum.Manager || userInfo.role == UserTypeEnum.Anchor) {
            userType = userInfo.role
        }
        return ChatMessageModel(
            ChatTypeEnum.Zan.name,
            userInfo.nickName + "",
            likeNum.toString(),
            "",
            userInfo.userId,
            userType,
            userInfo.roomId + ""
        )
    }

    /**
     * 创建本地聊天消息
     */
    fun createSelfLocalChatMessage(
        userInfo: UserModel,
        message: String,
        messageId: String
    ): ChatMessageModel {
        // Uses the same role mapping as createLocalLikeChatMessage. The first slot is an empty
        // string rather than a ChatTypeEnum name.
        var userType: UserTypeEnum = UserTypeEnum.ME
        if (userInfo.role == UserTypeEnum.Manager || userInfo.role == UserTypeEnum.Anchor) {
            userType = userInfo.role
        }
        return ChatMessageModel(
            "",
            userInfo.nickName + "",
            message,
            messageId,
            userInfo.userId,
            userType,
            userInfo.roomId + ""
        )
    }

}
