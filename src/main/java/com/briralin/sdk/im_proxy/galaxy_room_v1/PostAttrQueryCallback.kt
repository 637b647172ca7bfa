/*
 * Handles a query-attribute reply. invoke parses it, reports its text through swReport, and asks
 * the interceptor whether the reply is consumed. If it is not, the callback gets the reply and the
 * swReport context on the main dispatcher while the calling thread waits.
 */
package com.briralin.sdk.im_proxy.galaxy_room_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PostAttrQueryCallback(
    private val path:String ,  //方法
    private val body:ByteArray , //参数
    private val needErrorData : Boolean , //是否需要上报ErrorData  true表示需要 false表示不需要
    private val inClassReq : Boolean , //是否是上课接口 true表示是
    private val l: (RoomV1Tcp.PostAttrQueryReply,ByteArray) -> Unit , //回调 (回包对象, swReport 返回的 context)
) : (ByteArray,ByteArray) -> Unit {

    override fun invoke(p1: ByteArray, p2: ByteArray) {
        try {
            // Decoding happens before reporting, so a bad payload is neither reported nor
            // delivered.
            val reply = RoomV1Tcp.PostAttrQueryReply.parseFrom(p1)

            val swMap = HashMap<String,String>()
            swMap["response"] = reply.toString()
            //swReport 返回 context
            val swContext = RoomBoxIMEngine.swReport("postAttrQuery CallBack",p2 , swMap)

            if (!RoomBoxIMInterceptor.requestInterceptor(path , body ,reply.httpCode ,reply.errCode , reply.errMsg , needErrorData,inClassReq )){
                runBlocking {
                    launch(Dispatchers.Main) {
                        l.invoke(reply,swContext)
                    }
                }
            }
        }catch (e:Exception){
            // The stack trace prints only in debug mode, but the error is logged in every case.
            if (RoomBoxConstants.debugMode){
                e.printStackTrace()
            }
            RoomBoxLog.e("im_tag",e.toString())
        }
    }
}
