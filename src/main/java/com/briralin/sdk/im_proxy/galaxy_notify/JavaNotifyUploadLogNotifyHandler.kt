/*
 * Decodes a notify envelope into an upload-log message, reports it through the IM engine and hands
 * it to the callback on the main dispatcher. The envelope's content type decides between binary
 * protobuf and JSON decoding.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import im.NotifyContentOuterClass
import im.NotifyContentOuterClass.ContentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class JavaNotifyUploadLogNotifyHandler(internal val callback: JAVA_NOTIFY_UPLOAD_LOG_CALLBACK) : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {
    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            // Any content type other than PB or Json gives null, so the notify is dropped with no
            // report and no callback.
            val p: NotifyNotify.JavaNotifyUploadLogNotify? = when (reply.contentType) {
                ContentType.PB -> {
                    NotifyNotify.JavaNotifyUploadLogNotify.parseFrom(reply.content)
                }
                ContentType.Json -> {
                    val builder = NotifyNotify.JavaNotifyUploadLogNotify.newBuilder()
                    // The default parser throws on JSON fields the message does not define; fields
                    // missing from the text keep their defaults.
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> {
                    null
                }
            }
            p?.let {
                // The engine's return value becomes the reply context passed as the callback's
                // third argument.
                val replyContext = RoomBoxIMEngine.swReport("JavaNotify:UploadLogNotify", context, hashMapOf("notify" to it.toString()))
                // runBlocking waits for its launched child, so the calling thread stays blocked
                // until the callback returns on Main.
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback(reply, it, replyContext)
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
