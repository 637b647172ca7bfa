/*
 * Wraps each /galaxy/norma/v1 endpoint in one call that turns a request builder into bytes,
 * records the call through RoomBoxIMEngine.swReport, and passes the bytes to
 * RoomBoxIMEngine.sendRequest on Dispatchers.IO. Every method takes the same three steps in the
 * same order: build the bytes once, report the builder's text with the caller's context, then send
 * with a callback built from the path, those same bytes, needErrorData, inClassReq and the
 * listener. The object has no fields, so nothing is shared between calls. The reply reaches the
 * caller only through the callback instance given as responseListener.
 */
package com.briralin.sdk.im_proxy.galaxy_norma_v1

import com.briralin.im.RoomBoxIMEngine
import kotlinx.coroutines.Dispatchers

/**
 * Holds no fields; each call's inputs live only in the sendRequest call and the callback instance
 * it creates.
 */
object RoomBoxIMNormaV1Request {
    /**
     * Sends a PostAvcontrolGet request. PostAvcontrolGetCallback parses the reply and runs the
     * listener on the main thread unless RoomBoxIMInterceptor claims it.
     */
    fun postAvcontrolGet(
        req: NormaV1Tcp.PostAvcontrolGetRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (NormaV1Tcp.PostAvcontrolGetReply, ByteArray) -> Unit
    ) {
        // build() runs before swReport and sendRequest, so if it throws, nothing is reported or
        // sent. The one array serves as the request body and is also handed to the callback, so
        // the callback holds exactly the bytes that went out.
        val requestBytes = req.build().toByteArray()
        // swReport gets the method name, the caller's context (null unless given) and a one-entry
        // map whose key is "request" and whose value is the builder's toString(). Its return
        // value, not the caller's context, is what sendRequest receives as context.
        val msg = RoomBoxIMEngine.swReport("postAvcontrolGet", context, hashMapOf("request" to req.toString()))
        // The path literal is written twice, once here and once as the callback's first argument,
        // so renaming an endpoint means changing both. inClassReq reaches both sendRequest and the
        // callback; needErrorData reaches only the callback.
        RoomBoxIMEngine.sendRequest(
            path = "/galaxy/norma/v1/PostAvcontrolGet",
            context = msg,
            reqBody = requestBytes,
            inClassReq = inClassReq,
            dispatcher = Dispatchers.IO,
            responseListener = PostAvcontrolGetCallback("/galaxy/norma/v1/PostAvcontrolGet", requestBytes, needErrorData, inClassReq, l)
        )
    }

    /**
     * Same flow as postAvcontrolGet, with the PostAvcontrolUpdate request, reply and callback
     * types and its own path.
     */
    fun postAvcontrolUpdate(
        req: NormaV1Tcp.PostAvcontrolUpdateRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (NormaV1Tcp.PostAvcontrolUpdateReply, ByteArray) -> Unit
    ) {
        // Built before reporting, so a builder that cannot build stops the call before any report
        // or send.
        val requestBytes = req.build().toByteArray()
        val msg = RoomBoxIMEngine.swReport("postAvcontrolUpdate", context, hashMapOf("request" to req.toString()))
        // With the defaults, a call that passes only req and l reports with a null context, sends
        // with inClassReq true and asks the callback for needErrorData false.
        RoomBoxIMEngine.sendRequest(
            path = "/galaxy/norma/v1/PostAvcontrolUpdate",
            context = msg,
            reqBody = requestBytes,
            inClassReq = inClassReq,
            dispatcher = Dispatchers.IO,
            responseListener = PostAvcontrolUpdateCallback("/galaxy/norma/v1/PostAvcontrolUpdate", requestBytes, needErrorData, inClassReq, l)
        )
    }

    /**
     * Same flow for PostHandsUpClear; the listener gets the parsed reply together with a byte
     * array.
     */
    fun postHandsUpClear(
        req: NormaV1Tcp.PostHandsUpClearRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (NormaV1Tcp.PostHandsUpClearReply, ByteArray) -> Unit
    ) {
        // These bytes are both the body and the callback's copy of what was sent.
        val requestBytes = req.build().toByteArray()
        val msg = RoomBoxIMEngine.swReport("postHandsUpClear", context, hashMapOf("request" to req.toString()))
        RoomBoxIMEngine.sendRequest(
            path = "/galaxy/norma/v1/PostHandsUpClear",
            context = msg,
            reqBody = requestBytes,
            inClassReq = inClassReq,
            dispatcher = Dispatchers.IO,
            responseListener = PostHandsUpClearCallback("/galaxy/norma/v1/PostHandsUpClear", requestBytes, needErrorData, inClassReq, l)
        )
    }

