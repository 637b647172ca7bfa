/*
 * Handles the reply to postSmallbdClassInfo: the bytes are parsed into
 * PhoenixV1Tcp.PostSmallbdClassInfoReply, reported through swReport, checked by
 * RoomBoxIMInterceptor and then given to onReply. An instance serves as the (reply, swContext)
 * function itself. needErrorData and inClassReq are only forwarded to the interceptor.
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
 * postSmallbdClassInfo 回包回调
 */
internal class PostSmallbdClassInfoCallback (private val path : String,
                                             private val body : ByteArray,
                                             private val needErrorData: Boolean,
                                             private val inClassReq : Boolean,
                                             private val onReply: (r: PhoenixV1Tcp.PostSmallbdClassInfoReply, swContext: ByteArray) -> Unit) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbData = PhoenixV1Tcp.PostSmallbdClassInfoReply.parseFrom(reply)
            //上报回包信息
            val smbpamDic = HashMap<String, String>()
            // The parsed reply's text form is reported under the key response.
            smbpamDic["response"] = pbData.toString()
            val myContext = RoomBoxIMEngine.swReport("postSmallbdClassInfo CallBack",swContext,smbpamDic)
            //请求拦截检查
            if(RoomBoxIMInterceptor.requestInterceptor(path,body, pbData.httpCode,pbData.errCode,pbData.errMsg,needErrorData, inClassReq)){
                return
            }
            // Delivery happens on Dispatchers.Main while runBlocking keeps the current thread
            // waiting until that launch completes.
            runBlocking {
                launch (Dispatchers.Main) {
                    onReply(pbData,myContext)
                }
            }
        }catch (ex : Exception) {
            // Any failure, including one thrown by onReply and rethrown by runBlocking, is logged
            // under im_tag instead of propagating; the stack trace prints only in debug mode.
            if(RoomBoxConstants.debugMode)ex.printStackTrace()
            RoomBoxLog.e("im_tag", "" + ex)
        }
    }
}
