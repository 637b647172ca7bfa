/*
 * Decodes a notify payload into a RoomboxPhoenixDelAttr and reports it through
 * RoomBoxIMEngine.swReport. It then hands the original reply, the decoded message and the bytes
 * swReport returns to the injected handler on the main dispatcher. The calling thread blocks until
 * that handler finishes, and parse or report failures are caught and logged, never rethrown.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify.RoomboxPhoenixDelAttr
import im.NotifyContentOuterClass.ContentType
import im.NotifyContentOuterClass.NotifyContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class ReceiveRoomboxPhoenixDelAttrHandler(
    private val handler: (
        NotifyContent,
        RoomboxPhoenixDelAttr,
        ByteArray
    ) -> Unit
) :
    (ByteArray, NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, reply: NotifyContent) {
        try {
            // Only PB and Json content types decode; any other type yields null and the
            // notification is dropped without a report or log.
            val notifyContent: RoomboxPhoenixDelAttr? = when (reply.contentType) {
                ContentType.PB -> RoomboxPhoenixDelAttr.parseFrom(reply.content)
                ContentType.Json -> RoomboxPhoenixDelAttr.newBuilder().apply {
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), this)
                }.build()
                else -> null
            }
            if (notifyContent != null) {
                HashMap<String, String>().let {
                    it["notify"] = notifyContent.toString()
                    val bs = RoomBoxIMEngine.swReport(
                        "roombox:phoenix:del_attr",
                        context,
                        it
                    )
                    // runBlocking waits for its launched child, so invoke returns only after the
                    // handler has run on Main.
                    runBlocking {
                        launch(Dispatchers.Main) {
                            handler(reply, notifyContent, bs)
                        }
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
