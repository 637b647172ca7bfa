/*
 * Decodes a notify payload into a RoomboxPhoenixSmallbdPraise message, from protobuf bytes or
 * UTF-8 JSON depending on the content type. It reports the message under the
 * "roombox:phoenix:smallbd:praise" key and then gives the callback the reply, the parsed message
 * and the bytes that swReport returned.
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

internal class ReceiveRoomboxPhoenixSmallbdPraise(
    private val callback: (
        NotifyContentOuterClass.NotifyContent,
        NotifyNotify.RoomboxPhoenixSmallbdPraise,
        ByteArray
    ) -> Unit
) :
    (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            // Unsupported content types become null, and the let below then skips both the report
            // and the callback.
            val notify = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> NotifyNotify.RoomboxPhoenixSmallbdPraise.parseFrom(
                    reply.content
                )
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.RoomboxPhoenixSmallbdPraise.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            }
            notify?.let {
                // The report carries the message's protobuf text form, not the raw payload bytes.
                val notifyData = hashMapOf("notify" to it.toString())
                val sw = RoomBoxIMEngine.swReport("roombox:phoenix:smallbd:praise", context, notifyData)
                // runBlocking returns only after the Main-dispatcher callback completes.
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback.invoke(reply, notify, sw)
                    }
                }
            }
        } catch (e: Exception) {
            // Malformed payloads and callback failures are both logged here, with a stack trace
            // only in debug mode.
            if (RoomBoxConstants.debugMode) e.printStackTrace()
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
