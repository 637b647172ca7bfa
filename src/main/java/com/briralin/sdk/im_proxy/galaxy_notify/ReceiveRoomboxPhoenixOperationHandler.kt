/*
 * Turns a NotifyContent into a RoomboxPhoenixOperation, parsing raw protobuf bytes or UTF-8 JSON
 * according to the declared content type. It reports the message's text form under the "notify"
 * key with tag "roombox:phoenix:operation", then forwards reply, message and report bytes to the
 * handler on Main. Nothing propagates to the caller, because every exception is logged under
 * "im_tag".
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify.RoomboxPhoenixOperation
import im.NotifyContentOuterClass.ContentType
import im.NotifyContentOuterClass.NotifyContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class ReceiveRoomboxPhoenixOperationHandler(
    private val handler: (
        NotifyContent,
        RoomboxPhoenixOperation,
        ByteArray
    ) -> Unit
) :
    (ByteArray, NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, reply: NotifyContent) {
        try {
            val notifyContent: RoomboxPhoenixOperation? = when (reply.contentType) {
                ContentType.PB -> RoomboxPhoenixOperation.parseFrom(reply.content)
                ContentType.Json -> RoomboxPhoenixOperation.newBuilder().apply {
                    // The default JsonFormat parser throws on unknown JSON fields, which lands in
                    // the catch below rather than reaching the handler.
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), this)
                }.build()
                else -> null
            }
            if (notifyContent != null) {
                HashMap<String, String>().let {
                    // The report map carries the message's protobuf text format, not the raw
                    // payload bytes.
                    it["notify"] = notifyContent.toString()
                    val bs = RoomBoxIMEngine.swReport(
                        "roombox:phoenix:operation",
                        context,
                        it
                    )
                    runBlocking {
                        launch(Dispatchers.Main) {
                            handler(reply, notifyContent, bs)
                        }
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
