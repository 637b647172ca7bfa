/*
 * Decodes a user enter text notification into a RoomboxClassUserEnterTxt, either from protobuf
 * bytes or from JSON text. It reports the message through RoomBoxIMEngine.swReport and invokes
 * block on the main dispatcher with the envelope, the decoded message and the report's return
 * value. Because it is a Function2, an instance can be used wherever a (context, content) handler
 * is expected.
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

class UserEnterTxtNotify(private val block: ((NotifyContentOuterClass.NotifyContent, NotifyNotify.RoomboxClassUserEnterTxt, ByteArray) -> Unit)):
    Function2<ByteArray, NotifyContentOuterClass.NotifyContent, Unit> {

    override fun invoke(context: ByteArray,reply:NotifyContentOuterClass.NotifyContent) {
        try {
            val notify = when (reply.contentType) {
                NotifyContentOuterClass.ContentType.PB -> {
                    NotifyNotify.RoomboxClassUserEnterTxt.parseFrom(reply.content)
                }
                NotifyContentOuterClass.ContentType.Json -> {
                    val build = NotifyNotify.RoomboxClassUserEnterTxt.newBuilder()
                    JsonFormat.parser().merge(reply.content.toStringUtf8(), build)
                    build.build()
                }
                else -> {
                    //不支持的类型消息
                    null
                }
            }
            // This branch runs only when a message was decoded: content types other than PB and
            // Json give null, so nothing is reported or delivered.
            if (notify != null) {
                val params = HashMap<String,String>()
                params["notify"] = notify.toString()
                val ext =
                    RoomBoxIMEngine.swReport("roombox:class:user_enter_txt", context,params)
                // The caller stays blocked until the main-thread callback has completed.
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
