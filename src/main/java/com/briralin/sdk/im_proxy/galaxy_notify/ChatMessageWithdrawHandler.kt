/*
 * Decodes a chat message withdraw notification from its NotifyContent envelope, reports it through
 * RoomBoxIMEngine.swReport, and passes the envelope, the decoded message and the report's result
 * to the callback given at construction. The class is itself a function of context bytes and
 * envelope, so it can be registered wherever such a handler is expected.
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

internal class ChatMessageWithdrawHandler(private val block: (NotifyContentOuterClass.NotifyContent, NotifyNotify.ChatMessageWithdraw, ByteArray) -> Unit) : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {

    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            // Only the PB and Json content types yield a message. Any other type gives null, and
            // the notification is then dropped with no report and no callback.
            val notify = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> NotifyNotify.ChatMessageWithdraw.parseFrom(reply.content)
                NotifyContentOuterClass.ContentType.Json -> NotifyNotify.ChatMessageWithdraw.newBuilder().apply {
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), this)
                }.build()
                else -> null
            }
            notify?.let {
                val swData = RoomBoxIMEngine.swReport("chat:message_withdraw", context, hashMapOf<String, String>().apply {
                    put("notify", notify.toString())
                })
                // runBlocking waits for the launched child, so invoke returns only after block has
                // run on the main dispatcher.
                runBlocking {
                    launch(Dispatchers.Main) {
                        block.invoke(reply, notify, swData)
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
