/*
 * Decodes a RoomboxClassClassClose notification and delivers it to the stored listener on the main
 * dispatcher. The class is itself the function the IM layer calls with context bytes and a
 * NotifyContent. A successful decode is reported through RoomBoxIMEngine.swReport, and then the
 * content, the decoded message and the nullable report bytes go to the callback.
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

internal class RoomboxClassCloseCallback(private val callback: (
    NotifyContentOuterClass.NotifyContent, NotifyNotify.RoomboxClassClassClose, ByteArray?
) -> Unit) : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {

    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            val classClose = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> NotifyNotify.RoomboxClassClassClose.parseFrom(reply.content)
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.RoomboxClassClassClose.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            }

            // A null result means the content type was neither PB nor Json, and nothing is
            // reported or delivered.
            if (null != classClose) {
                // sw report
                val ext: MutableMap<String, String> = mutableMapOf()
                ext["notify"] = classClose.toString()
                val reportData = RoomBoxIMEngine.swReport("roombox:class:class_close", context, ext)

                // switch to main thread
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback(reply, classClose, reportData)
                    }
                }
            }
        } catch (e: Exception) {
            // Parse, report and callback failures stop here, so the listener is not called for a
            // malformed payload. The stack trace prints only in debug mode, but the error is
            // always logged under "im_tag".
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }

}
