/*
 * Forwards a parsed text-send reply and its context directly to callback.
 */
package com.briralin.sdk.im_proxy.galaxy_room_v1

fun postMsgSendTextReply(
    callback: (RoomV1Tcp.PostMsgSendTextReply,ByteArray) -> Unit,
    pbData:RoomV1Tcp.PostMsgSendTextReply,
    replyContext:ByteArray
) {
    callback(pbData,replyContext)
}
