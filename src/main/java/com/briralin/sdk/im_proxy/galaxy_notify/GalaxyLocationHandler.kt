/*
 * Turns a Galaxy location notification into a typed GalaxyLocation and delivers it. The payload is
 * parsed as binary protobuf or JSON according to the content type; any other type yields null and
 * is ignored. A parsed message is stringified under "notify" and sent with the context bytes to
 * RoomBoxIMEngine.swReport, whose returned bytes reach onReceive on the main dispatcher together
 * with the reply and the message.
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

internal class GalaxyLocationHandler(onReceive: (NotifyContent, NotifyNotify.GalaxyLocation, ByteArray) -> Unit) :
    (@ParameterName(name = "context") ByteArray, NotifyContent) -> Unit {

    private val onReceive: (NotifyContent, NotifyNotify.GalaxyLocation, ByteArray) -> Unit = onReceive

    override fun invoke(context: ByteArray, reply: NotifyContent) {
        try {
            // Both branches produce a GalaxyLocation; an unrecognised content type gives null, so
            // nothing is reported or delivered.
            val gal = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> {
                    NotifyNotify.GalaxyLocation.parseFrom(reply.content)
                }
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.GalaxyLocation.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            }
            if (gal != null) {
                val noReq = HashMap<String, String>()
                noReq["notify"] = gal.toString()
                val swReport =  RoomBoxIMEngine.swReport(
                    "Galaxy:Location",
                    context,
                    noReq
                )
                // Blocks the calling thread until onReceive has run on the main dispatcher;
                // exceptions it throws surface here and are caught below.
                runBlocking {
                    launch(Dispatchers.Main) {
                        onReceive.invoke(reply, gal, swReport) // 运行在主线程
                    }
                }
            }
        }catch (e:Exception){
            // Errors from parsing, reporting or the callback are swallowed: the stack trace is
            // printed only in debug mode, and the message is always logged under "im_tag".
            if (RoomBoxConstants.debugMode){
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
