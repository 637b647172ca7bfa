/*
 * Picture-send replies follow the same path as the other send handlers. The bytes are parsed into
 * PostMsgSendPicReply, and the parsed text is reported through swReport. The reply and the
 * returned context reach callback on the main dispatcher only when requestInterceptor returns
 * false. Any exception is caught and logged.
 */
package com.briralin.sdk.im_proxy.galaxy_room_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PostMsgSendPicCallback constructor(
    private val path:String,
    private val body:ByteArray,
    private val needErrorData:Boolean,
    private val inClassReq:Boolean,
    private val callback: (RoomV1Tcp.PostMsgSendPicReply,ByteArray) -> Unit
) : (ByteArray,ByteArray) -> Unit {
    override fun invoke(reply: ByteArray,swContext:ByteArray) {
        try {
            val pbData = RoomV1Tcp.PostMsgSendPicReply.parseFrom(reply)
            val map = hashMapOf<String, String>()
            // toString of the parsed message is what swReport receives under the "response" key.
            map["response"] = pbData.toString()
            val replyContext = RoomBoxIMEngine.swReport("postMsgSendPic CallBack",swContext,map)
            if (!RoomBoxIMInterceptor.requestInterceptor(path,body,pbData.httpCode,pbData.errCode,pbData.errMsg,needErrorData,inClassReq)) {
                // runBlocking blocks the calling thread until the Main-dispatched callback
                // completes.
                runBlocking {
                    launch(Dispatchers.Main) {
                        callback.invoke(pbData,replyContext)
                    }
                }
            }
        } catch (e: Exception) {
            // Parse errors end here, and the caller's callback is not called.
            if(RoomBoxConstants.debugMode) {
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag", e.toString())
        }
    }
}
