/*
 * Turns typed class-v1 request builders into calls on RoomBoxIMEngine, with one public method per
 * endpoint on a singleton object that has no fields. Each method runs the same fixed steps. It
 * sets the endpoint path, serializes the builder into body and puts the builder's text form in a
 * one-entry map. It then calls sendRequest with the path, the report that swReport builds from the
 * method's own name, context and that map, the body, inClassReq, Dispatchers.IO and a newly built
 * reply handler. The handler receives path, body, needErrorData, inClassReq and l, so what it
 * needs for the reply travels with it. No state is shared between calls, so the methods may be
 * called in any order and any number of times.
 */
package com.briralin.sdk.im_proxy.galaxy_class_v1

import com.briralin.im.RoomBoxIMEngine
import kotlinx.coroutines.Dispatchers

/**
 * The annotation only silences unused-declaration warnings for this object and its members; it has
 * no effect at runtime.
 */
@Suppress("unused")
object RoomBoxIMClassV1Request {

    /**
     * Posts a PostActiveRequest and hands the reply to PostActiveCallback, which passes the decoded
     * PostActiveReply to l on the main thread unless RoomBoxIMInterceptor claims it. needErrorData
     * goes to the interceptor. inClassReq is forwarded to sendRequest and defaults to true.
     * Every method below follows the same steps and rules.
     */
    fun postActive(
        req: ClassV1Tcp.PostActiveRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostActiveReply, ByteArray) -> Unit,
    ) {
        // Each endpoint path is the prefix /galaxy/class/v1/ followed by the method name with its
        // first letter capitalized, here PostActive. It is a literal, so renaming the method does
        // not update it, and the same value goes to both sendRequest and the handler.
        val path = "/galaxy/class/v1/PostActive"

        // Serialization comes first: if build() throws, the report map, swReport and sendRequest
        // are never reached and l is never called. The resulting array is passed by the same
        // reference to sendRequest and to the callback.
        val body = req.build().toByteArray()

        // The single entry is keyed "request" and holds the builder's toString(), not the built
        // message's. The string is taken now, so changes a caller makes to req after this call
        // returns are not in the report.
        val sw = mapOf(
            "request" to req.toString()
        )

        // The report map is computed before the request goes out, and context is passed to
        // swReport as given, null included. The reply arrives on Dispatchers.IO; the callback
        // moves l to the main thread.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postActive", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostActiveCallback(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostCloseRequest to PostClose; reply handling is that of postActive.
     */
    fun postClose(
        req: ClassV1Tcp.PostCloseRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostCloseReply, ByteArray) -> Unit,
    ) {
        // Only the final segment, PostClose, sets this route apart from the others, and a typo in
        // it is not caught by the compiler.
        val path = "/galaxy/class/v1/PostClose"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        // context reaches only swReport and is not given to PostCloseCallback, so anything the
        // reply side needs must come through path, body, the two flags or l.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postClose", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostCloseCallback(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostCommonSetUpdateRequest to PostCommonSetUpdate; reply handling is that of postActive.
     */
    fun postCommonSetUpdate(
        req: ClassV1Tcp.PostCommonSetUpdateRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostCommonSetUpdateReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostCommonSetUpdate"

        // No length or emptiness check is made on body, so a builder with no fields set still
        // produces an array, possibly of length zero, and it is still sent.
        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        // The label postCommonSetUpdate is the method name in lower camel case. It is kept in step
        // by hand with the PostCommonSetUpdate path segment.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postCommonSetUpdate", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostCommonSetUpdateCallback(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostEnterRequest to PostEnter; reply handling is that of postActive.
     */
    fun postEnter(
        req: ClassV1Tcp.PostEnterRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostEnterReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostEnter"

        val body = req.build().toByteArray()

        // mapOf returns a read-only map. To report more fields, add further pairs here rather than
        // trying to change the map afterwards.
        val sw = mapOf(
            "request" to req.toString()
        )

        // Kotlin evaluates these arguments left to right, so swReport runs and PostEnterCallback
        // is constructed before sendRequest is entered.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postEnter", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostEnterCallback(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostExitRequest to PostExit; reply handling is that of postActive.
     */
    fun postExit(
        req: ClassV1Tcp.PostExitRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostExitReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostExit"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        // needErrorData is not passed to sendRequest. It only reaches PostExitCallback, so
        // changing it cannot alter what is sent, only how the reply is treated.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postExit", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostExitCallback(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostGradesRequest to PostGrades; reply handling is that of postActive.
     */
    fun postGrades(
        req: ClassV1Tcp.PostGradesRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostGradesReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostGrades"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        // inClassReq goes to both sendRequest and PostGradesCallback, so the two sides always get
        // the same value. A call such as postGrades(req) { reply, bytes -> } passes the default
        // true to each.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postGrades", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostGradesCallback(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostInfoRequest to PostInfo; reply handling is that of postActive.
     */
    fun postInfo(
        req: ClassV1Tcp.PostInfoRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostInfoReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostInfo"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        // Dispatchers.IO is fixed here, not taken as a parameter. A caller who needs another
        // dispatcher would need a new parameter threaded through to this argument.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postInfo", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostInfoCallback(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostModeUpdateRequest to PostModeUpdate; reply handling is that of postActive.
     */
    fun postModeUpdate(
        req: ClassV1Tcp.PostModeUpdateRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostModeUpdateReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostModeUpdate"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        // This call compiles only if PostModeUpdateCallback accepts a function taking a
        // PostModeUpdateReply and a ByteArray, so pairing l with the wrong handler is caught at
        // build time.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postModeUpdate", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostModeUpdateCallback(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostMsgDelRequest to PostMsgDel; reply handling is that of postActive.
     */
    fun postMsgDel(
        req: ClassV1Tcp.PostMsgDelRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostMsgDelReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostMsgDel"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        // postMsgDel returns Unit and gives no result of its own; the outcome of the request
        // reaches the caller only through l.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postMsgDel", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostMsgDelCallback(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostMsgSendTextRequest to PostMsgSendText; reply handling is that of postActive.
     */
    fun postMsgSendText(
        req: ClassV1Tcp.PostMsgSendTextRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostMsgSendTextReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostMsgSendText"

        val body = req.build().toByteArray()

        // Whatever the builder holds, including any message text it carries, ends up in this map
        // through req.toString(), and from there is handed to swReport.
        val sw = mapOf(
            "request" to req.toString()
        )

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postMsgSendText", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostMsgSendTextCallback(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostPanelModeUpdateRequest to PostPanelModeUpdate; reply handling is that of postActive.
     */
    fun postPanelModeUpdate(
        req: ClassV1Tcp.PostPanelModeUpdateRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostPanelModeUpdateReply, ByteArray) -> Unit,
    ) {
        // The path segment PostPanelModeUpdate and the swReport label postPanelModeUpdate differ
        // only in the case of the first letter. Rename both together.
        val path = "/galaxy/class/v1/PostPanelModeUpdate"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postPanelModeUpdate", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostPanelModeUpdateCallback(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostRecorderModeUpdateRequest to PostRecorderModeUpdate; reply handling is that of postActive.
     */
    fun postRecorderModeUpdate(
        req: ClassV1Tcp.PostRecorderModeUpdateRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostRecorderModeUpdateReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostRecorderModeUpdate"

        // The builder is read here but not cleared, so the same builder can be passed again and
        // each call serializes it afresh.
        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postRecorderModeUpdate", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostRecorderModeUpdateCallback(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostRostersRequest to PostRosters; reply handling is that of postActive.
     */
    fun postRosters(
        req: ClassV1Tcp.PostRostersRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostRostersReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostRosters"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        // The handler here is named PostRostersReplyHandler rather than using the Callback suffix.
        // It is built with the same five arguments in the same order.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postRosters", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostRostersReplyHandler(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostRtcTokenRequest to PostRtcToken; reply handling is that of postActive.
     */
    fun postRtcToken(
        req: ClassV1Tcp.PostRtcTokenRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostRtcTokenReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostRtcToken"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        // path and body go to PostRtcTokenReplyHandler as well as to sendRequest, so the handler
        // holds the exact route and bytes of the request that went out.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postRtcToken", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostRtcTokenReplyHandler(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostSpeakerGetRequest to PostSpeakerGet; reply handling is that of postActive.
     */
    fun postSpeakerGet(
        req: ClassV1Tcp.PostSpeakerGetRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostSpeakerGetReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostSpeakerGet"

        val body = req.build().toByteArray()

        // toString() on the builder runs on every call, before anything is sent, in addition to
        // the serialization just above.
        val sw = mapOf(
            "request" to req.toString()
        )

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postSpeakerGet", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostSpeakerGetReplyHandler(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostSpeakerSetRequest to PostSpeakerSet; reply handling is that of postActive.
     */
    fun postSpeakerSet(
        req: ClassV1Tcp.PostSpeakerSetRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostSpeakerSetReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostSpeakerSet"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        // context defaults to null and is forwarded unchanged to swReport. A ByteArray passed here
        // affects only that report, never the request body.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postSpeakerSet", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostSpeakerSetReplyHandler(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostStaticUpdateRequest to PostStaticUpdate; reply handling is that of postActive.
     */
    fun postStaticUpdate(
        req: ClassV1Tcp.PostStaticUpdateRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostStaticUpdateReply, ByteArray) -> Unit,
    ) {
        // For example, "/galaxy/class/v1/" plus "PostStaticUpdate" gives exactly this string,
        // which is also what PostStaticUpdateReplyHandler receives as its first argument.
        val path = "/galaxy/class/v1/PostStaticUpdate"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postStaticUpdate", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostStaticUpdateReplyHandler(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostStudentsRequest to PostStudents; reply handling is that of postActive.
     */
    fun postStudents(
        req: ClassV1Tcp.PostStudentsRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostStudentsReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostStudents"

        // The array is produced from the builder in its state at this call. Edits a caller makes
        // to req after postStudents returns are not in what was serialized.
        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postStudents", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostStudentsReplyHandler(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostStudentsDeviceStatusRequest to PostStudentsDeviceStatus; reply handling is that of postActive.
     */
    fun postStudentsDeviceStatus(
        req: ClassV1Tcp.PostStudentsDeviceStatusRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostStudentsDeviceStatusReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostStudentsDeviceStatus"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        // The handler name goes back to the Callback suffix. This is only a naming difference, and
        // the constructor call has the same shape.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postStudentsDeviceStatus", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostStudentsDeviceStatusCallback(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostStudentsInfosRequest to PostStudentsInfos; reply handling is that of postActive.
     */
    fun postStudentsInfos(
        req: ClassV1Tcp.PostStudentsInfosRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostStudentsInfosReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostStudentsInfos"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        // The report label postStudentsInfos and the path segment PostStudentsInfos must stay
        // identical apart from the first letter's case. Neither is derived from the other.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postStudentsInfos", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostStudentsInfosCallback(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostStudentsNumbersRequest to PostStudentsNumbers; reply handling is that of postActive.
     */
    fun postStudentsNumbers(
        req: ClassV1Tcp.PostStudentsNumbersRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostStudentsNumbersReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostStudentsNumbers"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        // The request and reply types, the two strings and the handler class all carry the
        // StudentsNumbers stem. Changing one without the others either fails to compile or
        // mislabels the report.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postStudentsNumbers", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostStudentsNumbersCallback(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostStudentsRandomRequest to PostStudentsRandom; reply handling is that of postActive.
     */
    fun postStudentsRandom(
        req: ClassV1Tcp.PostStudentsRandomRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostStudentsRandomReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostStudentsRandom"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        // Each call builds its own PostStudentsRandomCallback, so handlers are never shared
        // between requests, even when this method is called twice in a row.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postStudentsRandom", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostStudentsRandomCallback(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostStudentsStaticUpdateRequest to PostStudentsStaticUpdate; reply handling is that of postActive.
     */
    fun postStudentsStaticUpdate(
        req: ClassV1Tcp.PostStudentsStaticUpdateRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostStudentsStaticUpdateReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostStudentsStaticUpdate"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        // As elsewhere, the flags go to the handler in the order needErrorData, then inClassReq.
        // Swapping them would still compile, since both are Boolean.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postStudentsStaticUpdate", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostStudentsStaticUpdateCallback(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostUserInfoRequest to PostUserInfo; reply handling is that of postActive.
     */
    fun postUserInfo(
        req: ClassV1Tcp.PostUserInfoRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostUserInfoReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostUserInfo"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        // The same body reference passed to sendRequest is passed to PostUserInfoCallback, so the
        // reply side sees the bytes that were sent.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postUserInfo", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostUserInfoCallback(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostUsersCusDataUpdateRequest to PostUsersCusDataUpdate; reply handling is that of postActive.
     */
    fun postUsersCusDataUpdate(
        req: ClassV1Tcp.PostUsersCusDataUpdateRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostUsersCusDataUpdateReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostUsersCusDataUpdate"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        // The handler class, CusDataUpdateReplyHandler, drops the Post and Users parts of the
        // stem. Its arguments and their order match the other methods.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postUsersCusDataUpdate", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            CusDataUpdateReplyHandler(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostUsersRightUpdateRequest to PostUsersRightUpdate; reply handling is that of postActive.
     */
    fun postUsersRightUpdate(
        req: ClassV1Tcp.PostUsersRightUpdateRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostUsersRightUpdateReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostUsersRightUpdate"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        // RightUpdateReplyHandler is likewise a shortened name for the handler of
        // PostUsersRightUpdateReply, and it receives the same five values.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postUsersRightUpdate", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            RightUpdateReplyHandler(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostUsersStatusUpdateRequest to PostUsersStatusUpdate; reply handling is that of postActive.
     */
    fun postUsersStatusUpdate(
        req: ClassV1Tcp.PostUsersStatusUpdateRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostUsersStatusUpdateReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostUsersStatusUpdate"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        // StatusUpdateReplyHandler follows the same shortened naming. The compiler still checks
        // that it accepts l with a PostUsersStatusUpdateReply.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postUsersStatusUpdate", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            StatusUpdateReplyHandler(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostUsersSwitchUpdateRequest to PostUsersSwitchUpdate; reply handling is that of postActive.
     */
    fun postUsersSwitchUpdate(
        req: ClassV1Tcp.PostUsersSwitchUpdateRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostUsersSwitchUpdateReply, ByteArray) -> Unit,
    ) {
        // The path segment here, PostUsersSwitchUpdate, keeps the full stem, while the handler
        // below uses the Callback suffix.
        val path = "/galaxy/class/v1/PostUsersSwitchUpdate"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postUsersSwitchUpdate", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostUsersSwitchUpdateCallback(path, body, needErrorData, inClassReq, l)
        )
    }

    /**
     * Posts a PostVersionsManagersRequest to PostVersionsManagers; reply handling is that of postActive.
     */
    fun postVersionsManagers(
        req: ClassV1Tcp.PostVersionsManagersRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostVersionsManagersReply, ByteArray) -> Unit,
    ) {
        // This last endpoint follows the same prefix rule, giving
        // /galaxy/class/v1/PostVersionsManagers, which is passed to both sendRequest and the
        // handler.
        val path = "/galaxy/class/v1/PostVersionsManagers"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        // Like every method in this object, it ends with the single sendRequest call. Nothing runs
        // after it, so any later work belongs in l.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postVersionsManagers", context, sw),
            body,
            inClassReq,
            Dispatchers.IO,
            PostVersionsManagersCallback(path, body, needErrorData, inClassReq, l)
        )
    }

}
