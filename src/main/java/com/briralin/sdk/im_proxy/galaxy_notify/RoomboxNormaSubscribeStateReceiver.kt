/*
 * Decodes one notify envelope into a RoomboxNormaSubscribeState and passes it to the constructor's
 * callback. The class is itself a function of trace context and envelope. A PB or Json payload is
 * parsed and reported through RoomBoxIMEngine.swReport. The bytes it returns go to the callback
 * along with the envelope and the message. Failures are logged under "im_tag" and never rethrown.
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

internal class RoomboxNormaSubscribeStateReceiver(private val callback: (NotifyContentOuterClass.NotifyContent, NotifyNotify.RoomboxNormaSubscribeState, ByteArray) -> Unit) :
    (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {
    override fun invoke(traceContext: ByteArray, msg: NotifyContentOuterClass.NotifyContent) {
        try {
            // Any other content type gives null, so the notify is dropped without a report or a
            // callback.
            val content = when (msg.contentType) {
                NotifyContentOuterClass.ContentType.PB -> NotifyNotify.RoomboxNormaSubscribeState.parseFrom(
                    msg.content
                )

                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.RoomboxNormaSubscribeState.newBuilder()
                    // The default JsonFormat parser throws on unknown field names, which ends in
                    // the catch below.
                    JsonFormat.parser().merge(msg.content.toStringUtf8(), builder)
                    builder.build()
                }

                else -> null
            }

            if (content != null) {
                val replyContext = RoomBoxIMEngine.swReport(
                    "roombox:norma:subscribe_state",
                    traceContext,
                    hashMapOf(Pair("notify", content.toString()))
                )

                // runBlocking waits for its launched child, so invoke returns only after callback
                // has run on the main dispatcher; an exception from callback is rethrown here and
                // logged.
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback(
                            msg,
                            content,
                            replyContext
                        )
                    }
                }
            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e(
                "im_tag",
                e.toString()
            )
        }
    }
}
