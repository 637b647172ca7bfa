/*
 * Decodes a postResponderRob reply into PhoenixV1Tcp.PostResponderRobReply and passes it to
 * onReply with a reported context. The class is a (ByteArray, ByteArray) -> Unit, so an instance
 * is invoked with the reply bytes and the incoming context. One try block covers decoding,
 * reporting, interception and delivery in that order.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * postResponderRob 回包回调
 */
internal class PostResponderRobCallback (private val path : String,
                                         private val body : ByteArray,
                                         private val needErrorData: Boolean,
                                         private val inClassReq : Boolean,
                                         private val onReply: (r: PhoenixV1Tcp.PostResponderRobReply, swContext: ByteArray) -> Unit) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            // Malformed bytes throw here and end in the catch below, so onReply is skipped.
            val pbData = PhoenixV1Tcp.PostResponderRobReply.parseFrom(reply)
            //上报回包信息
            val smbpamDic = HashMap<String, String>()
            smbpamDic["response"] = pbData.toString()
            val myContext = RoomBoxIMEngine.swReport("postResponderRob CallBack",swContext,smbpamDic)
            //请求拦截检查
            if(RoomBoxIMInterceptor.requestInterceptor(path,body, pbData.httpCode,pbData.errCode,pbData.errMsg,needErrorData,inClassReq)){
                return
            }
            runBlocking {
                launch (Dispatchers.Main) {
                    onReply(pbData,myContext)
                }
            }
        }catch (ex : Exception) {
            if(RoomBoxConstants.debugMode)ex.printStackTrace()
            RoomBoxLog.e("im_tag", "" + ex)
        }
    }
}
