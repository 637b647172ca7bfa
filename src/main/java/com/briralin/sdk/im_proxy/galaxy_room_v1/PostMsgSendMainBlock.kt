/*
 * Calls the listener with the reply as receiver and replyContext.
 */
package com.briralin.sdk.im_proxy.galaxy_room_v1

fun postMsgSendMainBlock(l: RoomV1Tcp.PostMsgSendReply.(ByteArray) -> Unit, reply: RoomV1Tcp.PostMsgSendReply, replyContext: ByteArray){
    l(reply, replyContext)
}
