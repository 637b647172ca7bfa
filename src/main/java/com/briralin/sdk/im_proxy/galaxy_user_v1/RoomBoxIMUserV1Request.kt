/*
 * Wraps three user-v1 endpoints in one shared request and reply pipeline on the IM engine. Each
 * call turns the builder into bytes, records a trace step through swReport, and passes those bytes
 * and the returned context to sendRequest on Dispatchers.IO. When a reply arrives, its bytes are
 * parsed into the matching reply type and a second trace step is chained from the engine's
 * context. The interceptor then decides whether it handles the reply itself. Only when it returns
 * false does the caller's lambda run on the main thread, and any exception in this reply handling
 * is logged rather than thrown.
 */
package com.briralin.sdk.im_proxy.galaxy_user_v1

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.RoomBoxIMInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Holds no state of its own; the methods share only the engine, interceptor and logging
 * singletons.
 */
object RoomBoxIMUserV1Request {

    /**
     * context is the trace context of the step before this one; needErrorData goes only to the
     * interceptor, while inClassReq goes to both sendRequest and the interceptor.
     */
    fun postAuthToken(req: UserV1Tcp.PostAuthTokenRequest.Builder, context: ByteArray? = null, needErrorData:Boolean = false, inClassReq:Boolean = true,
            l:(reply: UserV1Tcp.PostAuthTokenReply, swContext: ByteArray) -> Unit) {
        // The request is built once, so the bytes sent over the network are the same bytes later
        // handed to the interceptor.
        val bytesReq = req.build().toByteArray()
        // Reporting before the send makes the request step come before the reply step in the
        // trace, and its returned context is what goes out with the request.
        val swContextNext = RoomBoxIMEngine.swReport(
            "postAuthToken",
            context,
            hashMapOf(Pair<String,String>("request",req.toString()))
        )
        // The engine calls this lambda with the raw reply bytes and its own trace context, which
        // the callback report below then chains from.
        RoomBoxIMEngine.sendRequest("/galaxy/user/v1/PostAuthToken", swContextNext, bytesReq, inClassReq, Dispatchers.IO) {reply, swContext ->
            try {
                // parseFrom throws on malformed bytes, which jumps straight to the catch block, so
                // l is never called for that reply.
                val replyCls = UserV1Tcp.PostAuthTokenReply.parseFrom(reply)
                val swContextNext2 = RoomBoxIMEngine.swReport(
                    "postAuthToken CallBack",
                    swContext,
                    hashMapOf(Pair<String,String>("response",replyCls.toString()))
                )
                // A true result means the interceptor took over this reply, for example by acting
                // on its error code, and the caller's lambda is skipped.
                if (!RoomBoxIMInterceptor.requestInterceptor(
                        "/galaxy/user/v1/PostAuthToken",
                        bytesReq,
                        replyCls.httpCode,
                        replyCls.errCode,
                        replyCls.errMsg,
                        needErrorData,
                        inClassReq
                    )
                ) {
                    // deliver the reply on the main thread
                    runBlocking {
                        // runBlocking waits for this child coroutine, so the IO thread stays held
                        // until l finishes on Main; an exception from l comes back out through
                        // runBlocking into the catch below.
                        launch(Dispatchers.Main) {
                            l(replyCls, swContextNext2)
                        }
                    }
                }
            }catch (e:Exception) {
                // The full stack trace is printed only in debug mode, but the one-line error log
                // below always runs.
                if (RoomBoxConstants.debugMode) {
                    e.printStackTrace()
                }
                RoomBoxLog.e("im_tag", e.toString())
            }
        }
    }

    /**
     * Same pipeline as postAuthToken, but for the PostInfo path, with its own reply type and trace
     * labels.
     */
    fun postInfo(req: UserV1Tcp.PostInfoRequest.Builder, context: ByteArray? = null, needErrorData:Boolean = false, inClassReq:Boolean = true,
            l:(reply: UserV1Tcp.PostInfoReply, swContext: ByteArray) -> Unit) {
        val bytesReq = req.build().toByteArray()
        val swContextNext = RoomBoxIMEngine.swReport(
            "postInfo",
            context,
            hashMapOf(Pair<String,String>("request",req.toString()))
        )
        RoomBoxIMEngine.sendRequest("/galaxy/user/v1/PostInfo", swContextNext, bytesReq, inClassReq, Dispatchers.IO) {reply, swContext ->
            try {
                val replyCls = UserV1Tcp.PostInfoReply.parseFrom(reply)
                val swContextNext2 = RoomBoxIMEngine.swReport(
                    "postInfo CallBack",
                    swContext,
                    hashMapOf(Pair<String,String>("response",replyCls.toString()))
                )
                if (!RoomBoxIMInterceptor.requestInterceptor(
                        "/galaxy/user/v1/PostInfo",
                        bytesReq,
                        replyCls.httpCode,
                        replyCls.errCode,
                        replyCls.errMsg,
                        needErrorData,
                        inClassReq
                    )
                ) {
                    // deliver the reply on the main thread
                    runBlocking {
                        launch(Dispatchers.Main) {
                            l(replyCls, swContextNext2)
                        }
                    }
                }
            }catch (e:Exception) {
                if (RoomBoxConstants.debugMode) {
                    e.printStackTrace()
                }
                RoomBoxLog.e("im_tag", e.toString())
            }
        }
    }

    /**
     * Same pipeline as postAuthToken, but for the PostNotify path, with its own reply type and
     * trace labels.
     */
    fun postNotify(req: UserV1Tcp.PostNotifyRequest.Builder, context: ByteArray? = null, needErrorData:Boolean = false, inClassReq:Boolean = true,
            l:(reply: UserV1Tcp.PostNotifyReply, swContext: ByteArray) -> Unit) {
        val bytesReq = req.build().toByteArray()
        val swContextNext = RoomBoxIMEngine.swReport(
            "postNotify",
            context,
            hashMapOf(Pair<String,String>("request",req.toString()))
        )
        RoomBoxIMEngine.sendRequest("/galaxy/user/v1/PostNotify", swContextNext, bytesReq, inClassReq, Dispatchers.IO) {reply, swContext ->
            try {
                val replyCls = UserV1Tcp.PostNotifyReply.parseFrom(reply)
                val swContextNext2 = RoomBoxIMEngine.swReport(
                    "postNotify CallBack",
                    swContext,
                    hashMapOf(Pair<String,String>("response",replyCls.toString()))
                )
                // The same path string used for sending is passed here, so the interceptor can
                // tell which endpoint produced the reply.
                if (!RoomBoxIMInterceptor.requestInterceptor(
                        "/galaxy/user/v1/PostNotify",
                        bytesReq,
                        replyCls.httpCode,
                        replyCls.errCode,
                        replyCls.errMsg,
                        needErrorData,
                        inClassReq
                    )
                ) {
                    // deliver the reply on the main thread
                    runBlocking {
                        launch(Dispatchers.Main) {
                            l(replyCls, swContextNext2)
                        }
                    }
                }
            }catch (e:Exception) {
                if (RoomBoxConstants.debugMode) {
                    e.printStackTrace()
                }
                RoomBoxLog.e("im_tag", e.toString())
            }
        }
    }

}
