/*
 * Handles RoomboxPhoenixSmallbdClassInfo notifications. It parses the payload according to
 * contentType, reports it under "roombox:phoenix:smallbd:class_info", and then calls the callback
 * on Dispatchers.Main while the calling thread waits. The callback gets the original
 * NotifyContent, the decoded message and the value returned by swReport.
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

class RoomboxPhoenixSmallbdClassInfoHandler(private val callback: (notifyContent: NotifyContentOuterClass.NotifyContent ,data:NotifyNotify.RoomboxPhoenixSmallbdClassInfo,context: ByteArray)->Unit):(ByteArray,NotifyContentOuterClass.NotifyContent)->Unit{

    override fun invoke(context: ByteArray,reply:NotifyContentOuterClass.NotifyContent){
        try {
            val notify = when {
                // Enum constants are singletons, so the identity comparison with === selects the
                // branch the same way == would.
                reply.contentType === NotifyContentOuterClass.ContentType.PB -> {
                    // parseFrom throws on bytes that are not a valid encoding of this message, and
                    // the catch block below handles it.
                    reply.content.let { NotifyNotify.RoomboxPhoenixSmallbdClassInfo.parseFrom(it) }
                }
                reply.contentType === NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.RoomboxPhoenixSmallbdClassInfo.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(),builder)
                    builder.build()
                }
                else -> null
            }
            if(notify!==null){
                val param = HashMap<String,String>()
                // The text form of the message is the only entry in the report parameters.
                param["notify"]=notify.toString()
                val imParams= RoomBoxIMEngine.swReport("roombox:phoenix:smallbd:class_info",context,param)
                // Because runBlocking waits for the launched job, a callback that throws makes it
                // rethrow, and the outer catch logs the exception.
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
