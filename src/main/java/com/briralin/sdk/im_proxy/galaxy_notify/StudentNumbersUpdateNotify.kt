/*
 * Delivers student count update notifications to a callback. The payload is decoded into a
 * RoomboxClassStudentNumbersUpdate according to its content type and reported under the
 * student_numbers_update key through RoomBoxIMEngine.swReport. Then block receives the original
 * envelope, the decoded message and the bytes the report returned, running on the main dispatcher.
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
import java.util.HashMap

class StudentNumbersUpdateNotify(private val block: ((NotifyContentOuterClass.NotifyContent, NotifyNotify.RoomboxClassStudentNumbersUpdate, ByteArray) -> Unit)):
    Function2<ByteArray, NotifyContentOuterClass.NotifyContent, Unit> {

    override fun invoke(context: ByteArray,reply:NotifyContentOuterClass.NotifyContent) {
        try {
            val notify = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> {
                    NotifyNotify.RoomboxClassStudentNumbersUpdate.parseFrom(reply.content)
                }
                NotifyContentOuterClass.ContentType.Json -> {
                    val build = NotifyNotify.RoomboxClassStudentNumbersUpdate.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), build)
                    build.build()
                }
                else -> {
                    //不支持的类型消息
                    null
                }
            }
            if (notify != null) {
                // The report carries the message's protobuf text form under the single key notify,
                // alongside the caller's context bytes.
                val params = HashMap<String,String>()
                params["notify"] = notify.toString()
                val ext =
                    RoomBoxIMEngine.swReport("roombox:class:student_numbers_update", context,params)
                runBlocking {
                    launch(Dispatchers.Main) {
                        block(reply, notify!!, ext)
                    }
                }
            }
        }catch (e:Exception){
            // Failures from decoding, reporting or the callback all end here. The stack trace is
            // printed only in debug mode, while the short log line is always written.
            if(RoomBoxConstants.debugMode) e.printStackTrace()
            RoomBoxLog.e("im_tag",e.toString())
        }
    }

}
