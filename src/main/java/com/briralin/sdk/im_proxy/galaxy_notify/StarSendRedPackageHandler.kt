/*
 * Turns a red-package notify into a NotifyNotify.StarSendRedPackage, reading the content as
 * protobuf or JSON. It records the event with swReport under Star:send_red_package and passes the
 * reply, the message and the returned trace bytes to the listener. The listener runs on
 * Dispatchers.Main while the calling thread waits.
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

internal class StarSendRedPackageHandler(
    private val listener: (NotifyContentOuterClass.NotifyContent, NotifyNotify.StarSendRedPackage, ByteArray) -> Unit
) : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit {

    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            val red_package = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> NotifyNotify.StarSendRedPackage.parseFrom(reply.content)
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.StarSendRedPackage.newBuilder()
                    // The default JsonFormat parser throws on fields the message type does not
                    // define, and that exception is caught below.
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            }
            if (red_package != null) {
                val traceData = RoomBoxIMEngine.swReport(
                    "Star:send_red_package",
                    context,
                    hashMapOf(
                        Pair("notify",red_package.toString())
                    )
                )
                runBlocking {
                    launch(Dispatchers.Main) {
                        listener.invoke(reply,red_package, traceData)
                    }
                }
            }
        } catch (e: Exception) {
            // Parse errors end up here, and so does an exception from the listener, because
            // runBlocking rethrows a failed child's exception. The stack trace is printed only in
            // debug mode, while the log line is always written.
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
