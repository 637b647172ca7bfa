/*
 * Handles the data-update notification in the same way as the courseware receiver, decoding into
 * JavaNotifyDataUpdateNotify from protobuf or JSON content. The message is reported under the
 * event name "JavaNotify:DataUpdateNotify". The returned bytes, the envelope and the message are
 * then passed to the constructor callback on the Main dispatcher.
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

class DataUpdateNotifyReceiver(
    private val l : (NotifyContentOuterClass.NotifyContent, NotifyNotify.JavaNotifyDataUpdateNotify, ByteArray) -> Unit
) : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit{
    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            val update = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> {
                    NotifyNotify.JavaNotifyDataUpdateNotify.parseFrom(reply.content)
                }
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.JavaNotifyDataUpdateNotify.newBuilder()
                    // JsonFormat merges the parsed fields into the empty builder, and malformed
                    // JSON throws into the catch below.
                    JsonFormat.parser().merge(reply.content.toStringUtf8(),builder)
                    builder.build()
                }
                else -> null
            }
            update?:return
            val params = hashMapOf<String,String>()
            params["notify"]=update.toString()
            val userBuffer = RoomBoxIMEngine.swReport("JavaNotify:DataUpdateNotify", context, params)
            // An exception thrown by the callback inside launch cancels runBlocking and is
            // rethrown here, so the catch block logs it too.
            runBlocking {
                launch(Dispatchers.Main) {
                    l(reply,update,userBuffer)
                }
            }
        } catch (e: Exception) {
            if (RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", "${e}")
        }
    }
}
