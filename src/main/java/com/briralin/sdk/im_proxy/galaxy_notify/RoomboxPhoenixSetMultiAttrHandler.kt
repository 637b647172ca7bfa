/*
 * Decodes a RoomboxPhoenixSetMultiAttr notification from protobuf or JSON content and passes it to
 * the callback on the main dispatcher. Before delivery, the message text is reported under the key
 * "roombox:phoenix:set_multi_attr". The callback then receives the original NotifyContent, the
 * decoded message and the bytes returned by the report call. Content that is neither PB nor Json
 * is ignored.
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

class RoomboxPhoenixSetMultiAttrHandler(private val callback: (notifyContent: NotifyContentOuterClass.NotifyContent ,data:NotifyNotify.RoomboxPhoenixSetMultiAttr,context: ByteArray)->Unit):(ByteArray,NotifyContentOuterClass.NotifyContent)->Unit{

    override fun invoke(context: ByteArray,reply:NotifyContentOuterClass.NotifyContent){
        try {
            val notify = when {
                reply.contentType === NotifyContentOuterClass.ContentType.PB -> {
                    reply.content.let { NotifyNotify.RoomboxPhoenixSetMultiAttr.parseFrom(it) }
                }
                reply.contentType === NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.RoomboxPhoenixSetMultiAttr.newBuilder()
                    // JsonFormat merges into an empty builder, so fields that are absent from the
                    // JSON keep their protobuf defaults.
                    JsonFormat.parser().merge(reply.content.toStringUtf8(),builder)
                    builder.build()
                }
                else -> null
            }
            if(notify!==null){
                val param = HashMap<String,String>()
                // The report carries the message's text form under the single key "notify".
                param["notify"]=notify.toString()
                val imParams= RoomBoxIMEngine.swReport("roombox:phoenix:set_multi_attr",context,param)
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
            // Parse, report and callback failures all end here. The stack trace is printed only in
            // debug mode, while the log line under "im_tag" is written in every case.
            if(RoomBoxConstants.debugMode){
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
