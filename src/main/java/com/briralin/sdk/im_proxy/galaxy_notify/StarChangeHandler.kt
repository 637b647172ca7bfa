/*
 * Decodes a star change notify from IM notify content as protobuf or JSON, depending on its
 * content type, and reports it through swReport with the context bytes. It then calls the callback
 * on the main thread with the original content, the decoded notify and the id that swReport
 * returns. A content type other than PB or Json is skipped, and exceptions are logged instead of
 * thrown.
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

class StarChangeHandler(private val callback: (NotifyContentOuterClass.NotifyContent, NotifyNotify.RoomboxClassUserStarChange, ByteArray) -> Unit): (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            val notify = when(reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> NotifyNotify.RoomboxClassUserStarChange.parseFrom(reply.content)
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.RoomboxClassUserStarChange.newBuilder()
                    // The parser is built without ignoringUnknownFields, so a JSON field the
                    // message does not define throws and ends in the catch below.
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            }
            notify?.run {
                val waveEvent = hashMapOf<String, String>(
                    "notify" to notify.toString()
                )
                val waveId = RoomBoxIMEngine.swReport("roombox:class:user_star_change", context, waveEvent)
                // Hands the parsed notify to the callback on the main thread.
                runBlocking {
                    launch(Dispatchers.Main) {
                        // runBlocking returns only after this child has finished, so invoke blocks
                        // its caller until the callback has run on the main thread.
                        callback.invoke(reply, notify, waveId)
                    }
                }
            }
        }catch (e: Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
