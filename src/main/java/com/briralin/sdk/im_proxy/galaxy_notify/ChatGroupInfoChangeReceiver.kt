/*
 * Converts a group-info-change notification into a typed ChatGroupInfoChange message, reports it
 * under "chat:group_info_change" with the incoming context, then calls replyHandler on the main
 * dispatcher with the report's returned bytes.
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

internal class ChatGroupInfoChangeReceiver(
    private val replyHandler: (NotifyContentOuterClass.NotifyContent, NotifyNotify.ChatGroupInfoChange, ByteArray) -> Unit
) : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {

    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            // The decoding path follows contentType: PB bytes parse directly, and JSON is read as
            // UTF-8 and merged into an empty builder. Any other type gives null, so the early
            // return drops the notification without a report or a handler call.
            val callback = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> {
                    NotifyNotify.ChatGroupInfoChange.parseFrom(reply.content)
                }
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.ChatGroupInfoChange.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            } ?: return

            val method = "chat:group_info_change"
            // A decode failure never reaches this call, because an exception thrown while decoding
            // jumps straight to the catch block.
            val chatReportContext = RoomBoxIMEngine.swReport(
                method,
                context,
                hashMapOf(
                    "notify" to callback.toString()
                )
            )

            // runBlocking returns only after its launched child finishes, so the calling thread
            // waits until replyHandler is done. A handler exception propagates out of runBlocking
            // and is logged below.
            runBlocking {
                launch(Dispatchers.Main) {
                    replyHandler(reply, callback, chatReportContext)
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
