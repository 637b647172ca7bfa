package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import im.NotifyContentOuterClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class ChatGroupDisbandReceiver(
    private val replyHandler: (NotifyContentOuterClass.NotifyContent, NotifyNotify.ChatGroupDisband, ByteArray) -> Unit
) : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {

    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            val callback = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> {
                    NotifyNotify.ChatGroupDisband.parseFrom(reply.content)
                }
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.ChatGroupDisband.newBuilder()
                    // Malformed JSON or malformed PB bytes throw here; the catch below logs the
                    // error and nothing is reported or delivered.
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            } ?: return

            val method = "chat:group_disband"
            // The map carries the message's text form under "notify", and the returned bytes
            // replace the incoming context as the handler's third argument.
            val chatReportContext = RoomBoxIMEngine.swReport(
                method,
                context,
                hashMapOf(
                    "notify" to callback.toString()
                )
            )

            runBlocking {
                launch(Dispatchers.Main) {
                    replyHandler(reply, callback, chatReportContext)
                }
            }
        } catch (e: Exception) {
            // Stack traces print only in debug mode, while the one-line error log under "im_tag"
            // is always written and the exception is never rethrown.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
