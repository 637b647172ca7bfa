/*
 * Wraps each room endpoint under /galaxy/room/v1 in a typed call that sends a protobuf request and
 * hands back a parsed protobuf reply. Every method follows the same sequence. It builds and
 * serializes the caller's builder, then asks RoomBoxIMEngine.swReport for report data built from a
 * name label, the caller's context and the request's text form. It then passes that data, the body
 * and the route to RoomBoxIMEngine.sendRequest. When the reply bytes arrive, the method parses
 * them into the matching reply type and invokes the listener on Dispatchers.Main together with the
 * reply context. The methods keep no state between calls.
 */
package com.briralin.sdk.im_proxy.galaxy_room_v1

import com.briralin.im.RoomBoxIMEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stateless singleton, so calls from any thread share nothing here beyond what RoomBoxIMEngine
 * itself holds. Each method pairs one request builder type with its reply type and one route
 * string; these three must match, or parseFrom reads the reply with the wrong schema.
 */
object RoomBoxIMRoomV1Request {

    /**
     * Sets room attributes; the generic pattern is described here once and the later methods reuse
     * it. The listener l receives the parsed PostAttrSetReply and the reply context bytes from
     * sendRequest, never null by its type.
     */
    fun postAttrSet(
        req: RoomV1Tcp.PostAttrSetRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (RoomV1Tcp.PostAttrSetReply, ByteArray) -> Unit
    ) {
        // Building comes first, so a builder that build() rejects stops the call before any report
        // is made or any request is sent.
        val body = req.build().toByteArray()
        // The label is the method name in lowerCamelCase, while the route on the next line is
        // /galaxy/room/v1/ plus the same name capitalized. For example, "postAttrSet" pairs with
        // "/galaxy/room/v1/PostAttrSet". A new endpoint should keep both spellings in step. The
        // builder's toString gives the text form of its fields for the report.
        val swData = RoomBoxIMEngine.swReport("postAttrSet", context, hashMapOf("request" to req.toString()))
        // The thread that runs this callback is not set here, which is why delivery is moved to
        // Dispatchers.Main below. If parseFrom throws on malformed bytes, the exception occurs
        // before launch, so l is not called for that reply.
        RoomBoxIMEngine.sendRequest("/galaxy/room/v1/PostAttrSet", swData, body, inClassReq, Dispatchers.IO) { replyPbData, replyContext ->
            val pbData = RoomV1Tcp.PostAttrSetReply.parseFrom(replyPbData)
            // Deliver the parsed reply on the main thread
            GlobalScope.launch {
                // The coroutine is started in GlobalScope rather than a caller-owned scope, so l
                // still runs after the caller's screen or object is gone. Listeners must tolerate
                // that.
                withContext(Dispatchers.Main) {
                    l(pbData, replyContext)
                }
            }
        }
    }

