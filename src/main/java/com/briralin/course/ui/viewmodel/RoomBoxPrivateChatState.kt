/*
 * Gson-mapped private chat record: host uid, target uid, channel, and a status of 1 while the chat
 * is active.
 */
package com.briralin.course.ui.viewmodel

class RoomBoxPrivateChatState {
    //  这个是老师/助教
    var uid: Long? = 0L

    //  私聊对象
    var chat_uid: Long? = 0L

    var chat_cid: Long? = 0L

    //  1 表示私聊中
    var chat_status: Int? = 0

    var chat_channel: String? = ""

    var chat_start_time: Long? = 0L

}
