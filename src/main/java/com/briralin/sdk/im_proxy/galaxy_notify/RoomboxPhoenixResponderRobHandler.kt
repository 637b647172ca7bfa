/*
 * Turns an incoming notify payload into a RoomboxPhoenixResponderRob message and passes it to the
 * caller's callback on the main dispatcher. The handler is itself a function of context bytes and
 * NotifyContent, so it can be registered wherever such a function is accepted. Each parsed message
 * is first reported through RoomBoxIMEngine.swReport, and then delivered.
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

class RoomboxPhoenixResponderRobHandler(internal val callback: (notifyContent: NotifyContentOuterClass.NotifyContent ,data:NotifyNotify.RoomboxPhoenixResponderRob,context: ByteArray)->Unit): (ByteArray,NotifyContentOuterClass.NotifyContent)->Unit{

    override fun invoke(context: ByteArray,reply:NotifyContentOuterClass.NotifyContent){
        try {
            // Only the PB and Json content types produce a message. Any other type gives null, so
            // nothing is reported or delivered.
            val notify = when {
                reply.contentType === NotifyContentOuterClass.ContentType.PB -> {
                    reply.content.let { NotifyNotify.RoomboxPhoenixResponderRob.parseFrom(it) }
                }
                reply.contentType === NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.RoomboxPhoenixResponderRob.newBuilder()
                    // Malformed JSON or unknown fields make merge throw, and the catch block below
                    // handles it.
                    JsonFormat.parser().merge(reply.content.toStringUtf8(),builder)
                    builder.build()
                }
                else -> null
            }
            if(notify!==null){
                val param = HashMap<String,String>()
                param["notify"]=notify.toString()
                // The callback's third argument is the value swReport returns here, not the raw
                // context bytes passed into invoke.
                val imParams= RoomBoxIMEngine.swReport("roombox:phoenix:responder:rob",context,param)
                // runBlocking waits for the launched child, so invoke returns only after the
                // callback has run on Dispatchers.Main.
                val job = runBlocking {
                    // 在主线程中回调通知
                    launch(Dispatchers.Main) {
                        callback?.let {
                            it(reply,notify,imParams)
                        }
                    }
                }

            }
        } catch (e: Exception) {
            if(RoomBoxConstants.debugMode){
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
