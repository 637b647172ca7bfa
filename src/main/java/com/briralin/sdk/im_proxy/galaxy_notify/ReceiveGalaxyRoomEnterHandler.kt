/*
 * Decodes a notify payload into a GalaxyRoomEnter message and hands it to the constructor's
 * callback on the main dispatcher. Being a function of context bytes and NotifyContent, the
 * handler is called like a lambda. Each decoded message is first passed in text form to
 * RoomBoxIMEngine.swReport under "Galaxy:Room:Enter", and the bytes returned by that call become
 * the context the callback receives.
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

internal class ReceiveGalaxyRoomEnterHandler(val callback: (reply: NotifyContentOuterClass.NotifyContent, enter: NotifyNotify.GalaxyRoomEnter, context:ByteArray) -> Unit) : (ByteArray, NotifyContentOuterClass.NotifyContent)->Unit{
    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            // A content type other than PB or Json gives null, which skips both the report and the
            // callback.
            val enter: NotifyNotify.GalaxyRoomEnter? = when(reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> {
                    NotifyNotify.GalaxyRoomEnter.parseFrom(reply.content)
                }
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.GalaxyRoomEnter.newBuilder()
                    // merge reads the payload as UTF-8 JSON into the builder; malformed text
                    // throws and is only logged by the catch below.
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), builder)
                    builder.build()
                }
                else -> null
            }
            enter?.let {
                val object_extensions = HashMap<String,String>()
                object_extensions["notify"] = it.toString()
                val trace_reply_context = RoomBoxIMEngine.swReport("Galaxy:Room:Enter", context, object_extensions)
                // The caller's thread is held until the Main-dispatched callback completes.
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback(reply, it, trace_reply_context)
                    }
                }
            }
        }catch (e:Exception){
            if (RoomBoxConstants.debugMode){
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
