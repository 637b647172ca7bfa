/*
 * Decodes one notify payload into a typed RoomboxPhoenixSmallbdUnpub, reports it and forwards it
 * to the callback given at construction. Because it is a (ByteArray, NotifyContent) -> Unit, an
 * instance is invoked directly for each message. Decoding, reporting and the callback happen in
 * that order, and a failure in decoding or reporting means the callback is skipped.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify.RoomboxPhoenixSmallbdUnpub
import im.NotifyContentOuterClass.ContentType
import im.NotifyContentOuterClass.NotifyContent
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// Parses the notify from PB or JSON, reports it and passes it to the callback on the main dispatcher.
class RoomboxPhoenixSmallbdUnpubHandler(val callback:(NotifyContent, RoomboxPhoenixSmallbdUnpub, ByteArray?) -> Any ): (ByteArray, NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, notifyContent: NotifyContent) {
        try {
            val notify = when (notifyContent.contentType) {
                ContentType.PB -> RoomboxPhoenixSmallbdUnpub.parseFrom(notifyContent.content)
                ContentType.Json -> RoomboxPhoenixSmallbdUnpub.newBuilder()
                    .also { builder ->
                        JsonFormat.parser().merge(notifyContent.content.toStringUtf8(), builder)
                    }
                    .build()
                else -> null
            }
            if(notify != null) {
                val bytes = RoomBoxIMEngine.swReport(smTypeName, context, HashMap<String, String>().apply { put("notify", notify.toString()) })
                // The calling thread blocks here until the coroutine launched on Main has finished
                // the callback.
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
            // The exception's string form is logged under "im_tag", and the error is not passed
            // back to the caller.
            RoomBoxLog.e("im_tag", "${e}")
        }
    }

    companion object {
        /**
         * Report type key passed to swReport for each message this handler decodes.
         */
        const val smTypeName: String = "roombox:phoenix:smallbd:unpub"
    }
}
