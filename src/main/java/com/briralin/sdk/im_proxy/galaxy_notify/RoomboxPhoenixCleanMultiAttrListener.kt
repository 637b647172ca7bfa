/*
 * Turns a clean_multi_attr notification into a RoomboxPhoenixCleanMultiAttr message for the
 * handler supplied at construction. The object is the callback itself. invoke picks a decoder from
 * the reply's content type, sends the message text to RoomBoxIMEngine.swReport, and calls the
 * handler on Dispatchers.Main with the reply, the message and the returned bytes.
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
 * Internal listener for roombox:phoenix:clean_multi_attr notifications
 */
internal class RoomboxPhoenixCleanMultiAttrListener(
    private val handler: (reply: im.NotifyContentOuterClass.NotifyContent, attr: NotifyNotify.RoomboxPhoenixCleanMultiAttr, bytes: ByteArray) -> Unit
) : (ByteArray, im.NotifyContentOuterClass.NotifyContent) -> Unit {

    override fun invoke(context: ByteArray, reply: im.NotifyContentOuterClass.NotifyContent) {
        try {
            // PB content is parsed as binary protobuf and Json content as protobuf JSON; any other
            // type gives null and the notification is ignored.
            val rep = when (reply.contentType) {
                im.NotifyContentOuterClass.ContentType.PB -> {
                    NotifyNotify.RoomboxPhoenixCleanMultiAttr.parseFrom(reply.content)
                }

                im.NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.RoomboxPhoenixCleanMultiAttr.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }

                else -> null
            }

            if (rep != null) {
                // The report map carries the message's text form under the key notify, tagged with
                // this notification's name.
                val report = hashMapOf(
                    "notify" to rep.toString()
                )
                val replyContext = RoomBoxIMEngine.swReport("roombox:phoenix:clean_multi_attr", context, report)
                // Blocks the calling thread until the main-dispatcher handler completes, because
                // runBlocking waits for every child it launches.
                runBlocking {
                    val job = launch(Dispatchers.Main) {
                        handler(reply, rep, replyContext)
                    }
                }
            }
        } catch (e: Exception) {
            // Both parse failures and exceptions thrown by the handler are caught and logged; the
            // stack trace is printed only when debugMode is on.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
