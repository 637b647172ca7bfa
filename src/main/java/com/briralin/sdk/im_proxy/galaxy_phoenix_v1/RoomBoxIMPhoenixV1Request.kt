/*
 * Sends Phoenix v1 requests through RoomBoxIMEngine, with one method per endpoint, and each method
 * returns Unit. Every method runs the same fixed sequence. It serializes the request builder into
 * a body, puts the builder's text into a one-entry remark map, and calls swReport with its own
 * method name. It then passes swReport's return value, the endpoint path and the body to
 * sendRequest, together with a callback object for that endpoint. Only that callback object
 * receives the caller's lambda, alongside the path, body, needErrorData and inClassReq.
 */
package com.briralin.sdk.im_proxy.galaxy_phoenix_v1

import com.briralin.im.RoomBoxIMEngine

import kotlinx.coroutines.Dispatchers

/**
 * The singleton declares no fields, so each call works only on its own fresh locals, and
 * concurrent calls share nothing here except the engine they all call into.
 */
object RoomBoxIMPhoenixV1Request {

    /**
     * When the caller leaves the defaults, context is null, needErrorData is false and inClassReq
     * is true. The lambda is typed to PostAttrAddReply plus a nullable ByteArray, and this method
     * never invokes it itself.
     */
    fun postAttrAdd(
        req: PhoenixV1Tcp.PostAttrAddRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostAttrAddReply, ByteArray?) -> Unit
    ) {
        // Serialization runs on the calling thread before any report or send. If build() or
        // toByteArray() throws, the exception reaches the caller and neither swReport nor
        // sendRequest runs. Changing the builder after this line does not alter the bytes already
        // taken.
        val body = req.build().toByteArray()
        // The path is the prefix /galaxy/phoenix/v1/ followed by the method name with its first
        // letter capitalised, so postAttrAdd maps to /galaxy/phoenix/v1/PostAttrAdd. The same
        // string goes to both the callback and sendRequest, so a rename must update this one
        // literal.
        val urif = "/galaxy/phoenix/v1/PostAttrAdd"
        // The map is declared nullable but assigned a new HashMap, so the safe call on the next
        // line always performs the put. A new map per call keeps entries from carrying over
        // between requests.
        var remark: MutableMap<String, String>? = HashMap()
        // The only remark entry, under the key request, is the builder's toString() taken right
        // after the body was built. The logged text and the bytes sent therefore describe the same
        // field values, and the whole string is kept with no truncation.
        remark?.put("request",req.toString())
        // swReport gets the method's own name as its tag, the optional context bytes and the
        // remark map. context reaches no other call in this method, so it never travels inside the
        // body. This call must come first because sendRequest needs its return value.
        val u32 = RoomBoxIMEngine.swReport("postAttrAdd", context,remark)
        // The callback is built before sending and is given the path, the serialized body,
        // needErrorData, inClassReq and the caller's lambda. needErrorData goes only here and
        // never reaches sendRequest.
        val requestCallback = PostAttrAddCallback(urif, body, needErrorData, inClassReq, l)
        // sendRequest receives the swReport result as its second argument, the same inClassReq
        // flag the callback got, and Dispatchers.IO from kotlinx.coroutines. Because the method
        // returns Unit, the caller has no other route back than the callback object.
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Follows the postAttrAdd sequence step for step. Four things differ: the reply type, the path
     * /galaxy/phoenix/v1/PostAttrClean, the tag postAttrClean and PostAttrCleanCallback. A rename
     * has to change all four together.
     */
    fun postAttrClean(
        req: PhoenixV1Tcp.PostAttrCleanRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostAttrCleanReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostAttrClean"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postAttrClean", context,remark)
        val requestCallback = PostAttrCleanCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Routes to /galaxy/phoenix/v1/PostAttrDel with PostAttrDelCallback. Leaving context null
     * still calls swReport, simply with null in place of the context bytes.
     */
    fun postAttrDel(
        req: PhoenixV1Tcp.PostAttrDelRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostAttrDelReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostAttrDel"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postAttrDel", context,remark)
        val requestCallback = PostAttrDelCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * With needErrorData left at false, PostAttrGetCallback is given false. Passing true changes
     * only what the callback receives, never the body or the arguments handed to sendRequest.
     */
    fun postAttrGet(
        req: PhoenixV1Tcp.PostAttrGetRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostAttrGetReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostAttrGet"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postAttrGet", context,remark)
        val requestCallback = PostAttrGetCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Begins the Board endpoints. The tag passed to swReport is the lower-camel postBoardAdd,
     * while the path uses PascalCase PostBoardAdd, so searches for this endpoint must use the
     * matching form.
     */
    fun postBoardAdd(
        req: PhoenixV1Tcp.PostBoardAddRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostBoardAddReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostBoardAdd"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postBoardAdd", context,remark)
        val requestCallback = PostBoardAddCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * /galaxy/phoenix/v1/PostBoardBackground is a prefix of the next method's path. The two stay
     * distinct only because each full string is passed whole.
     */
    fun postBoardBackground(
        req: PhoenixV1Tcp.PostBoardBackgroundRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostBoardBackgroundReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostBoardBackground"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postBoardBackground", context,remark)
        val requestCallback = PostBoardBackgroundCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Both the body and the remark text come from the builder's state at the moment of the call,
     * since both are taken before swReport runs.
     */
    fun postBoardBackgroundSet(
        req: PhoenixV1Tcp.PostBoardBackgroundSetRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostBoardBackgroundSetReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostBoardBackgroundSet"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postBoardBackgroundSet", context,remark)
        // Unlike the methods above, this callback type carries a Handler suffix,
        // PostBoardBackgroundSetHandler. It still takes the same five constructor arguments in the
        // same order.
        val requestCallback = PostBoardBackgroundSetHandler(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Whatever inClassReq the caller passes reaches both PostBoardExportHandler and sendRequest
     * from the single parameter, so the two can never disagree.
     */
    fun postBoardExport(
        req: PhoenixV1Tcp.PostBoardExportRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostBoardExportReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostBoardExport"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postBoardExport", context,remark)
        // This is the second Handler-suffixed type. Search for this exact name when tracing what
        // happens to the export reply.
        val requestCallback = PostBoardExportHandler(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    fun postBoardGet(
        req: PhoenixV1Tcp.PostBoardGetRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostBoardGetReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostBoardGet"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postBoardGet", context,remark)
        // This is the third Handler-suffixed type, after the BackgroundSet and Export endpoints;
        // the methods that follow use the Callback suffix again.
        val requestCallback = PostBoardGetHandler(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * The callback class returns to the Callback suffix with PostBoardOperateCallback. The remark
     * map still holds exactly one entry, so the endpoint name reaches swReport only through the
     * tag argument.
     */
    fun postBoardOperate(
        req: PhoenixV1Tcp.PostBoardOperateRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostBoardOperateReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostBoardOperate"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postBoardOperate", context,remark)
        val requestCallback = PostBoardOperateCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Sends PostBoardTransRequest bytes to /galaxy/phoenix/v1/PostBoardTrans. A large toString()
     * from the builder goes into the remark map in full.
     */
    fun postBoardTrans(
        req: PhoenixV1Tcp.PostBoardTransRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostBoardTransReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostBoardTrans"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postBoardTrans", context,remark)
        val requestCallback = PostBoardTransCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * The lambda expects PostBoardVersionReply and a nullable ByteArray. This method inspects
     * neither value and leaves both to PostBoardVersionCallback.
     */
    fun postBoardVersion(
        req: PhoenixV1Tcp.PostBoardVersionRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostBoardVersionReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostBoardVersion"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postBoardVersion", context,remark)
        val requestCallback = PostBoardVersionCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Opens the three Multi endpoints, which resemble AttrClean and AttrGet by name. Each still
     * has its own path, here /galaxy/phoenix/v1/PostMultiAttrClean, and its own request type.
     */
    fun postMultiAttrClean(
        req: PhoenixV1Tcp.PostMultiAttrCleanRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostMultiAttrCleanReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostMultiAttrClean"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postMultiAttrClean", context,remark)
        val requestCallback = PostMultiAttrCleanCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * The body is built from PostMultiAttrGetRequest. A single-attribute PostAttrGetRequest
     * builder does not fit this parameter's type.
     */
    fun postMultiAttrGet(
        req: PhoenixV1Tcp.PostMultiAttrGetRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostMultiAttrGetReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostMultiAttrGet"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postMultiAttrGet", context,remark)
        val requestCallback = PostMultiAttrGetCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * A fresh remark map and a fresh PostMultiAttrSetCallback are created on every call, so two
     * overlapping calls never share either object.
     */
    fun postMultiAttrSet(
        req: PhoenixV1Tcp.PostMultiAttrSetRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostMultiAttrSetReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostMultiAttrSet"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postMultiAttrSet", context,remark)
        val requestCallback = PostMultiAttrSetCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Opens the Page endpoints. Serialization still comes before swReport, so an exception from
     * build() leaves the page request neither reported nor sent.
     */
    fun postPageAdd(
        req: PhoenixV1Tcp.PostPageAddRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostPageAddReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostPageAdd"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postPageAdd", context,remark)
        val requestCallback = PostPageAddCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Path /galaxy/phoenix/v1/PostPageDel with callback PostPageDelCallback. The optional context
     * affects only the swReport call.
     */
    fun postPageDel(
        req: PhoenixV1Tcp.PostPageDelRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostPageDelReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostPageDel"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postPageDel", context,remark)
        val requestCallback = PostPageDelCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * The swReport result is passed straight to sendRequest without being stored, so it lives only
     * for the span of this one call.
     */
    fun postPageInfo(
        req: PhoenixV1Tcp.PostPageInfoRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostPageInfoReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostPageInfo"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postPageInfo", context,remark)
        val requestCallback = PostPageInfoCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Path /galaxy/phoenix/v1/PostPageNums with tag postPageNums. The reply lambda is typed to
     * PostPageNumsReply.
     */
    fun postPageNums(
        req: PhoenixV1Tcp.PostPageNumsRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostPageNumsReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostPageNums"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postPageNums", context,remark)
        // This callback class carries the object's own name as a prefix,
        // RoomBoxIMPhoenixV1RequestPostPageNumsCallback. The next four endpoints use the same long
        // form, so search by the full name.
        val requestCallback = RoomBoxIMPhoenixV1RequestPostPageNumsCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * /galaxy/phoenix/v1/PostRandomChoose is itself a prefix of the PostRandomChooseGet path
     * below. Each is passed whole, so the two stay separate.
     */
    fun postRandomChoose(
        req: PhoenixV1Tcp.PostRandomChooseRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostRandomChooseReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostRandomChoose"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postRandomChoose", context,remark)
        // The callback keeps the long prefixed form,
        // RoomBoxIMPhoenixV1RequestPostRandomChooseCallback, and takes the same five arguments as
        // the short-named types.
        val requestCallback = RoomBoxIMPhoenixV1RequestPostRandomChooseCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Uses PostRandomChooseGetRequest and PostRandomChooseGetReply, which are distinct from the
     * plain RandomChoose types, and reports under the tag postRandomChooseGet.
     */
    fun postRandomChooseGet(
        req: PhoenixV1Tcp.PostRandomChooseGetRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostRandomChooseGetReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostRandomChooseGet"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postRandomChooseGet", context,remark)
        // This is the third callback with the prefixed name; only the endpoint part of the name
        // changes.
        val requestCallback = RoomBoxIMPhoenixV1RequestPostRandomChooseGetCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Path /galaxy/phoenix/v1/PostResponderClose with tag postResponderClose. It begins the
     * Responder endpoints.
     */
    fun postResponderClose(
        req: PhoenixV1Tcp.PostResponderCloseRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostResponderCloseReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostResponderClose"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postResponderClose", context,remark)
        // The fourth prefixed callback name; its arguments are in the same order as those of every
        // other callback here.
        val requestCallback = RoomBoxIMPhoenixV1RequestPostResponderCloseCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Path /galaxy/phoenix/v1/PostResponderLatest, with the reply lambda typed to
     * PostResponderLatestReply.
     */
    fun postResponderLatest(
        req: PhoenixV1Tcp.PostResponderLatestRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostResponderLatestReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostResponderLatest"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postResponderLatest", context,remark)
        // This is the last prefixed callback name; the Open and Rob endpoints after it return to
        // the short Post...Callback form.
        val requestCallback = RoomBoxIMPhoenixV1RequestPostResponderLatestCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Uses the short PostResponderOpenCallback name again. Nothing in this object requires Open to
     * be called before Close or Rob, so each call stands alone.
     */
    fun postResponderOpen(
        req: PhoenixV1Tcp.PostResponderOpenRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostResponderOpenReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostResponderOpen"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postResponderOpen", context,remark)
        val requestCallback = PostResponderOpenCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Sends to /galaxy/phoenix/v1/PostResponderRob with PostResponderRobCallback, and reports
     * under the tag postResponderRob.
     */
    fun postResponderRob(
        req: PhoenixV1Tcp.PostResponderRobRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostResponderRobReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostResponderRob"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postResponderRob", context,remark)
        val requestCallback = PostResponderRobCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Starts the Smallbd endpoints, the largest group here. These methods call no shared helper,
     * so any change to the common sequence has to be copied into each method by hand.
     */
    fun postSmallbdClassInfo(
        req: PhoenixV1Tcp.PostSmallbdClassInfoRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostSmallbdClassInfoReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostSmallbdClassInfo"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postSmallbdClassInfo", context,remark)
        val requestCallback = PostSmallbdClassInfoCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * The tag postSmallbdClose becomes the path by capitalising its first letter and adding the
     * prefix, which gives /galaxy/phoenix/v1/PostSmallbdClose.
     */
    fun postSmallbdClose(
        req: PhoenixV1Tcp.PostSmallbdCloseRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostSmallbdCloseReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostSmallbdClose"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postSmallbdClose", context,remark)
        val requestCallback = PostSmallbdCloseCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * A caller that needs error data must pass needErrorData as true explicitly; otherwise
     * PostSmallbdConfCallback receives false.
     */
    fun postSmallbdConf(
        req: PhoenixV1Tcp.PostSmallbdConfRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostSmallbdConfReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostSmallbdConf"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postSmallbdConf", context,remark)
        val requestCallback = PostSmallbdConfCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Paired by name with postSmallbdUngive further down. The two use separate request, reply and
     * callback types and separate paths.
     */
    fun postSmallbdGive(
        req: PhoenixV1Tcp.PostSmallbdGiveRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostSmallbdGiveReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostSmallbdGive"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postSmallbdGive", context,remark)
        val requestCallback = PostSmallbdGiveCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Keep this apart from postSmallbdClassInfo and postSmallbdStuInfo: the three Info paths
     * differ, and each has its own builder and callback.
     */
    fun postSmallbdInfo(
        req: PhoenixV1Tcp.PostSmallbdInfoRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostSmallbdInfoReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostSmallbdInfo"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postSmallbdInfo", context,remark)
        val requestCallback = PostSmallbdInfoCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Paired by name with postSmallbdUnlock. Nothing in this object orders a Lock before its
     * Unlock, so callers must sequence the two themselves.
     */
    fun postSmallbdLock(
        req: PhoenixV1Tcp.PostSmallbdLockRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostSmallbdLockReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostSmallbdLock"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postSmallbdLock", context,remark)
        val requestCallback = PostSmallbdLockCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * PostSmallbdOpCallback is given the same body array instance that is passed to sendRequest,
     * not a separate copy made here.
     */
    fun postSmallbdOp(
        req: PhoenixV1Tcp.PostSmallbdOpRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostSmallbdOpReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostSmallbdOp"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postSmallbdOp", context,remark)
        val requestCallback = PostSmallbdOpCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Distinct from postSmallbdPubPraise below. The PostSmallbdPraise path is passed whole, and
     * the request types differ.
     */
    fun postSmallbdPraise(
        req: PhoenixV1Tcp.PostSmallbdPraiseRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostSmallbdPraiseReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostSmallbdPraise"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postSmallbdPraise", context,remark)
        val requestCallback = PostSmallbdPraiseCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Counterpart by name of postSmallbdUnpub; this one sends to /galaxy/phoenix/v1/PostSmallbdPub
     * with PostSmallbdPubCallback.
     */
    fun postSmallbdPub(
        req: PhoenixV1Tcp.PostSmallbdPubRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostSmallbdPubReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostSmallbdPub"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postSmallbdPub", context,remark)
        val requestCallback = PostSmallbdPubCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * The tag postSmallbdPubPraise joins both words exactly as the path PostSmallbdPubPraise does,
     * with only the first letter's case differing.
     */
    fun postSmallbdPubPraise(
        req: PhoenixV1Tcp.PostSmallbdPubPraiseRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostSmallbdPubPraiseReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostSmallbdPubPraise"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postSmallbdPubPraise", context,remark)
        val requestCallback = PostSmallbdPubPraiseCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * With inClassReq set to false, both PostSmallbdReceiveCallback and sendRequest get false,
     * while the body and the remark text stay the same.
     */
    fun postSmallbdReceive(
        req: PhoenixV1Tcp.PostSmallbdReceiveRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostSmallbdReceiveReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostSmallbdReceive"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postSmallbdReceive", context,remark)
        val requestCallback = PostSmallbdReceiveCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Every field the search builder holds appears in the remark text through toString(), and that
     * text is handed to swReport in full.
     */
    fun postSmallbdSearch(
        req: PhoenixV1Tcp.PostSmallbdSearchRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostSmallbdSearchReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostSmallbdSearch"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postSmallbdSearch", context,remark)
        val requestCallback = PostSmallbdSearchCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * PostSmallbdSnoteCallback keeps the Post prefix, unlike the callback for the SnoteReport
     * endpoint that follows.
     */
    fun postSmallbdSnote(
        req: PhoenixV1Tcp.PostSmallbdSnoteRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostSmallbdSnoteReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostSmallbdSnote"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postSmallbdSnote", context,remark)
        val requestCallback = PostSmallbdSnoteCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Path /galaxy/phoenix/v1/PostSmallbdSnoteReport, tag postSmallbdSnoteReport, reply type
     * PostSmallbdSnoteReportReply.
     */
    fun postSmallbdSnoteReport(
        req: PhoenixV1Tcp.PostSmallbdSnoteReportRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostSmallbdSnoteReportReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostSmallbdSnoteReport"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postSmallbdSnoteReport", context,remark)
        // This callback class drops the Post prefix and is named SmallbdSnoteReportCallback, while
        // the path and the tag keep it.
        val requestCallback = SmallbdSnoteReportCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Path /galaxy/phoenix/v1/PostSmallbdStuInfo with tag postSmallbdStuInfo. The builder is
     * PostSmallbdStuInfoRequest.Builder.
     */
    fun postSmallbdStuInfo(
        req: PhoenixV1Tcp.PostSmallbdStuInfoRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostSmallbdStuInfoReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostSmallbdStuInfo"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postSmallbdStuInfo", context,remark)
        // This callback class also drops the Post prefix and is named SmallbdStuInfoCallback;
        // search for this exact name.
        val requestCallback = SmallbdStuInfoCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Paired by name with postSmallbdUnsub, the last method in the object. Each call is
     * independent of the other.
     */
    fun postSmallbdSub(
        req: PhoenixV1Tcp.PostSmallbdSubRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostSmallbdSubReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostSmallbdSub"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postSmallbdSub", context,remark)
        val requestCallback = PostSmallbdSubCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * The lambda's signature fixes the reply type to PostSmallbdUngiveReply, so this method cannot
     * deliver a Give reply to the caller.
     */
    fun postSmallbdUngive(
        req: PhoenixV1Tcp.PostSmallbdUngiveRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostSmallbdUngiveReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostSmallbdUngive"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postSmallbdUngive", context,remark)
        val requestCallback = PostSmallbdUngiveCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Sends to /galaxy/phoenix/v1/PostSmallbdUnlock. As with Lock, the builder is serialized
     * before anything else, so a request that fails to build never reaches swReport.
     */
    fun postSmallbdUnlock(
        req: PhoenixV1Tcp.PostSmallbdUnlockRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostSmallbdUnlockReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostSmallbdUnlock"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postSmallbdUnlock", context,remark)
        val requestCallback = PostSmallbdUnlockCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * Uses PostSmallbdUnpubCallback, and reports the builder's text under the tag postSmallbdUnpub
     * before the send.
     */
    fun postSmallbdUnpub(
        req: PhoenixV1Tcp.PostSmallbdUnpubRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostSmallbdUnpubReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostSmallbdUnpub"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postSmallbdUnpub", context,remark)
        val requestCallback = PostSmallbdUnpubCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }

    /**
     * This is the last endpoint. A new endpoint copies this shape with its own builder, reply
     * type, path, tag and callback, keeping the tag equal to the method name and the path equal to
     * /galaxy/phoenix/v1/ plus its PascalCase form.
     */
    fun postSmallbdUnsub(
        req: PhoenixV1Tcp.PostSmallbdUnsubRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (PhoenixV1Tcp.PostSmallbdUnsubReply, ByteArray?) -> Unit
    ) {
        val body = req.build().toByteArray()
        val urif = "/galaxy/phoenix/v1/PostSmallbdUnsub"
        var remark: MutableMap<String, String>? = HashMap()
        remark?.put("request",req.toString())
        val u32 = RoomBoxIMEngine.swReport("postSmallbdUnsub", context,remark)
        val requestCallback = PostSmallbdUnsubCallback(urif, body, needErrorData, inClassReq, l)
        RoomBoxIMEngine.sendRequest(urif, u32, body, inClassReq, Dispatchers.IO, requestCallback)
    }
}
