/*
 * Parses a vote-finish notify as a NotifyNotify.VoteFinish from protobuf bytes or UTF-8 JSON. It
 * reports the event through RoomBoxIMEngine.swReport under Vote:finish. It then calls the listener
 * on the main dispatcher with the reply, the message and the report's bytes, catching and logging
 * any exception.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import im.NotifyContentOuterClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

//投票结束通知
internal class VoteFinishHandler(
    private val listener: (NotifyContentOuterClass.NotifyContent, NotifyNotify.VoteFinish, ByteArray) -> Unit
) : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {

    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            // Content types other than PB and Json leave finish null, which skips both the report
            // and the listener.
            val finish = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> NotifyNotify.VoteFinish.parseFrom(reply.content)
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.VoteFinish.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            }
            if (finish != null) {

                // The message's text form goes into the report map under the key notify, and the
                // bytes the report returns become the listener's third argument.
                val traceData = RoomBoxIMEngine.swReport("Vote:finish", context, hashMapOf(Pair("notify", finish.toString())))
                runBlocking {
                    launch(Dispatchers.Main) {
                        listener.invoke(reply, finish, traceData)
                    }
                }
            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
