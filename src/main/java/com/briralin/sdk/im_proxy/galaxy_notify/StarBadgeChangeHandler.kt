/*
 * Decodes a star badge change notify from IM notify content as protobuf or JSON, depending on its
 * content type. It then reports the notify through swReport and gives the result, with the id that
 * call returns, to the callback on the main thread. The class is itself a function of context
 * bytes and notify content, and the context bytes go only to swReport. Any exception from parsing,
 * reporting or the callback is logged under im_tag instead of being thrown.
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

class StarBadgeChangeHandler(private val callback: (NotifyContentOuterClass.NotifyContent, NotifyNotify.RoomboxClassUserStarBadgeChange, ByteArray) -> Unit): (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            // Any content type other than PB or Json gives null, so the notify is neither reported
            // nor passed on.
            val notify = when(reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> NotifyNotify.RoomboxClassUserStarBadgeChange.parseFrom(reply.content)
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.RoomboxClassUserStarBadgeChange.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            }
            notify?.run {
                val waveEvent = hashMapOf<String, String>(
                    "notify" to notify.toString()
                )
                val waveId = RoomBoxIMEngine.swReport("roombox:class:user_star_badge_change", context, waveEvent)
                // Hands the parsed notify to the callback on the main thread.
                runBlocking {
                    launch(Dispatchers.Main) {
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
