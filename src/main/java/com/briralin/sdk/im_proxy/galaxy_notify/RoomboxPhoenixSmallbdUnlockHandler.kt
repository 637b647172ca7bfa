/*
 * Decodes one notify payload into a typed RoomboxPhoenixSmallbdUnlock, reports it under smTypeName
 * and forwards it. An instance is a plain function of (ByteArray, NotifyContent), so a dispatcher
 * can call it once per message. The callback is its only state and runs at most once per call.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify.RoomboxPhoenixSmallbdUnlock
import im.NotifyContentOuterClass.ContentType
import im.NotifyContentOuterClass.NotifyContent
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// Parses the notify from PB or JSON, reports it and passes it to the callback on the main dispatcher.
class RoomboxPhoenixSmallbdUnlockHandler(val callback:(NotifyContent, RoomboxPhoenixSmallbdUnlock, ByteArray?) -> Any ): (ByteArray, NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, notifyContent: NotifyContent) {
        try {
            // PB parses the raw bytes, while Json merges the UTF-8 text into an empty builder. Any
            // other type yields null and is ignored without a log.
            val notify = when (notifyContent.contentType) {
                ContentType.PB -> RoomboxPhoenixSmallbdUnlock.parseFrom(notifyContent.content)
                ContentType.Json -> RoomboxPhoenixSmallbdUnlock.newBuilder()
                    .also { builder ->
                        JsonFormat.parser().merge(notifyContent.content.toStringUtf8(), builder)
                    }
                    .build()
                else -> null
            }
            if(notify != null) {
                // The report map holds a single entry, "notify", which carries the message's text
                // form.
                val bytes = RoomBoxIMEngine.swReport(smTypeName, context, HashMap<String, String>().apply { put("notify", notify.toString()) })
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback.invoke(notifyContent, notify, bytes)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are never rethrown to the caller. The stack trace depends on debug mode,
            // but the log line is always written.
            if(RoomBoxConstants.debugMode){
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", "${e}")
        }
    }

    companion object {
        const val smTypeName: String = "roombox:phoenix:smallbd:unlock"
    }
}
