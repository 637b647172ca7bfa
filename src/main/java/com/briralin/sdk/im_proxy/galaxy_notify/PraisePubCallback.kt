/*
 * Decodes a praise-publish notify from protobuf bytes or JSON text, reports the decoded message
 * through RoomBoxIMEngine.swReport, then passes the notify, the message and the report's returned
 * bytes to callback on the main dispatcher. An instance acts as a plain (ByteArray, NotifyContent)
 * function, so its holder calls invoke with the raw context and the notify.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify.RoomboxPhoenixSmallbdPraisePub
import im.NotifyContentOuterClass.ContentType
import im.NotifyContentOuterClass.NotifyContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Parses a "roombox:phoenix:smallbd:praise_pub" notify, reports it and hands it to [callback] on the main thread.
 */
class PraisePubCallback(
    val callback: ((reply: NotifyContent, notification: RoomboxPhoenixSmallbdPraisePub, swReport: ByteArray) -> Unit)
) : (ByteArray, NotifyContent) -> Unit {

    override fun invoke(context: ByteArray, reply: NotifyContent) {
        try {
            // Only PB and Json content is decoded; any other content type gives null, and the let
            // below then skips both the report and the callback without logging anything.
            val pb = when (reply.contentType) {
                ContentType.PB -> {
                    RoomboxPhoenixSmallbdPraisePub.parseFrom(reply.content)
                }
                ContentType.Json -> {
                    RoomboxPhoenixSmallbdPraisePub.newBuilder().also {
                        // merge fills the builder in place, which is why also is used and build
                        // runs only after the merge.
                        JsonFormat.parser()
                            .merge(reply.content.toStringUtf8(), it)
                    }.build()
                }
                else -> {
                    null
                }
            }
            pb?.let {
                // swReport
                val swReport = hashMapOf<String, String>("notify" to it.toString())
                val swReportVal = RoomBoxIMEngine.swReport(
                    "roombox:phoenix:smallbd:praise_pub",
                    context,
                    swReport
                )
                // Blocks until the callback has run on the main dispatcher
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback.invoke(reply, it, swReportVal)
                    }
                }
            }
        } catch (ex: Exception) {
            // Decode errors from either branch and failures in swReport end up here; the stack
            // trace prints only in debug mode, while the error log line is written on each
            // failure.
            if (RoomBoxConstants.debugMode) {
                ex.printStackTrace()
            }
            RoomBoxLog.e("im_tag", ex.toString())
        }
    }
}
