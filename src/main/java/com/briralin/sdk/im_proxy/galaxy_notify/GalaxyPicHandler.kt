/*
 * Parses a Galaxy picture notification from protobuf bytes or JSON, depending on its content type,
 * and forwards it. A successfully parsed GalaxyPic is stringified under "notify" and passed with
 * the context bytes to RoomBoxIMEngine.swReport. The returned bytes, the original reply and the
 * message then go to onReceive on the main dispatcher, while the calling thread waits.
 */
package com.briralin.sdk.im_proxy.galaxy_notify

import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import im.NotifyContentOuterClass
import im.NotifyContentOuterClass.NotifyContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class GalaxyPicHandler(onReceive: (NotifyContent, NotifyNotify.GalaxyPic, ByteArray) -> Unit) :
    (@ParameterName(name = "context") ByteArray, NotifyContent) -> Unit {
    private val onReceive: (NotifyContent, NotifyNotify.GalaxyPic, ByteArray) -> Unit = onReceive

    override fun invoke(context: ByteArray, reply: NotifyContent) {
        try {
            // Other content types map to null and skip both the report and the callback.
            val gal = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> {
                    NotifyNotify.GalaxyPic.parseFrom(reply.content)
                }
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.GalaxyPic.newBuilder()
                    // Malformed JSON or unknown fields make merge throw, so no report is sent and
                    // onReceive is not called.
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            }
            if (gal != null) {
                val noReq = HashMap<String, String>()
                noReq["notify"] = gal.toString()
                val swReport =  RoomBoxIMEngine.swReport(
                    "Galaxy:Pic",
                    context,
                    noReq
                )
                // runBlocking returns only after the main-thread launch completes, and it rethrows
                // any callback exception into the catch.
                runBlocking {
                    launch(Dispatchers.Main) {
                        onReceive.invoke(reply, gal, swReport) // 运行在主线程
                    }
                }
            }
        }catch (e:Exception){
            // Failures are never rethrown; the stack trace is printed only in debug mode, and an
            // "im_tag" log entry is always written.
            if (RoomBoxConstants.debugMode){
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
