/*
 * Holds a parsed PostInfoReply and its context bytes; run passes both to the stored callback.
 */
package com.briralin.sdk.im_proxy.galaxy_room_v1

private class PostInfoLaunchBody(
        private val callback: (RoomV1Tcp.PostInfoReply, ByteArray) -> Unit,
        private val pbData: RoomV1Tcp.PostInfoReply,
        private val replyContext: ByteArray
) {
    suspend fun run() {
        callback(pbData, replyContext)
    }
}
