/*
 * Decodes a PostVideosUpdateReply from raw bytes, records it through swReport, and passes it to
 * the listener on the main dispatcher unless the error interceptor handles it. Any exception from
 * parsing, reporting or the listener is logged and not rethrown.
 */
package com.briralin.sdk.im_proxy.galaxy_norma_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The listener l gets the parsed reply plus the trace bytes; path, body, needErrorData and
 * inClassReq are used only by the interceptor.
 */
class PostVideosUpdateCallback constructor(private val path: String, private val body: ByteArray, private val needErrorData:Boolean,
                                           private val inClassReq: Boolean,
                                           private val l: (NormaV1Tcp.PostVideosUpdateReply, ByteArray) -> Unit
) :
  (ByteArray, ByteArray) -> Unit {

  override fun invoke(reply: ByteArray, swContext: ByteArray) {
    try {
      val responsePb = NormaV1Tcp.PostVideosUpdateReply.parseFrom(reply)
      val hash = HashMap<String, String>()
      hash["response"] = responsePb.toString()
      // The bytes returned here become the listener's second argument.
      val trace = RoomBoxIMEngine.swReport("postVideosUpdate CallBack", swContext, hash)
      // 业务码错误拦截器处理
      val isIntercepted = RoomBoxIMInterceptor.requestInterceptor(path, body, responsePb.httpCode, responsePb.errCode, responsePb.errMsg,
                                                                needErrorData, inClassReq)
      if (!isIntercepted) {
        // runBlocking holds the calling thread until l has finished on Main.
        runBlocking {
          launch(Dispatchers.Main) {
            l(responsePb, trace)
          }
        }
      }
    } catch (e: Exception) {
      // The stack trace prints only in debug mode, but the error is always logged and l is
      // skipped.
      if (RoomBoxConstants.debugMode) {
        e.printStackTrace()
      }
      RoomBoxLog.e("im_tag", e.toString())
    }
  }
}
