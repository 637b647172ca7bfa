/*
 * Parses a postResponderClose response into PostResponderCloseReply and reports it with the
 * caller's context through RoomBoxIMEngine.swReport. It then passes the reply and the reported
 * context to the callback.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class RoomBoxIMPhoenixV1RequestPostResponderCloseCallback (
    private val path:String,
    private val body:ByteArray,
    private val needErrorData:Boolean,
    private val inClassReq:Boolean,
    private val callback: (result: PhoenixV1Tcp.PostResponderCloseReply, sdkContext: ByteArray) -> Unit
):((ByteArray, ByteArray) -> Unit) {
    override fun invoke(response:ByteArray,swContext:ByteArray){
        try {
            val result = PhoenixV1Tcp.PostResponderCloseReply.parseFrom(response)
            val realSwContext = RoomBoxIMEngine.swReport("postResponderClose CallBack",swContext, mapOf("response" to result.toString()))
            // If the interceptor returns true, the reply is dropped and the callback is not
            // called; the interceptor sees the request path, body, both flags and the reply's
            // status fields.
            if (!RoomBoxIMInterceptor.requestInterceptor(path, body, result.httpCode, result.errCode, result.errMsg, needErrorData, inClassReq)){
                runBlocking {
                    launch (Dispatchers.Main) {
                        callback(result,realSwContext)
                    }
                }
            }
        } catch (e: Exception) {
            // Parse errors and callback failures end here. The stack trace prints only in debug
            // mode, while the error text is passed to RoomBoxLog.e in every case.
            if (RoomBoxConstants.debugMode) e.printStackTrace()
            RoomBoxLog.e("im_tag",e.toString())
        }
    }

}
