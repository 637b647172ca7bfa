/*
 * Handles random-choose notifications by decoding the payload, according to its content type, into
 * RoomboxPhoenixRandomChoose and logging it through swReport. It delivers the message with the
 * swReport result to the caller-supplied handler on the main dispatcher while the receiving thread
 * waits.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify.RoomboxPhoenixRandomChoose
import im.NotifyContentOuterClass.ContentType
import im.NotifyContentOuterClass.NotifyContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class ReceiveRoomboxPhoenixRandomChooseHandler(
    private val handler: (
        NotifyContent,
        RoomboxPhoenixRandomChoose,
        ByteArray
    ) -> Unit
) :
    (ByteArray, NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, reply: NotifyContent) {
        try {
            // For example, a PB reply is parsed straight from its ByteString, a Json reply is read
            // as UTF-8 text and merged into a fresh builder, and a reply of any other type skips
            // everything below.
            val notifyContent: RoomboxPhoenixRandomChoose? = when (reply.contentType) {
                ContentType.PB -> RoomboxPhoenixRandomChoose.parseFrom(reply.content)
                ContentType.Json -> RoomboxPhoenixRandomChoose.newBuilder().apply {
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), this)
                }.build()
                else -> null
            }
            if (notifyContent != null) {
                HashMap<String, String>().let {
                    it["notify"] = notifyContent.toString()
                    val bs = RoomBoxIMEngine.swReport(
                        "roombox:phoenix:random_choose",
                        context,
                        it
                    )
                    // The handler runs on Dispatchers.Main, and runBlocking holds this thread
                    // until that child coroutine completes.
                    runBlocking {
                        launch(Dispatchers.Main) {
                            handler(reply, notifyContent, bs)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Stack traces print only in debug mode; the error log line is written either way.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
