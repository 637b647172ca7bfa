/*
 * Decodes the postSmallbdClose reply bytes into PhoenixV1Tcp.PostSmallbdCloseReply, reports it,
 * and forwards it to onReply unless RoomBoxIMInterceptor claims it. The object is the callback
 * function itself, taking the reply bytes and a context. Each step runs in order inside a single
 * try, and any exception ends the call without delivery.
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
 * postSmallbdClose 回包回调
 */
internal class PostSmallbdCloseCallback (private val path : String,
                                         private val body : ByteArray,
                                         private val needErrorData: Boolean,
                                         private val inClassReq : Boolean,
                                         private val onReply: (r: PhoenixV1Tcp.PostSmallbdCloseReply, swContext: ByteArray) -> Unit) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbData = PhoenixV1Tcp.PostSmallbdCloseReply.parseFrom(reply)
            //上报回包信息
            val smbpamDic = HashMap<String, String>()
            smbpamDic["response"] = pbData.toString()
            // The context swReport returns replaces swContext for the rest of the call.
            val myContext = RoomBoxIMEngine.swReport("postSmallbdClose CallBack",swContext,smbpamDic)
            //请求拦截检查
            if(RoomBoxIMInterceptor.requestInterceptor(path,body, pbData.httpCode,pbData.errCode,pbData.errMsg,needErrorData, inClassReq)){
                return
            }
            runBlocking {
                // onReply runs on Main; the outer runBlocking returns only after it finishes.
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
