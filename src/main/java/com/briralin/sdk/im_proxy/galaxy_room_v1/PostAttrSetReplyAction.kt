/*
 * Holds a set-attribute reply with its context and gives both to the callback when invokeSuspend
 * runs.
 */
package com.briralin.sdk.im_proxy.galaxy_room_v1

/**
 *  在协程中把回包和 context 交给回调
 */
class PostAttrSetReplyAction(private val l: (RoomV1Tcp.PostAttrSetReply,ByteArray) -> Unit,private val reply: RoomV1Tcp.PostAttrSetReply,private val replyContext : ByteArray) {
    suspend fun invokeSuspend(){
        l.invoke(reply,replyContext)
    }
}
