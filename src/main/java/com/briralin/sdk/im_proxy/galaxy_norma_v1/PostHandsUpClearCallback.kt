/*
 * Handles the hands-up-clear reply in four steps: parse it, report it, check it with the
 * interceptor, then deliver it to the listener on the main dispatcher. Any exception along the way
 * is logged and the listener is skipped.
 */
package com.briralin.sdk.im_proxy.galaxy_norma_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// Parses the reply, reports it and hands it to the listener on the main dispatcher unless intercepted
class PostHandsUpClearCallback(private val path: String, private val body: ByteArray, private val needErrorData: Boolean, private val inClassReq: Boolean, private val l: (NormaV1Tcp.PostHandsUpClearReply, ByteArray) -> Unit) :
	(ByteArray, ByteArray) -> Unit {
	override fun invoke(reply: ByteArray, swContext: ByteArray) {
		try {
			val rsp = NormaV1Tcp.PostHandsUpClearReply.parseFrom(reply)
			val customValue = HashMap<String, String>()
			// The whole reply is rendered with toString so that the report carries every field.
			customValue["response"] = rsp.toString()
			val newSwContext = RoomBoxIMEngine.swReport("postHandsUpClear CallBack", swContext, customValue)
			
			val filterError = RoomBoxIMInterceptor.requestInterceptor(
				path, body, rsp.httpCode,
				rsp.errCode, rsp.errMsg, needErrorData, inClassReq
			)
			if (filterError) {
				return
			}
			runBlocking {
				launch(Dispatchers.Main) {
					l(rsp, newSwContext)
				}
			}
		} catch (exception: Exception) {
			// The stack trace is printed only in debug mode, while the error log below is written
			// every time.
			if (RoomBoxConstants.debugMode) {
				exception.printStackTrace()
			}
			RoomBoxLog.e("im_tag", exception.toString())
		}
	}
}
