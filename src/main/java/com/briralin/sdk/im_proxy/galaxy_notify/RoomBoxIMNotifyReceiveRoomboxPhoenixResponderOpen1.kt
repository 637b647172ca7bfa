/*
 * Handles RoomboxPhoenixResponderOpen notifications with the same steps as the close handler. The
 * payload is decoded from protobuf or JSON. Its text form is reported through `swReport` with the
 * key "roombox:phoenix:responder:open", and the listener then gets the reply, the message and the
 * report bytes on Main. Other content types become null and are dropped.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify.RoomboxPhoenixResponderOpen
import im.NotifyContentOuterClass.ContentType
import im.NotifyContentOuterClass.NotifyContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class RoomBoxIMNotifyReceiveRoomboxPhoenixResponderOpen1(
    private val l: (NotifyContent, RoomboxPhoenixResponderOpen, ByteArray) -> Unit
) : (ByteArray, NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, reply: NotifyContent) {
        try {
            val obj = when (reply.contentType) {
                // `parseFrom` reads the raw `ByteString` directly, while the Json branch first
                // decodes it as UTF-8 text.
                ContentType.PB -> RoomboxPhoenixResponderOpen.parseFrom(reply.content)
                ContentType.Json -> {
                    val builder = RoomboxPhoenixResponderOpen.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }

                else -> {
                    null
                }
            }
            if (obj != null) {
                // swReport
                val resp = HashMap<String, String>().apply {
                    this["notify"] = obj.toString()
                }
                val respBytes = RoomBoxIMEngine.swReport(
                    "roombox:phoenix:responder:open", context, resp
                )
                // `invoke` blocks the calling thread until the Main-dispatched listener call
                // completes.
                runBlocking {
                    launch(Dispatchers.Main) {
                        l(reply, obj,respBytes)
                    }
                }
            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            // Any exception from parsing, reporting or the listener is logged under "im_tag" and
            // is not rethrown.
            RoomBoxLog.e("im_tag", e.toString())
        }
    }

}
