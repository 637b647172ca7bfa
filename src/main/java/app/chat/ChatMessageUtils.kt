/*
 * Helpers that remove chat messages by id in place and select messages sent by staff or by the
 * current user.
 */
package app.chat

import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole

object ChatMessageUtils {
    /**
     * 移除messageId在messageIdList中的消息；
     */
    @JvmStatic
    fun removeMessages(list: MutableList<ChatMessage>?, messageIdList: ArrayList<String>) = list?.iterator()?.let { iterator ->
        while (iterator.hasNext()) {
            if (iterator.next().messageId in messageIdList) {
                iterator.remove()
            }
        }
    }

    @JvmStatic
    fun filterManagers(list: List<ChatMessage>?) : MutableList<ChatMessage>? {
        // Keeps a message when its sender's identity is teacher, assistant or administrator, or
        // when its uid equals the current user's uid as a string. Messages with a null sender, or
        // whose check throws, are dropped. A null list returns null.
        return list?.filter {
            try {
                it.sender?.let {
                    it.identity == RoomBoxRole.Teacher.value || it.identity == RoomBoxRole.Assistant.value
                            || it.identity == RoomBoxRole.Administrator.value || it.uid == RoomBoxConstants.uid.toString()
                } ?: false
            } catch (e: Exception) {
                false
            }
        }?.toMutableList()
    }
}