    /**
     * Deletes room attributes, following the same build, report, send, parse and main-thread
     * delivery steps as postAttrSet; the reply type is PostAttrDeleteReply.
     */
    fun postAttrDelete(
        req: RoomV1Tcp.PostAttrDeleteRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (RoomV1Tcp.PostAttrDeleteReply, ByteArray) -> Unit
    ) {
        val body = req.build().toByteArray()
        val swData = RoomBoxIMEngine.swReport("postAttrDelete", context, hashMapOf("request" to req.toString()))
        // The route, the report label and the PostAttrDeleteReply parser here must all name the
        // same endpoint.
        RoomBoxIMEngine.sendRequest("/galaxy/room/v1/PostAttrDelete", swData, body, inClassReq, Dispatchers.IO) { replyPbData, replyContext ->
            val pbData = RoomV1Tcp.PostAttrDeleteReply.parseFrom(replyPbData)
            // Deliver the parsed reply on the main thread
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    l(pbData, replyContext)
                }
            }
        }
    }

    /**
     * Clears room attributes. The sequence matches postAttrSet, and the listener gets a
     * PostAttrCleanReply.
     */
    fun postAttrClean(
        req: RoomV1Tcp.PostAttrCleanRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (RoomV1Tcp.PostAttrCleanReply, ByteArray) -> Unit
    ) {
        val body = req.build().toByteArray()
        val swData = RoomBoxIMEngine.swReport("postAttrClean", context, hashMapOf("request" to req.toString()))
        RoomBoxIMEngine.sendRequest("/galaxy/room/v1/PostAttrClean", swData, body, inClassReq, Dispatchers.IO) { replyPbData, replyContext ->
            val pbData = RoomV1Tcp.PostAttrCleanReply.parseFrom(replyPbData)
            // Deliver the parsed reply on the main thread
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    l(pbData, replyContext)
                }
            }
        }
    }

    /**
     * Reads room attributes back, delivering a PostAttrQueryReply on the main thread with the
     * reply context.
     */
    fun postAttrQuery(
        req: RoomV1Tcp.PostAttrQueryRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (RoomV1Tcp.PostAttrQueryReply, ByteArray) -> Unit
    ) {
        val body = req.build().toByteArray()
        val swData = RoomBoxIMEngine.swReport("postAttrQuery", context, hashMapOf("request" to req.toString()))
        RoomBoxIMEngine.sendRequest("/galaxy/room/v1/PostAttrQuery", swData, body, inClassReq, Dispatchers.IO) { replyPbData, replyContext ->
            val pbData = RoomV1Tcp.PostAttrQueryReply.parseFrom(replyPbData)
            // Deliver the parsed reply on the main thread
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    l(pbData, replyContext)
                }
            }
        }
    }

    /**
     * Enters a room through /galaxy/room/v1/PostEnter. The PostEnterReply reaches l only after a
     * main-thread hop, so code that reads it may touch the UI directly.
     */
    fun postEnter(
        req: RoomV1Tcp.PostEnterRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (RoomV1Tcp.PostEnterReply, ByteArray) -> Unit
    ) {
        val body = req.build().toByteArray()
        val swData = RoomBoxIMEngine.swReport("postEnter", context, hashMapOf("request" to req.toString()))
        RoomBoxIMEngine.sendRequest("/galaxy/room/v1/PostEnter", swData, body, inClassReq, Dispatchers.IO) { replyPbData, replyContext ->
            val pbData = RoomV1Tcp.PostEnterReply.parseFrom(replyPbData)
            // Deliver the parsed reply on the main thread
            GlobalScope.launch {
                // Delivery order follows the order in which these coroutines are dispatched to
                // Main, not the order of the calls.
                withContext(Dispatchers.Main) {
                    l(pbData, replyContext)
                }
            }
        }
    }

    /**
     * Leaves a room through the PostExit route. As with the other methods, the caller's context
     * bytes go only into the report, not into the request body.
     */
    fun postExit(
        req: RoomV1Tcp.PostExitRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (RoomV1Tcp.PostExitReply, ByteArray) -> Unit
    ) {
        val body = req.build().toByteArray()
        val swData = RoomBoxIMEngine.swReport("postExit", context, hashMapOf("request" to req.toString()))
        RoomBoxIMEngine.sendRequest("/galaxy/room/v1/PostExit", swData, body, inClassReq, Dispatchers.IO) { replyPbData, replyContext ->
            val pbData = RoomV1Tcp.PostExitReply.parseFrom(replyPbData)
            // Deliver the parsed reply on the main thread
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    l(pbData, replyContext)
                }
            }
        }
    }

    /**
     * Fetches room information and parses the reply as PostInfoReply before posting it to the main
     * thread.
     */
    fun postInfo(
        req: RoomV1Tcp.PostInfoRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (RoomV1Tcp.PostInfoReply, ByteArray) -> Unit
    ) {
        val body = req.build().toByteArray()
        val swData = RoomBoxIMEngine.swReport("postInfo", context, hashMapOf("request" to req.toString()))
        RoomBoxIMEngine.sendRequest("/galaxy/room/v1/PostInfo", swData, body, inClassReq, Dispatchers.IO) { replyPbData, replyContext ->
            val pbData = RoomV1Tcp.PostInfoReply.parseFrom(replyPbData)
            // Deliver the parsed reply on the main thread
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    l(pbData, replyContext)
                }
            }
        }
    }

    /**
     * Acknowledges room messages, using the PostMsgAck route and the matching PostMsgAckReply
     * parser.
     */
    fun postMsgAck(
        req: RoomV1Tcp.PostMsgAckRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (RoomV1Tcp.PostMsgAckReply, ByteArray) -> Unit
    ) {
        val body = req.build().toByteArray()
        val swData = RoomBoxIMEngine.swReport("postMsgAck", context, hashMapOf("request" to req.toString()))
        RoomBoxIMEngine.sendRequest("/galaxy/room/v1/PostMsgAck", swData, body, inClassReq, Dispatchers.IO) { replyPbData, replyContext ->
            val pbData = RoomV1Tcp.PostMsgAckReply.parseFrom(replyPbData)
            // Deliver the parsed reply on the main thread
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    l(pbData, replyContext)
                }
            }
        }
    }

    /**
     * Requests room message history. Any paging fields live in the request builder, and this
     * wrapper passes them through unchanged in the serialized body.
     */
    fun postMsgHistory(
        req: RoomV1Tcp.PostMsgHistoryRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (RoomV1Tcp.PostMsgHistoryReply, ByteArray) -> Unit
    ) {
        val body = req.build().toByteArray()
        val swData = RoomBoxIMEngine.swReport("postMsgHistory", context, hashMapOf("request" to req.toString()))
        // The reply bytes are parsed in full before the main-thread hop. A large history reply is
        // therefore decoded off Main as long as this callback itself runs off Main.
        RoomBoxIMEngine.sendRequest("/galaxy/room/v1/PostMsgHistory", swData, body, inClassReq, Dispatchers.IO) { replyPbData, replyContext ->
            val pbData = RoomV1Tcp.PostMsgHistoryReply.parseFrom(replyPbData)
            // Deliver the parsed reply on the main thread
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    l(pbData, replyContext)
                }
            }
        }
    }

    /**
     * Sends a room message through PostMsgSend. The emoji, picture and text variants that follow
     * use their own routes and reply types and do not share this one.
     */
    fun postMsgSend(
        req: RoomV1Tcp.PostMsgSendRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (RoomV1Tcp.PostMsgSendReply, ByteArray) -> Unit
    ) {
        val body = req.build().toByteArray()
        val swData = RoomBoxIMEngine.swReport("postMsgSend", context, hashMapOf("request" to req.toString()))
        RoomBoxIMEngine.sendRequest("/galaxy/room/v1/PostMsgSend", swData, body, inClassReq, Dispatchers.IO) { replyPbData, replyContext ->
            val pbData = RoomV1Tcp.PostMsgSendReply.parseFrom(replyPbData)
            // Deliver the parsed reply on the main thread
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    l(pbData, replyContext)
                }
            }
        }
    }

    /**
     * Sends an emoji message, with PostMsgSendEmojiReply delivered on Dispatchers.Main.
     */
    fun postMsgSendEmoji(
        req: RoomV1Tcp.PostMsgSendEmojiRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (RoomV1Tcp.PostMsgSendEmojiReply, ByteArray) -> Unit
    ) {
        val body = req.build().toByteArray()
        val swData = RoomBoxIMEngine.swReport("postMsgSendEmoji", context, hashMapOf("request" to req.toString()))
        RoomBoxIMEngine.sendRequest("/galaxy/room/v1/PostMsgSendEmoji", swData, body, inClassReq, Dispatchers.IO) { replyPbData, replyContext ->
            val pbData = RoomV1Tcp.PostMsgSendEmojiReply.parseFrom(replyPbData)
            // Deliver the parsed reply on the main thread
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    l(pbData, replyContext)
                }
            }
        }
    }

    /**
     * Sends a picture message. Only the request builder's serialized bytes are sent, so any
     * picture data must already be set in the builder.
     */
    fun postMsgSendPic(
        req: RoomV1Tcp.PostMsgSendPicRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (RoomV1Tcp.PostMsgSendPicReply, ByteArray) -> Unit
    ) {
        val body = req.build().toByteArray()
        val swData = RoomBoxIMEngine.swReport("postMsgSendPic", context, hashMapOf("request" to req.toString()))
        RoomBoxIMEngine.sendRequest("/galaxy/room/v1/PostMsgSendPic", swData, body, inClassReq, Dispatchers.IO) { replyPbData, replyContext ->
            val pbData = RoomV1Tcp.PostMsgSendPicReply.parseFrom(replyPbData)
            // Deliver the parsed reply on the main thread
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    l(pbData, replyContext)
                }
            }
        }
    }

    /**
     * Sends a text message, with the route /galaxy/room/v1/PostMsgSendText and the label
     * "postMsgSendText" kept in step.
     */
    fun postMsgSendText(
        req: RoomV1Tcp.PostMsgSendTextRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (RoomV1Tcp.PostMsgSendTextReply, ByteArray) -> Unit
    ) {
        val body = req.build().toByteArray()
        val swData = RoomBoxIMEngine.swReport("postMsgSendText", context, hashMapOf("request" to req.toString()))
        RoomBoxIMEngine.sendRequest("/galaxy/room/v1/PostMsgSendText", swData, body, inClassReq, Dispatchers.IO) { replyPbData, replyContext ->
            val pbData = RoomV1Tcp.PostMsgSendTextReply.parseFrom(replyPbData)
            // Deliver the parsed reply on the main thread
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    l(pbData, replyContext)
                }
            }
        }
    }

    /**
     * Withdraws a room message through PostWithdraw; the reply is parsed as PostWithdrawReply and
     * delivered like every other method here.
     */
    fun postWithdraw(
        req: RoomV1Tcp.PostWithdrawRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (RoomV1Tcp.PostWithdrawReply, ByteArray) -> Unit
    ) {
        val body = req.build().toByteArray()
        val swData = RoomBoxIMEngine.swReport("postWithdraw", context, hashMapOf("request" to req.toString()))
        RoomBoxIMEngine.sendRequest("/galaxy/room/v1/PostWithdraw", swData, body, inClassReq, Dispatchers.IO) { replyPbData, replyContext ->
            val pbData = RoomV1Tcp.PostWithdrawReply.parseFrom(replyPbData)
            // Deliver the parsed reply on the main thread
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    // The listener runs inside withContext on Main, so an exception thrown from l
                    // surfaces in this GlobalScope coroutine and not in the caller of
                    // postWithdraw.
                    l(pbData, replyContext)
                }
            }
        }
    }
}
