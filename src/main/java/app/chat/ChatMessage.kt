/*
 * Chat message data model whose identity, for equals and hashCode, depends only on messageId and
 * timestamp.
 */
package app.chat

import app.classroom.model.StudentInfo
import com.briralin.base.RoomBoxEnum

/**
 * 聊天的model
 */
class ChatMessage {
    var type: RoomBoxEnum.RoomBoxChatType? = null

    var timestamp: Long = 0
    var senderName: String? = null
    var content: String? = null
    var roleLevel: Int? = null

    var extraLevel: Int? = null
    var isRead = false

    var flags = 0
    var sender: StudentInfo? = null
    var messageId: String = ""
    var sendTime = -1L

    /**
     * Two messages with the same messageId and timestamp are equal even when their content, sender
     * or type differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessage) return false
        if (messageId != other.messageId) return false
        if (timestamp != other.timestamp) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal messages always have equal
        // hash codes.
        var result = messageId.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }
}
