/*
 * Decodes a courseware-update notification carried in a NotifyContent envelope into
 * JavaNotifyCoursewareUpdate, reading the content either as protobuf bytes or as UTF-8 JSON. The
 * message's text form goes to RoomBoxIMEngine.swReport under the key "notify", along with the
 * context bytes. The bytes that call returns are handed to the constructor callback together with
 * the envelope and the message. Exceptions from decoding, reporting or the callback are logged and
 * not rethrown.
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

class CoursewareUpdateReceiver(
    private val l : (NotifyContentOuterClass.NotifyContent, NotifyNotify.JavaNotifyCoursewareUpdate, ByteArray) -> Unit
) : (ByteArray, NotifyContentOuterClass.NotifyContent) -> Unit{
    override fun invoke(context: ByteArray, reply: NotifyContentOuterClass.NotifyContent) {
        try {
            val update = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> {
                    NotifyNotify.JavaNotifyCoursewareUpdate.parseFrom(reply.content)
                }
                NotifyContentOuterClass.ContentType.Json -> {
                    val builder = NotifyNotify.JavaNotifyCoursewareUpdate.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(),builder)
                    builder.build()
                }
                else -> null
            }
            // Content types other than PB and Json give null here, so nothing is reported and the
            // callback is never called.
            update?:return
            val params = hashMapOf<String,String>()
            params["notify"]=update.toString()
            val userBuffer = RoomBoxIMEngine.swReport("JavaNotify:CoursewareUpdate", context, params)
            // runBlocking waits for its child, so invoke returns only after the callback has
            // finished on the Main dispatcher.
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
