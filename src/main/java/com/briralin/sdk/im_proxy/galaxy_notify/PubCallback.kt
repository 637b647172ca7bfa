/*
 * Handles a publish notify the same way as the praise variant: decode the content as protobuf or
 * JSON, report the message under the "roombox:phoenix:smallbd:pub" key, then deliver the notify,
 * message and report bytes to callback on the main dispatcher. The class itself is the (ByteArray,
 * NotifyContent) function that gets registered, and invoke runs the whole path in one call.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify.RoomboxPhoenixSmallbdPub
import im.NotifyContentOuterClass.ContentType
import im.NotifyContentOuterClass.NotifyContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Parses a "roombox:phoenix:smallbd:pub" notify, reports it and hands it to [callback] on the main thread.
 */
class PubCallback(
    val callback: ((reply: NotifyContent, notification: RoomboxPhoenixSmallbdPub, swReport: ByteArray) -> Unit)
) : (ByteArray, NotifyContent) -> Unit {

    override fun invoke(context: ByteArray, reply: NotifyContent) {
        try {
            // A content type other than PB or Json produces null, so nothing is reported or
            // delivered for it.
            val pb = when (reply.contentType) {
                ContentType.PB -> {
                    RoomboxPhoenixSmallbdPub.parseFrom(reply.content)
                }
                ContentType.Json -> {
                    // The JSON branch builds into a fresh builder, so fields absent from the text
                    // keep their protobuf defaults.
                    RoomboxPhoenixSmallbdPub.newBuilder().also {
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
                    "roombox:phoenix:smallbd:pub",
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
            // Any exception from decoding or reporting is swallowed here; it is printed only in
            // debug mode but logged under "im_tag" each time.
            if (RoomBoxConstants.debugMode) {
                ex.printStackTrace()
            }
            RoomBoxLog.e("im_tag", ex.toString())
        }
    }
}
