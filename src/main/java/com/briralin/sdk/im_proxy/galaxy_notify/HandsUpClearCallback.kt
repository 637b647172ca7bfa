/*
 * Decodes a hands-up-clear notify payload from protobuf bytes or from UTF-8 JSON, depending on its
 * content type. It then reports the decoded state through RoomBoxIMEngine.swReport and hands the
 * reply, the state and the context returned by the report to the callback on the main dispatcher.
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

internal class HandsUpClearCallback(
    private val callback: (
        reply: NotifyContentOuterClass.NotifyContent,
        state: NotifyNotify.RoomboxNormaHandsUpClear,
        replyContext: ByteArray
    ) -> Unit
) : Function2<ByteArray, NotifyContentOuterClass.NotifyContent, Unit> {
    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            // Any other content type yields null, so the notify is dropped with neither a report
            // nor a callback.
            val state = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> NotifyNotify.RoomboxNormaHandsUpClear.parseFrom(reply.content)
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.RoomboxNormaHandsUpClear.newBuilder()
                    // A malformed JSON body throws here and lands in the catch, so the callback is
                    // skipped.
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            }
            if (state != null) {
                val replyContext = RoomBoxIMEngine.swReport(
                    "roombox:norma:hands_up_clear",
                    context,
                    hashMapOf("notify" to state.toString()))
                // runBlocking waits for its launched child, so invoke returns only after the
                // callback has finished on the main dispatcher.
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback.invoke(reply, state, replyContext)
                    }
                }
            }
        } catch (e: Exception) {
            // Any parse or report failure is logged, and stack traces are printed only in debug
            // mode.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