    /**
     * Same flow for PostHandsUpHands.
     */
    fun postHandsUpHands(
        req: NormaV1Tcp.PostHandsUpHandsRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (NormaV1Tcp.PostHandsUpHandsReply, ByteArray) -> Unit
    ) {
        val requestBytes = req.build().toByteArray()
        val msg = RoomBoxIMEngine.swReport("postHandsUpHands", context, hashMapOf("request" to req.toString()))
        // The report name "postHandsUpHands" matches the method name, as in every method here, so
        // report entries can be traced to the calling function.
        RoomBoxIMEngine.sendRequest(
            path = "/galaxy/norma/v1/PostHandsUpHands",
            context = msg,
            reqBody = requestBytes,
            inClassReq = inClassReq,
            dispatcher = Dispatchers.IO,
            responseListener = PostHandsUpHandsCallback("/galaxy/norma/v1/PostHandsUpHands", requestBytes, needErrorData, inClassReq, l)
        )
    }

    /**
     * Same flow for PostHandsUpList.
     */
    fun postHandsUpList(
        req: NormaV1Tcp.PostHandsUpListRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (NormaV1Tcp.PostHandsUpListReply, ByteArray) -> Unit
    ) {
        val requestBytes = req.build().toByteArray()
        val msg = RoomBoxIMEngine.swReport("postHandsUpList", context, hashMapOf("request" to req.toString()))
        // Dispatchers.IO is passed for this request, as it is for every endpoint in this object.
        RoomBoxIMEngine.sendRequest(
            path = "/galaxy/norma/v1/PostHandsUpList",
            context = msg,
            reqBody = requestBytes,
            inClassReq = inClassReq,
            dispatcher = Dispatchers.IO,
            responseListener = PostHandsUpListCallback("/galaxy/norma/v1/PostHandsUpList", requestBytes, needErrorData, inClassReq, l)
        )
    }

    /**
     * Same flow for PostHandsUpResponse.
     */
    fun postHandsUpResponse(
        req: NormaV1Tcp.PostHandsUpResponseRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (NormaV1Tcp.PostHandsUpResponseReply, ByteArray) -> Unit
    ) {
        val requestBytes = req.build().toByteArray()
        val msg = RoomBoxIMEngine.swReport("postHandsUpResponse", context, hashMapOf("request" to req.toString()))
        // The callback receives requestBytes as well as the listener, so whatever it does with the
        // request has the exact bytes that went out.
        RoomBoxIMEngine.sendRequest(
            path = "/galaxy/norma/v1/PostHandsUpResponse",
            context = msg,
            reqBody = requestBytes,
            inClassReq = inClassReq,
            dispatcher = Dispatchers.IO,
            responseListener = PostHandsUpResponseCallback("/galaxy/norma/v1/PostHandsUpResponse", requestBytes, needErrorData, inClassReq, l)
        )
    }

    /**
     * Same flow for PostHandsUpStar, but the callback class carries the RoomBoxIMNormaV1Request
     * prefix; the same naming is used by postHandsUpSwitch and postStarAdd.
     */
    fun postHandsUpStar(
        req: NormaV1Tcp.PostHandsUpStarRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (NormaV1Tcp.PostHandsUpStarReply, ByteArray) -> Unit
    ) {
        val requestBytes = req.build().toByteArray()
        val msg = RoomBoxIMEngine.swReport("postHandsUpStar", context, hashMapOf("request" to req.toString()))
        // The callback is given the same path as sendRequest, here
        // "/galaxy/norma/v1/PostHandsUpStar".
        RoomBoxIMEngine.sendRequest(
            path = "/galaxy/norma/v1/PostHandsUpStar",
            context = msg,
            reqBody = requestBytes,
            inClassReq = inClassReq,
            dispatcher = Dispatchers.IO,
            responseListener = RoomBoxIMNormaV1RequestPostHandsUpStarCallback("/galaxy/norma/v1/PostHandsUpStar", requestBytes, needErrorData, inClassReq, l)
        )
    }

