/*
 * Decodes one incoming notify payload into a typed RoomboxPhoenixSmallbdUngive and hands it on.
 * The class is itself a (ByteArray, NotifyContent) -> Unit function, so each message is handled by
 * invoking the instance, and its only state is the callback fixed at construction.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify.RoomboxPhoenixSmallbdUngive
import im.NotifyContentOuterClass.ContentType
import im.NotifyContentOuterClass.NotifyContent
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// Parses the notify from PB or JSON, reports it and passes it to the callback on the main dispatcher.
class RoomboxPhoenixSmallbdUngiveHandler(val callback:(NotifyContent, RoomboxPhoenixSmallbdUngive, ByteArray?) -> Any ): (ByteArray, NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, notifyContent: NotifyContent) {
        try {
            // Content types other than PB or Json give null, so the message is dropped with no
            // report, callback or log.
            val notify = when (notifyContent.contentType) {
                ContentType.PB -> RoomboxPhoenixSmallbdUngive.parseFrom(notifyContent.content)
                // JsonFormat's default parser throws on unknown field names, and that exception
                // ends in the catch below.
                ContentType.Json -> RoomboxPhoenixSmallbdUngive.newBuilder()
                    .also { builder ->
                        JsonFormat.parser().merge(notifyContent.content.toStringUtf8(), builder)
                    }
                    .build()
                else -> null
            }
            if(notify != null) {
                // The result of swReport, which may be null, becomes the callback's third
                // argument.
                val bytes = RoomBoxIMEngine.swReport(smTypeName, context, HashMap<String, String>().apply { put("notify", notify.toString()) })
                // runBlocking waits for the child it launched, so invoke returns only after the
                // callback has run on Main.
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback.invoke(notifyContent, notify, bytes)
                    }
                }
            }
        } catch (e: Exception) {
            if(RoomBoxConstants.debugMode){
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", "${e}")
        }
    }

    companion object {
        const val smTypeName: String = "roombox:phoenix:smallbd:ungive"
    }
}
