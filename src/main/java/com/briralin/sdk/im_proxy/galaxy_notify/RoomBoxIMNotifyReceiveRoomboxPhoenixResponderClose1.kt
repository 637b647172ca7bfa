/*
 * Decodes a RoomboxPhoenixResponderClose notification, reports it, and then hands it to the
 * listener `l`. The payload is parsed as protobuf or JSON, depending on `reply.contentType`. Its
 * text form goes to `RoomBoxIMEngine.swReport` under the "notify" key, together with the context
 * bytes. The original reply, the decoded message and the returned bytes are then passed to `l` on
 * the Main dispatcher. Parse and report failures are caught and logged, so they never reach the
 * caller.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify.RoomboxPhoenixResponderClose
import im.NotifyContentOuterClass.ContentType
import im.NotifyContentOuterClass.NotifyContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class RoomBoxIMNotifyReceiveRoomboxPhoenixResponderClose1(
    private val l: (NotifyContent, RoomboxPhoenixResponderClose, ByteArray) -> Unit
) : (ByteArray, NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, reply: NotifyContent) {
        try {
            // The `else` branch yields null, so content types other than PB and Json skip both the
            // report and the listener without logging anything.
            val obj = when (reply.contentType) {
                ContentType.PB -> RoomboxPhoenixResponderClose.parseFrom(reply.content)
                ContentType.Json -> {
                    val builder = RoomboxPhoenixResponderClose.newBuilder()
                    // A malformed JSON string makes `merge` throw, which lands in the catch block
                    // below.
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }

                else -> {
                    null
                }
            }
            if (obj != null) {
                // swReport
                val resp = HashMap<String, String>().apply {
                    // `toString()` on a protobuf message gives its text format, so the report
                    // carries readable field values.
                    this["notify"] = obj.toString()
                }
                val respBytes = RoomBoxIMEngine.swReport(
                    "roombox:phoenix:responder:close",
                    context,
                    resp
                )
                // `runBlocking` returns only after its launched child finishes, so `invoke` waits
                // until the listener has run on the Main thread.
                runBlocking {
                        launch(Dispatchers.Main) {
                            l(reply, obj,respBytes)
                        }
                    }

            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            // The error is logged whether or not debug mode is on; only the stack trace depends on
            // the flag.
            RoomBoxLog.e("im_tag", e.toString())
        }
    }

}
