/*
 * Turns a student change notification into a callback. The NotifyContent payload is decoded into a
 * RoomboxClassStudentChange, reported through RoomBoxIMEngine.swReport, and then the envelope, the
 * decoded message and the report result are passed to block on the main dispatcher. Unsupported
 * content types are dropped, and exceptions are logged rather than thrown.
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

class StudentChangeNotify(private val block: ((NotifyContentOuterClass.NotifyContent, NotifyNotify.RoomboxClassStudentChange, ByteArray) -> Unit)):
    Function2<ByteArray, NotifyContentOuterClass.NotifyContent, Unit> {

    override fun invoke(context: ByteArray,reply:NotifyContentOuterClass.NotifyContent) {
        try {
            // PB payloads are parsed from the raw bytes, while Json payloads are read as UTF-8
            // text and merged into an empty builder, so fields absent from the JSON keep their
            // defaults.
            val notify = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> {
                    NotifyNotify.RoomboxClassStudentChange.parseFrom(reply.content)
                }
                NotifyContentOuterClass.ContentType.Json -> {
                    val build = NotifyNotify.RoomboxClassStudentChange.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), build)
                    build.build()
                }
                else -> {
                    //不支持的类型消息
                    null
                }
            }
            if (notify != null) {
                val params = HashMap<String,String>()
                params["notify"] = notify.toString()
                val ext =
                    RoomBoxIMEngine.swReport("roombox:class:student_change", context,params)
                // runBlocking waits for the launched child, so the calling thread stays blocked
                // until block returns on Main, and an exception from the callback reaches the
                // catch below.
                runBlocking {
                    launch(Dispatchers.Main) {
                        block(reply, notify!!, ext)
                    }
                }
            }
        }catch (e:Exception){
            if(RoomBoxConstants.debugMode) e.printStackTrace()
            RoomBoxLog.e("im_tag",e.toString())
        }
    }

}
