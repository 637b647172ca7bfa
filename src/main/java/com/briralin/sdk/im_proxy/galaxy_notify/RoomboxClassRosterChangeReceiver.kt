/*
 * Turns a roster-change notification into a typed message and hands it to the callback on the main
 * dispatcher. The payload is parsed as protobuf bytes or as UTF-8 JSON, depending on the content
 * type. The decoded message is then passed, as text together with the request context, to
 * RoomBoxIMEngine.swReport. The callback receives the original NotifyContent, the decoded message
 * and the byte array that swReport returned. Other content types are ignored, and any exception
 * from parsing, reporting or the callback is logged under "im_tag" instead of being thrown.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import im.NotifyContentOuterClass.ContentType
import im.NotifyContentOuterClass.NotifyContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * class roster change
 * galaxy_key = roombox:class:roster_change
 * @see NotifyNotify.RoomboxClassRosterChange
 * */
internal class RoomboxClassRosterChangeReceiver(
    private val callback: ((NotifyContent, NotifyNotify.RoomboxClassRosterChange, byteArray: ByteArray) -> Unit)
) : ((ByteArray, NotifyContent) -> Unit) {

    override fun invoke(context: ByteArray, reply: NotifyContent) {
        try {
            when (reply.contentType) {
                ContentType.PB -> {
                    val notify = NotifyNotify.RoomboxClassRosterChange.parseFrom(reply.content)
                    val bs = RoomBoxIMEngine.swReport("roombox:class:roster_change", context, mutableMapOf(
                        "notify" to notify.toString()
                    ))
                    // runBlocking returns only after the launched child finishes, so the caller's
                    // thread waits until the callback has run on Main.
                    kotlinx.coroutines.runBlocking {
                        launch(Dispatchers.Main) {
                            callback.invoke(reply, notify, bs)
                        }
                    }
                }
                ContentType.Json -> {
                    val notifyBuilder = NotifyNotify.RoomboxClassRosterChange.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), notifyBuilder)
                    val notify = notifyBuilder.build()
                    val bs = RoomBoxIMEngine.swReport("roombox:class:roster_change", context, mutableMapOf(
                        "notify" to notify.toString()
                    ))
                    kotlinx.coroutines.runBlocking {
                        launch(Dispatchers.Main) {
                            callback.invoke(reply, notify, bs)
                        }
                    }
                }
                else -> {}
            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