    /**
     * Same flow for PostHandsUpSwitch, with the prefixed callback class.
     */
    fun postHandsUpSwitch(
        req: NormaV1Tcp.PostHandsUpSwitchRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (NormaV1Tcp.PostHandsUpSwitchReply, ByteArray) -> Unit
    ) {
        // Serialized once; calling build() again would give a second, separate array.
        val requestBytes = req.build().toByteArray()
        val msg = RoomBoxIMEngine.swReport("postHandsUpSwitch", context, hashMapOf("request" to req.toString()))
        RoomBoxIMEngine.sendRequest(
            path = "/galaxy/norma/v1/PostHandsUpSwitch",
            context = msg,
            reqBody = requestBytes,
            inClassReq = inClassReq,
            dispatcher = Dispatchers.IO,
            responseListener = RoomBoxIMNormaV1RequestPostHandsUpSwitchCallback("/galaxy/norma/v1/PostHandsUpSwitch", requestBytes, needErrorData, inClassReq, l)
        )
    }

    /**
     * Same flow for PostStarAdd, the third of the three methods that use a prefixed callback
     * class.
     */
    fun postStarAdd(
        req: NormaV1Tcp.PostStarAddRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (NormaV1Tcp.PostStarAddReply, ByteArray) -> Unit
    ) {
        val requestBytes = req.build().toByteArray()
        val msg = RoomBoxIMEngine.swReport("postStarAdd", context, hashMapOf("request" to req.toString()))
        // inClassReq goes unchanged to both the engine and the callback, so the two see the same
        // value for one request.
        RoomBoxIMEngine.sendRequest(
            path = "/galaxy/norma/v1/PostStarAdd",
            context = msg,
            reqBody = requestBytes,
            inClassReq = inClassReq,
            dispatcher = Dispatchers.IO,
            responseListener = RoomBoxIMNormaV1RequestPostStarAddCallback("/galaxy/norma/v1/PostStarAdd", requestBytes, needErrorData, inClassReq, l)
        )
    }

    /**
     * Same flow for PostStarSign, back to the short callback class name.
     */
    fun postStarSign(
        req: NormaV1Tcp.PostStarSignRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (NormaV1Tcp.PostStarSignReply, ByteArray) -> Unit
    ) {
        val requestBytes = req.build().toByteArray()
        val msg = RoomBoxIMEngine.swReport("postStarSign", context, hashMapOf("request" to req.toString()))
        // The reply type given to the listener is PostStarSignReply, matching the
        // PostStarSignCallback built below.
        RoomBoxIMEngine.sendRequest(
            path = "/galaxy/norma/v1/PostStarSign",
            context = msg,
            reqBody = requestBytes,
            inClassReq = inClassReq,
            dispatcher = Dispatchers.IO,
            responseListener = PostStarSignCallback("/galaxy/norma/v1/PostStarSign", requestBytes, needErrorData, inClassReq, l)
        )
    }

    /**
     * Same flow for PostStarSignConf.
     */
    fun postStarSignConf(
        req: NormaV1Tcp.PostStarSignConfRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (NormaV1Tcp.PostStarSignConfReply, ByteArray) -> Unit
    ) {
        // The request builder can still be changed after this line, but later edits do not affect
        // the bytes already taken here.
        val requestBytes = req.build().toByteArray()
        val msg = RoomBoxIMEngine.swReport("postStarSignConf", context, hashMapOf("request" to req.toString()))
        RoomBoxIMEngine.sendRequest(
            path = "/galaxy/norma/v1/PostStarSignConf",
            context = msg,
            reqBody = requestBytes,
            inClassReq = inClassReq,
            dispatcher = Dispatchers.IO,
            responseListener = PostStarSignConfCallback("/galaxy/norma/v1/PostStarSignConf", requestBytes, needErrorData, inClassReq, l)
        )
    }

