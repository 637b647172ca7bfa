package com.briralin.sdk.im_proxy.galaxy_class_v1

import com.briralin.im.RoomBoxIMEngine
import kotlinx.coroutines.Dispatchers

/**
 * Silences unused-symbol warnings for every method in this object, so a method with no caller
 * raises no warning.
 */
@Suppress("unused")
object RoomBoxIMClassV1Request {

    /**
     * Posts a PostActiveRequest and hands l the decoded PostActiveReply. needErrorData decides
     * whether err's data reaches l. inClassReq is forwarded to sendRequest and defaults to true.
     * Every method below follows the same steps and rules.
     */
    fun postActive(
        req: ClassV1Tcp.PostActiveRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostActiveReply, ByteArray) -> Unit,
    ) {
        // The path must match the server route exactly. The report tag given to swReport is
        // written separately as the method name, so renaming one does not rename the other.
        val path = "/galaxy/class/v1/PostActive"

        // The body is built and serialized here, so changes made to req after this call do not
        // reach the request that is sent.
        val body = req.build().toByteArray()

        // req.toString() is captured at call time and used only for the report. It is the
        // builder's text form, not the serialized body.
        val sw = mapOf(
            "request" to req.toString()
        )

        // The report map is computed before the request goes out, and context is passed to
        // swReport as given, null included. Dispatchers.IO is the dispatcher this object supplies,
        // so l should not assume it runs on the main thread.
        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postActive", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            // l is called once per callback. It gets either the parsed reply or, when parsing
            // throws, a reply decoded from zero bytes, whose fields all hold protobuf defaults.
            // Because of that, a failed call reaches l as a reply with default fields. The byte
            // array is empty unless needErrorData is true and err is non-null with non-null data.
            // For example, needErrorData = false on a failing call gives a default reply and a
            // zero-length array.
            try {
                l(ClassV1Tcp.PostActiveReply.parseFrom(res), data)
            } catch (e: Throwable) {
                // The catch also covers exceptions thrown by l itself. A listener that throws
                // after a successful parse is therefore called a second time, now with an empty
                // reply and the same data.
                l(ClassV1Tcp.PostActiveReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostCloseRequest to PostClose; reply fallback and error-data rules are those of
     * postActive.
     */
    fun postClose(
        req: ClassV1Tcp.PostCloseRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostCloseReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostClose"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postClose", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostCloseReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostCloseReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostCommonSetUpdateRequest to PostCommonSetUpdate; a parse failure yields a default
     * PostCommonSetUpdateReply.
     */
    fun postCommonSetUpdate(
        req: ClassV1Tcp.PostCommonSetUpdateRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostCommonSetUpdateReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostCommonSetUpdate"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postCommonSetUpdate", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostCommonSetUpdateReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostCommonSetUpdateReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostEnterRequest to PostEnter; reply fallback and error-data rules are those of
     * postActive.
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

        val sw = mapOf(
            "request" to req.toString()
        )

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postEnter", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostEnterReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostEnterReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostExitRequest to PostExit; a parse failure yields a default PostExitReply.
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

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postExit", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostExitReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostExitReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostGradesRequest to PostGrades; reply fallback and error-data rules are those of
     * postActive.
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

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postGrades", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostGradesReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostGradesReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostInfoRequest to PostInfo; a parse failure yields a default PostInfoReply.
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

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postInfo", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostInfoReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostInfoReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostModeUpdateRequest to PostModeUpdate; reply fallback and error-data rules are
     * those of postActive.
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

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postModeUpdate", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostModeUpdateReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostModeUpdateReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostMsgDelRequest to PostMsgDel; a parse failure yields a default PostMsgDelReply.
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

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postMsgDel", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostMsgDelReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostMsgDelReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostMsgSendTextRequest to PostMsgSendText; reply fallback and error-data rules are
     * those of postActive.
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

        val sw = mapOf(
            "request" to req.toString()
        )

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postMsgSendText", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostMsgSendTextReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostMsgSendTextReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostPanelModeUpdateRequest to PostPanelModeUpdate; a parse failure yields a default
     * PostPanelModeUpdateReply.
     */
    fun postPanelModeUpdate(
        req: ClassV1Tcp.PostPanelModeUpdateRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostPanelModeUpdateReply, ByteArray) -> Unit,
    ) {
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
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostPanelModeUpdateReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostPanelModeUpdateReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostRecorderModeUpdateRequest to PostRecorderModeUpdate; reply fallback and
     * error-data rules are those of postActive.
     */
    fun postRecorderModeUpdate(
        req: ClassV1Tcp.PostRecorderModeUpdateRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostRecorderModeUpdateReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostRecorderModeUpdate"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postRecorderModeUpdate", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostRecorderModeUpdateReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostRecorderModeUpdateReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostRostersRequest to PostRosters; a parse failure yields a default
     * PostRostersReply.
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

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postRosters", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostRostersReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostRostersReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostRtcTokenRequest to PostRtcToken. A parse failure yields a default
     * PostRtcTokenReply, so any token field then holds its protobuf default.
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

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postRtcToken", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostRtcTokenReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostRtcTokenReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostSpeakerGetRequest to PostSpeakerGet; reply fallback and error-data rules are
     * those of postActive.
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

        val sw = mapOf(
            "request" to req.toString()
        )

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postSpeakerGet", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostSpeakerGetReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostSpeakerGetReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostSpeakerSetRequest to PostSpeakerSet; a parse failure yields a default
     * PostSpeakerSetReply.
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

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postSpeakerSet", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostSpeakerSetReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostSpeakerSetReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostStaticUpdateRequest to PostStaticUpdate; reply fallback and error-data rules are
     * those of postActive.
     */
    fun postStaticUpdate(
        req: ClassV1Tcp.PostStaticUpdateRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostStaticUpdateReply, ByteArray) -> Unit,
    ) {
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
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostStaticUpdateReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostStaticUpdateReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostStudentsRequest to PostStudents; a parse failure yields a default
     * PostStudentsReply, so any repeated field is empty.
     */
    fun postStudents(
        req: ClassV1Tcp.PostStudentsRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostStudentsReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostStudents"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postStudents", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostStudentsReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostStudentsReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostStudentsDeviceStatusRequest to PostStudentsDeviceStatus; reply fallback and
     * error-data rules are those of postActive.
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

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postStudentsDeviceStatus", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostStudentsDeviceStatusReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostStudentsDeviceStatusReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostStudentsInfosRequest to PostStudentsInfos; a parse failure yields a default
     * PostStudentsInfosReply.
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

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postStudentsInfos", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostStudentsInfosReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostStudentsInfosReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostStudentsNumbersRequest to PostStudentsNumbers; reply fallback and error-data
     * rules are those of postActive.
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

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postStudentsNumbers", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostStudentsNumbersReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostStudentsNumbersReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostStudentsRandomRequest to PostStudentsRandom; a parse failure yields a default
     * PostStudentsRandomReply.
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

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postStudentsRandom", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostStudentsRandomReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostStudentsRandomReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostStudentsStaticUpdateRequest to PostStudentsStaticUpdate; reply fallback and
     * error-data rules are those of postActive.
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

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postStudentsStaticUpdate", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostStudentsStaticUpdateReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostStudentsStaticUpdateReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostUserInfoRequest to PostUserInfo; a parse failure yields a default
     * PostUserInfoReply.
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

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postUserInfo", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostUserInfoReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostUserInfoReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostUsersCusDataUpdateRequest to PostUsersCusDataUpdate; reply fallback and
     * error-data rules are those of postActive.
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

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postUsersCusDataUpdate", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostUsersCusDataUpdateReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostUsersCusDataUpdateReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostUsersRightUpdateRequest to PostUsersRightUpdate; a parse failure yields a
     * default PostUsersRightUpdateReply.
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

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postUsersRightUpdate", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostUsersRightUpdateReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostUsersRightUpdateReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostUsersStatusUpdateRequest to PostUsersStatusUpdate; reply fallback and error-data
     * rules are those of postActive.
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

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postUsersStatusUpdate", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostUsersStatusUpdateReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostUsersStatusUpdateReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostUsersSwitchUpdateRequest to PostUsersSwitchUpdate; a parse failure yields a
     * default PostUsersSwitchUpdateReply.
     */
    fun postUsersSwitchUpdate(
        req: ClassV1Tcp.PostUsersSwitchUpdateRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostUsersSwitchUpdateReply, ByteArray) -> Unit,
    ) {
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
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostUsersSwitchUpdateReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostUsersSwitchUpdateReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

    /**
     * Posts a PostVersionsManagersRequest to PostVersionsManagers; reply fallback and error-data
     * rules are those of postActive.
     */
    fun postVersionsManagers(
        req: ClassV1Tcp.PostVersionsManagersRequest.Builder,
        context: ByteArray? = null,
        needErrorData: Boolean = false,
        inClassReq: Boolean = true,
        l: (ClassV1Tcp.PostVersionsManagersReply, ByteArray) -> Unit,
    ) {
        val path = "/galaxy/class/v1/PostVersionsManagers"

        val body = req.build().toByteArray()

        val sw = mapOf(
            "request" to req.toString()
        )

        RoomBoxIMEngine.sendRequest(
            path,
            RoomBoxIMEngine.swReport("postVersionsManagers", context, sw),
            body,
            inClassReq,
            Dispatchers.IO
        ) { err, res ->
            val data = if (needErrorData) err?.data ?: byteArrayOf() else byteArrayOf()
            try {
                l(ClassV1Tcp.PostVersionsManagersReply.parseFrom(res), data)
            } catch (e: Throwable) {
                l(ClassV1Tcp.PostVersionsManagersReply.parseFrom(byteArrayOf()), data)
            }
        }
    }

}
