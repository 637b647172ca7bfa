/*
 * Decodes a GalaxyTemporary notification, reports it and forwards it to the main dispatcher. Each
 * call parses the payload by content type. It passes the text form, under the key notify, to
 * RoomBoxIMEngine.swReport along with the incoming context. The callback then gets the original
 * reply, the parsed message and the bytes swReport returns.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import im.NotifyContentOuterClass
import im.NotifyContentOuterClass.NotifyContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * 主消息的直接回调
 */
internal class GalaxyTemporaryReceiver(private val callback: (NotifyContent, NotifyNotify.GalaxyTemporary, ByteArray) -> Unit) : (ByteArray, NotifyContent) -> Unit {

    override fun invoke(context: ByteArray, reply: NotifyContent) {
        try {
            val protoModule: NotifyNotify.GalaxyTemporary? = when (reply.contentType) {
                // PB content is parsed straight from the bytes, and a malformed payload throws and
                // is only logged.
                NotifyContentOuterClass.ContentType.PB -> NotifyNotify.GalaxyTemporary.parseFrom(reply.content)
                NotifyContentOuterClass.ContentType.Json -> {
                    val mergeProtoModule = NotifyNotify.GalaxyTemporary.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), mergeProtoModule)
                    mergeProtoModule.build()
                }
                else -> null
            }

            // A null result means the content type was neither PB nor Json, so the notification is
            // dropped silently.
            protoModule ?: return

            RoomBoxIMEngine.swReport(
                "Galaxy:Temporary", context,
                hashMapOf<String, String>().apply {
                    put("notify", protoModule.toString())
                },
            ).let { replyContext ->
                runBlocking {
                    // runBlocking holds the caller until the callback ends, and an exception from
                    // the callback fails runBlocking and reaches the catch.
                    launch(Dispatchers.Main) {
                        callback(reply, protoModule, replyContext)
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