    /**
     * Same flow for PostSubscribe.
     */
    fun postSubscribe(
        req: NormaV1Tcp.PostSubscribeRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (NormaV1Tcp.PostSubscribeReply, ByteArray) -> Unit
    ) {
        // swReport on the next line logs req.toString(), the builder's text, while the body sent
        // is this built array.
        val requestBytes = req.build().toByteArray()
        val msg = RoomBoxIMEngine.swReport("postSubscribe", context, hashMapOf("request" to req.toString()))
        RoomBoxIMEngine.sendRequest(
            path = "/galaxy/norma/v1/PostSubscribe",
            context = msg,
            reqBody = requestBytes,
            inClassReq = inClassReq,
            dispatcher = Dispatchers.IO,
            responseListener = PostSubscribeCallback("/galaxy/norma/v1/PostSubscribe", requestBytes, needErrorData, inClassReq, l)
        )
    }

    /**
     * Same flow for PostSubscribeInfo.
     */
    fun postSubscribeInfo(
        req: NormaV1Tcp.PostSubscribeInfoRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (NormaV1Tcp.PostSubscribeInfoReply, ByteArray) -> Unit
    ) {
        val requestBytes = req.build().toByteArray()
        val msg = RoomBoxIMEngine.swReport("postSubscribeInfo", context, hashMapOf("request" to req.toString()))
        // needErrorData is used only by the callback, never by sendRequest, so it affects only the
        // callback's handling of the reply.
        RoomBoxIMEngine.sendRequest(
            path = "/galaxy/norma/v1/PostSubscribeInfo",
            context = msg,
            reqBody = requestBytes,
            inClassReq = inClassReq,
            dispatcher = Dispatchers.IO,
            responseListener = PostSubscribeInfoCallback("/galaxy/norma/v1/PostSubscribeInfo", requestBytes, needErrorData, inClassReq, l)
        )
    }

    /**
     * Same flow for PostThirdChannelTrans.
     */
    fun postThirdChannelTrans(
        req: NormaV1Tcp.PostThirdChannelTransRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (NormaV1Tcp.PostThirdChannelTransReply, ByteArray) -> Unit
    ) {
        val requestBytes = req.build().toByteArray()
        val msg = RoomBoxIMEngine.swReport("postThirdChannelTrans", context, hashMapOf("request" to req.toString()))
        // The context passed in goes only to swReport; sendRequest gets that call's result.
        RoomBoxIMEngine.sendRequest(
            path = "/galaxy/norma/v1/PostThirdChannelTrans",
            context = msg,
            reqBody = requestBytes,
            inClassReq = inClassReq,
            dispatcher = Dispatchers.IO,
            responseListener = PostThirdChannelTransCallback("/galaxy/norma/v1/PostThirdChannelTrans", requestBytes, needErrorData, inClassReq, l)
        )
    }

    /**
     * Same flow for PostVideos.
     */
    fun postVideos(
        req: NormaV1Tcp.PostVideosRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (NormaV1Tcp.PostVideosReply, ByteArray) -> Unit
    ) {
        val requestBytes = req.build().toByteArray()
        val msg = RoomBoxIMEngine.swReport("postVideos", context, hashMapOf("request" to req.toString()))
        // The path and the callback's path argument are the same literal,
        // "/galaxy/norma/v1/PostVideos".
        RoomBoxIMEngine.sendRequest(
            path = "/galaxy/norma/v1/PostVideos",
            context = msg,
            reqBody = requestBytes,
            inClassReq = inClassReq,
            dispatcher = Dispatchers.IO,
            responseListener = PostVideosCallback("/galaxy/norma/v1/PostVideos", requestBytes, needErrorData, inClassReq, l)
        )
    }

    /**
     * Same flow for PostVideosUpdate, the last endpoint; a new endpoint added here would repeat
     * these three steps with its own path, report name and callback type.
     */
    fun postVideosUpdate(
        req: NormaV1Tcp.PostVideosUpdateRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (NormaV1Tcp.PostVideosUpdateReply, ByteArray) -> Unit
    ) {
        val requestBytes = req.build().toByteArray()
        val msg = RoomBoxIMEngine.swReport("postVideosUpdate", context, hashMapOf("request" to req.toString()))
        // The listener l is not called here; it reaches the caller only through
        // PostVideosUpdateCallback.
        RoomBoxIMEngine.sendRequest(
            path = "/galaxy/norma/v1/PostVideosUpdate",
            context = msg,
            reqBody = requestBytes,
            inClassReq = inClassReq,
            dispatcher = Dispatchers.IO,
            responseListener = PostVideosUpdateCallback("/galaxy/norma/v1/PostVideosUpdate", requestBytes, needErrorData, inClassReq, l)
        )
    }
}
