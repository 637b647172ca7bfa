/*
 * Turns a hands-up-list notify into a RoomboxNormaHandsUpList by parsing protobuf or JSON content.
 * It reports the list under the hands_up_list tag and passes the context that swReport returns to
 * the callback as replyContext.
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

internal class HandsUpListCallback(
    private val callback: (
        reply: NotifyContentOuterClass.NotifyContent,
        state: NotifyNotify.RoomboxNormaHandsUpList,
        replyContext: ByteArray
    ) -> Unit
) : Function2<ByteArray, NotifyContentOuterClass.NotifyContent, Unit> {
    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            // Only the PB and Json content types produce a state, and any other type ends silently
            // with no report.
            val state = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> NotifyNotify.RoomboxNormaHandsUpList.parseFrom(reply.content)
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.RoomboxNormaHandsUpList.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            }
            if (state != null) {
                // The report runs before the callback, and its result is the replyContext the
                // callback receives.
                val replyContext = RoomBoxIMEngine.swReport(
                    "roombox:norma:hands_up_list",
                    context,
                    hashMapOf("notify" to state.toString()))
                // The calling thread stays blocked until the main-dispatcher launch completes.
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback.invoke(reply, state, replyContext)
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
