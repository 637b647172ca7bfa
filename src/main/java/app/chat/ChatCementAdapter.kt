/*
 * Turns each chat message into exactly one display model, chosen by the message's chat type.
 */
package app.chat

import com.briralin.base.RoomBoxEnum
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomHeaderFooterCementAdapter
import com.briralin.course.ui.chat.RoomBoxChatEmojiModel
import com.briralin.course.ui.chat.RoomBoxChatImgModel
import com.briralin.course.ui.chat.RoomBoxChatSysModel
import com.briralin.course.ui.chat.RoomBoxChatTimeModel
import com.briralin.course.ui.chat.RoomBoxLeftChatMsgModel
import com.briralin.course.ui.chat.RoomBoxRightChatMsgModel

/**
 * 聊天adapter
 */
class ChatCementAdapter : XDFRoomHeaderFooterCementAdapter<ChatMessage>() {

    /**
     * 转换数据
     */
    override fun transData(data: ChatMessage): Collection<XDFRoomCementModel<*>> {
        // A null type skips the when block and falls through to the time model below.
        data.type?.let {
            return when (it) {
                RoomBoxEnum.RoomBoxChatType.LEFT_TEXT -> {
                    listOf(RoomBoxLeftChatMsgModel(data))
                }

                RoomBoxEnum.RoomBoxChatType.RIGHT_TEXT -> {
                    listOf(RoomBoxRightChatMsgModel(data))
                }

                RoomBoxEnum.RoomBoxChatType.IMAGE -> {
                    listOf(RoomBoxChatImgModel(data))
                }

                RoomBoxEnum.RoomBoxChatType.SYSTEM -> {
                    listOf(RoomBoxChatSysModel(data))
                }

                RoomBoxEnum.RoomBoxChatType.EMOJI -> {
                    listOf(RoomBoxChatEmojiModel(data))
                }

                else -> {
                    listOf(RoomBoxChatTimeModel(data))
                }
            }
        }
        // Only reached when type is null, so untyped messages are displayed as time entries.
        return listOf(RoomBoxChatTimeModel(data))
    }

    /**
     * Data-change notifications have no effect in this adapter.
     */
    override fun notifyDataChanged(data: ChatMessage) {
    }
}
