/*
 * Decodes a notify payload into a NotifyNotify.RoomboxPhoenixTransBoard, as protobuf bytes or as
 * UTF-8 JSON depending on the declared content type. A decoded message is reported through
 * RoomBoxIMEngine.swReport with the context bytes. The returned trace bytes are then handed, with
 * the reply and the message, to the listener on the main dispatcher. Any failure is logged under
 * im_tag rather than thrown.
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

internal class RoomboxPhoenixTransBoardHandler(
    private val listener: (NotifyContentOuterClass.NotifyContent, NotifyNotify.RoomboxPhoenixTransBoard, ByteArray) -> Unit
) : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {

    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            // Any content type other than PB or Json gives null, so the notify is dropped with no
            // report and no listener call.
            val RoomboxPhoenixTransBoard = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> NotifyNotify.RoomboxPhoenixTransBoard.parseFrom(reply.content)
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.RoomboxPhoenixTransBoard.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            }
            if (RoomboxPhoenixTransBoard != null) {
                val traceData = RoomBoxIMEngine.swReport(
                    "roombox:phoenix:trans_board",
                    context,
                    hashMapOf(
                        Pair("notify",RoomboxPhoenixTransBoard.toString())
                    )
                )
                // runBlocking waits for its launched child, so invoke returns only after the
                // listener has run on the main dispatcher.
                runBlocking {
                    launch(Dispatchers.Main) {
                        listener.invoke(reply, RoomboxPhoenixTransBoard, traceData)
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
