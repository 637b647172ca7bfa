/*
 * Handles del_attr notifications by decoding the payload into a RoomboxPhoenixDelAttr message and
 * giving it to the constructor's handler. Acting as the callback, invoke decodes the payload by
 * content type, reports the result via RoomBoxIMEngine.swReport, and runs the handler on
 * Dispatchers.Main with the reply, the message and the bytes swReport returns.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Internal listener for roombox:phoenix:del_attr notifications
 */
internal class RoomboxPhoenixDelAttrListener(
    private val handler: (reply: im.NotifyContentOuterClass.NotifyContent, attr: NotifyNotify.RoomboxPhoenixDelAttr, bytes: ByteArray) -> Unit
) : (ByteArray, im.NotifyContentOuterClass.NotifyContent) -> Unit {

    override fun invoke(context: ByteArray, reply: im.NotifyContentOuterClass.NotifyContent) {
        try {
            // Only PB and Json are recognised; other content types produce null, which skips
            // reporting and the handler call.
            val rep = when (reply.contentType) {
                im.NotifyContentOuterClass.ContentType.PB -> {
                    NotifyNotify.RoomboxPhoenixDelAttr.parseFrom(reply.content)
                }

                im.NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.RoomboxPhoenixDelAttr.newBuilder()
                    // JSON is read as UTF-8 text and merged into an empty builder.
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }

                else -> null
            }

            if (rep != null) {
                val report = hashMapOf(
                    "notify" to rep.toString()
                )
                // The bytes returned here, not the incoming context, are what the handler receives
                // as its third argument.
                val replyContext = RoomBoxIMEngine.swReport("roombox:phoenix:del_attr", context, report)
                // invoke does not return until the launched handler finishes, since runBlocking
                // waits for its children.
                runBlocking {
                    val job = launch(Dispatchers.Main) {
                        handler(reply, rep, replyContext)
                    }
                }
            }
        } catch (e: Exception) {
            // Decode and handler errors are swallowed here after logging under im_tag.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
