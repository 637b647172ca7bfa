/*
 * Turns a raw postResponderOpen reply into a PhoenixV1Tcp.PostResponderOpenReply and delivers it
 * to onReply. The instance is itself the (reply, swContext) function, so it is called directly
 * with the received bytes. Parsing, reporting, the interceptor check and delivery run in that
 * order inside one try block.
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
 * postResponderOpen 回包回调
 */
internal class PostResponderOpenCallback (private val path : String,
                                         private val body : ByteArray,
                                         private val needErrorData: Boolean,
                                         private val inClassReq : Boolean,
                                         private val onReply: (r: PhoenixV1Tcp.PostResponderOpenReply, swContext: ByteArray) -> Unit) : (ByteArray, ByteArray) -> Unit {
    override fun invoke(reply: ByteArray, swContext: ByteArray) {
        try {
            val pbData = PhoenixV1Tcp.PostResponderOpenReply.parseFrom(reply)
            //上报回包信息
            val smbpamDic = HashMap<String, String>()
            smbpamDic["response"] = pbData.toString()
            // onReply gets the context returned here, not the incoming swContext.
            val myContext = RoomBoxIMEngine.swReport("postResponderOpen CallBack",swContext,smbpamDic)
            //请求拦截检查
            if(RoomBoxIMInterceptor.requestInterceptor(path,body, pbData.httpCode,pbData.errCode,pbData.errMsg,needErrorData,inClassReq)){
                return
            }
            // runBlocking waits for the launched child, so the caller stays blocked until onReply
            // has run on Main.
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
