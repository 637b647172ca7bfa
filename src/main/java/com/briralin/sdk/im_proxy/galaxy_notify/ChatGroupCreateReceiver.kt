/*
 * Decodes a group-disband notification into a typed ChatGroupDisband message, reports it through
 * RoomBoxIMEngine.swReport, and passes the original content, the decoded message and the report's
 * bytes to replyHandler on the main dispatcher.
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

internal class ChatGroupCreateReceiver(
    private val replyHandler: (NotifyContentOuterClass.NotifyContent, NotifyNotify.ChatGroupCreate, ByteArray) -> Unit
) : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {

    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            // PB content is parsed from bytes, and JSON content is merged from UTF-8 text into a
            // new builder. Other content types give null and the notification is silently dropped.
            val callback = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> {
                    NotifyNotify.ChatGroupCreate.parseFrom(reply.content)
                }
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.ChatGroupCreate.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            } ?: return

            val method = "chat:group_create"
            // The handler receives these returned bytes, not the original context.
            val chatReportContext = RoomBoxIMEngine.swReport(
                method,
                context,
                hashMapOf(
                    "notify" to callback.toString()
                )
            )

            runBlocking {
                // Because runBlocking waits for this child, invoke does not return until
                // replyHandler has run on the main thread.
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
