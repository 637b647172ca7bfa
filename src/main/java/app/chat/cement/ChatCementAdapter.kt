/*
 * Turns each ChatMessage into one cement display model, chosen by the ordinal of its type, for the
 * header-footer adapter to show. Each branch wraps the message in a one-element list, so a message
 * never yields several rows here.
 */
package app.chat.cement

import app.chat.ChatMessage
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomHeaderFooterCementAdapter
import com.briralin.course.ui.chat.RoomBoxChatSysModel
import com.briralin.course.ui.chat.RoomBoxChatTimeModel
import com.briralin.course.ui.chat.RoomBoxRightChatMsgModel
import com.briralin.teacher.ui.chat.RoomBoxChatEmojiModel
import com.briralin.teacher.ui.chat.RoomBoxChatImgModel
import com.briralin.teacher.ui.chat.RoomBoxLeftChatMsgModel

class ChatCementAdapter: XDFRoomHeaderFooterCementAdapter<ChatMessage>() {
    override fun transData(data: ChatMessage): Collection<XDFRoomCementModel<*>> {
         // Chat type ordinals: 0 left, 1 right, 2 image, 4 system, 5 emoji; anything else is a time row
         return when (data.type?.ordinal) {
            0 -> {
                listOf(RoomBoxLeftChatMsgModel(data))
            }
            1 -> {
                listOf(RoomBoxRightChatMsgModel(data))
            }
            2 -> {
                listOf(RoomBoxChatImgModel(data))
            }
            4 -> {
                listOf(RoomBoxChatSysModel(data))
            }
            5 -> {
                listOf(RoomBoxChatEmojiModel(data))
            }else ->{
                 listOf(RoomBoxChatTimeModel(data))
            }
        }
    }

    /**
     * This override is empty, so a changed message is not acted on here.
     */
    override fun notifyDataChanged(data: ChatMessage) {
    }

}
