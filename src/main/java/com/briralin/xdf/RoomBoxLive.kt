/*
 * Opens classroom, writing pad, playback and beauty settings screens for an embedding app. Most
 * entries first run RoomBox.authentication, then store session values in RoomBoxConstants and
 * start an activity from the application context. For live classes the path is enterRoom, then
 * getRoomBoxInfo, then enterRoomWithPandora, whose SwitchesBoardsObserver calls enterRoomInternal
 * to pick the screen. quickEnterClass trades a user name and class id for uid, token and class
 * type, then calls enterRoom. The global listener, mBizCode and mBaseInfoMap are shared: initData
 * resets them, initSlsBaseInfo fills the map and createCusData reads both, so that order matters.
 */
package com.briralin.xdf

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.common.constants.RoomBoxClassType
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.log.RoomBoxLog
import com.log.sls.RoomboxSlsLog
import com.orhanobut.logger.Logger
import com.report.log.RoomboxReport
import com.report.log.data.BaseSlsInfo
import com.briralin.baselibrary.net.RoomBoxBaseObserver
import com.briralin.baselibrary.net.RoomBoxException
import com.briralin.compose.rtc.IRoomBoxListener
import com.briralin.configcenter.RoomBox
import com.briralin.configcenter.RoomBoxAddUserListener
import com.briralin.configcenter.RoomBoxCodeEnum
import com.briralin.configcenter.RoomBoxConfigConstants
import com.briralin.configcenter.configapi.RoomBoxConfigRepository
import com.briralin.configcenter.configapi.model.RoomBoxInfoBean
import com.briralin.course.ui.activity.RoomBoxCombinationActivity
import com.briralin.course.ui.activity.RoomBoxH5Activity
import com.briralin.playback.RoomBoxPlayback
import com.briralin.teacher.ui.activity.TeacherActivity
import com.briralin.tools.RoomBoxExtendUtils
import com.briralin.tools.RoomBoxUtils
import com.briralin.ui.activity.XDFRoomPPTActivity
import com.briralin.ui.fu.RoomboxFuSettingActivity
import java.nio.charset.StandardCharsets
import org.json.JSONException
import org.json.JSONObject

/***
 * 外部对接类
 */
object RoomBoxLive {

    /**
     * Global listener kept across calls; setIRoomBoxListener replaces it, and enterRoomInternal
     * overwrites it whenever a per-call listener is passed, so a later entry with a listener
     * changes who receives later global callbacks.
     */
    @JvmField
    var listener: IRoomBoxListener? = null

    /**
     * Pairs decoded from the classroom baseInfo by initSlsBaseInfo, keeping only pairs whose key
     * and value are both non-empty; initData resets it to null so a previous class's pairs do not
     * reach createCusData.
     */
    @JvmField
    var mBaseInfoMap: Map<String, String>? = null

    // 业务标识
    @JvmField
    var mBizCode: String? = null

    /**
     * Both the per-call listener and the global listener get the auth result. The report base
     * params are set after auth whether it passed or failed. userRole is stored with the other
     * values when auth passes.
     */
    @JvmStatic
    @JvmOverloads
    fun enterWritingPad(
        uid: Long,
        cid: Long,
        userRole: Int,
        token: String,
        classType: Int,
        listener: IRoomBoxListener? = null
    ) {
        //校验
        RoomBox.authentication { code, message ->
            if (code == RoomBoxCodeEnum.OK.code) {
                //初始化个人信息
                RoomBoxConstants.token = token
                RoomBoxConstants.uid = uid
                RoomBoxConstants.cid = cid
                RoomBoxConstants.userRole = userRole
                // The raw int is converted through getClassType before being stored, so readers of
                // RoomBoxConstants.classType see a RoomBoxClassType value.
                RoomBoxConstants.classType = RoomBoxClassType.getClassType(classType)
                // An application context is used, which is why FLAG_ACTIVITY_NEW_TASK is added;
                // Android requires it when starting an activity from outside an activity.
                val intent = Intent(RoomBoxUtils.getApp(), XDFRoomPPTActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                RoomBoxUtils.getApp().startActivity(intent)
                // The per-call listener is notified before the global one; if both are the same
                // object it receives onSuccess twice.
                listener?.onSuccess()
                this.listener?.onSuccess()
                RoomBoxLog.ii("enter writeBoard auth success")
            } else {
                listener?.onError(code, message)
                this.listener?.onError(code, message)
                RoomBoxLog.ii("enter writeBoard auth fail code -> $code message -> $message")
            }
            //初始化sls信息
            try {
                // When auth failed nothing was stored above, so the uid and role reported here are
                // whatever an earlier call left in RoomBoxConstants.
                val baseSlsInfo = BaseSlsInfo(
                    RoomBoxConstants.uid.toString(),
                    RoomBoxConstants.userRole.toString(),
                    RoomBoxConstants.organizationId
                )
                RoomboxReport.setBaseParams(baseSlsInfo)
            } catch (e: java.lang.Exception) {
                // A failure building report params is only logged and does not change the
                // callbacks already sent.
                Logger.e(Log.getStackTraceString(e))
            }
        }
    }

    //进入直播课
    @JvmStatic
    @JvmOverloads
    fun enterRoom(
        uid: Long,
        cid: Long,
        token: String,
        classType: Int,
        bizCode: String? = null,
        lowPerformanceNeeded: Boolean = false,
        listener: IRoomBoxListener? = null
    ) {
        //初始化sls信息
        try {
            // Done before authentication so the auth failure path is logged too;
            // RoomBoxConstants.userRole is still the previous session's value here, and onSuccess
            // below replaces it with the server's roleId.
            RoomBoxLog.enterLive(cid.toString(), uid.toString())
            val baseSlsInfo = BaseSlsInfo(
                uid.toString(),
                RoomBoxConstants.userRole.toString(),
                RoomBoxConstants.organizationId
            )
            RoomboxReport.setBaseParams(baseSlsInfo)
            RoomBoxLog.ii("device info: ${RoomboxSlsLog.commonLog}")
        } catch (e: java.lang.Exception) {
            Logger.e(Log.getStackTraceString(e))
        }
        //校验
        RoomBox.authentication { code, message ->
            if (code == RoomBoxCodeEnum.OK.code) {
                //初始化个人信息
                initData(uid, token, classType, bizCode, lowPerformanceNeeded)
                // The request is asynchronous, so the success log at the end runs before either
                // callback; onFailure, a missing entryClassroomId and a false result from
                // enterRoomInternal each end with RoomBoxLog.exitLive, and these failures reach
                // only the per-call listener.
                RoomBoxConfigRepository.getRoomBoxInfo(cid.toString(),
                    RoomBoxConfigConstants.Module.Classroom.value,
                    object : RoomBoxBaseObserver<RoomBoxInfoBean>() {
                        override fun onFailure(e: Throwable, errorMsg: String) {
                            // A RoomBoxException carries its own code and message; any other
                            // throwable is reported as FAILURE_REQUIRE_COURSE_INFO.
                            if (e is RoomBoxException) {
                                listener?.onError(e.code, e.msg)
                                RoomBoxLog.ii("getRoomBoxInfo error, msg = ${e.msg}, code = ${e.code}")
                            } else {
                                listener?.onError(RoomBoxCodeEnum.FAILURE_REQUIRE_COURSE_INFO.code, RoomBoxCodeEnum.FAILURE_REQUIRE_COURSE_INFO.msg)
                                RoomBoxLog.ii("getRoomBoxInfo error, msg = ${RoomBoxCodeEnum.FAILURE_REQUIRE_COURSE_INFO.msg}, code = ${RoomBoxCodeEnum.FAILURE_REQUIRE_COURSE_INFO.code}")
                            }
                            //清除埋点日志缓存
                            RoomBoxLog.exitLive()
                        }

                        override fun onSuccess(data: RoomBoxInfoBean) {
                            val roomBoxBaseInfoBean = data
                            try {
                                // The server's role wins when present; otherwise the role from
                                // before this call is kept, and report params are rebuilt with it.
                                val userRole = roomBoxBaseInfoBean.classroom?.roleId ?: RoomBoxConstants.userRole
                                RoomBoxConstants.userRole = userRole
                                val baseSlsInfo = BaseSlsInfo(RoomBoxConstants.uid.toString(), userRole.toString(), RoomBoxConstants.organizationId)
                                RoomboxReport.setBaseParams(baseSlsInfo)
                            } catch (e: java.lang.Exception) {
                                Logger.e(Log.getStackTraceString(e))
                            }
                            // entryClassroomId must be present to continue; it replaces the cid
                            // passed in, so later screens use the server's classroom id.
                            if (roomBoxBaseInfoBean.classroom != null && roomBoxBaseInfoBean.classroom?.entryClassroomId != null) {
                                RoomBoxConstants.cid = roomBoxBaseInfoBean.classroom?.entryClassroomId!!
                                // Missing values default to -1 for maxStudentTypeId and 0 for
                                // offline.
                                RoomBoxConstants.maxStudentTypeId = roomBoxBaseInfoBean.classroom?.maxStudentTypeId ?: -1
                                RoomBoxConstants.classOffline = roomBoxBaseInfoBean.classroom?.offline ?: 0
                                // initSlsBaseInfo must run before createCusData, because it fills
                                // mBaseInfoMap, which createCusData copies into cusData.
                                initSlsBaseInfo(roomBoxBaseInfoBean.classroom?.baseInfo )
                                createCusData()
                                val mainId = roomBoxBaseInfoBean.classroom?.mainId
                                val classRoomVersion = roomBoxBaseInfoBean.classroom?.version
                                // enterRoomInternal returns false only when lowPerformanceNeeded
                                // is off, the class type is neither super nor LUBO and the version
                                // is null; that case is reported here as
                                // FAILURE_REQUIRE_COURSE_INFO.
                                enterRoomWithPandora(mainId, classRoomVersion, lowPerformanceNeeded, listener, call = {
                                    if (!it) {
                                        listener?.onError(RoomBoxCodeEnum.FAILURE_REQUIRE_COURSE_INFO.code, RoomBoxCodeEnum.FAILURE_REQUIRE_COURSE_INFO.msg)
                                        //清除埋点日志缓存
                                        RoomBoxLog.exitLive()
                                    }
                                })
                            } else {
                                listener?.onError(RoomBoxCodeEnum.FAILURE_REQUIRE_COURSE_INFO.code, RoomBoxCodeEnum.FAILURE_REQUIRE_COURSE_INFO.msg)
                                //清除埋点日志缓存
                                RoomBoxLog.exitLive()
                            }
                        }
                    })
                // Logged as soon as the request is sent, before any room info arrives.
                RoomBoxLog.ii("enter class auth success")
            } else {
                // Auth failure notifies both listeners, unlike the room info failures above, which
                // reach only the per-call listener.
                listener?.onError(code, message)
                RoomBoxLive.listener?.onError(code, message)
                RoomBoxLog.ii("enter class auth fail code -> $code message -> $message")
                RoomBoxLog.exitLive()
            }
        }
    }

    //进入回放
    @Deprecated("录播与回放功能合并，此方法等同于RoomBoxPlayback#enterPlayBack，方便统一处理请使用enterPlayBack代替")
    @JvmStatic
    fun enterAamazingBox(uid: String, cid: String, token: String, nickName: String, cType: String) {
        // uid and cid are parsed with toLong, which throws NumberFormatException to the caller on
        // non-numeric input.
        RoomBoxPlayback.enterPlayBack(
            RoomBoxUtils.getApp(),
            RoomBoxConstants.organizationId.toInt(),
            uid.toLong(),
            cid.toLong(),
            token,
            nickName,
            "",
            null
        )
    }

    //进入美颜设置
    @JvmStatic
    fun enterBeautySetting(uid: Long, token: String) {
        // No authentication runs here; only token and uid are stored before the settings screen
        // opens.
        RoomBoxConstants.token = token
        RoomBoxConstants.uid = uid
        val intent = Intent(RoomBoxUtils.getApp(), RoomboxFuSettingActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        RoomBoxUtils.getApp().startActivity(intent)
    }

    /**
     * 设置回调监听
     */
    @JvmStatic
    fun setIRoomBoxListener(listener: IRoomBoxListener) {
        this.listener = listener
    }

    /**
     * The switch boards request for mainId goes to SwitchesBoardsObserver, which continues to
     * enterRoomInternal whether the request succeeds or fails.
     */
    private fun enterRoomWithPandora(
        mainId: Long?,
        classRoomVersion: Int?,
        lowPerformanceNeeded: Boolean,
        listener: IRoomBoxListener? = null,
        call: (Boolean) -> Unit

    ) {
        RoomBoxConfigRepository.getSwitchesBoards(mainId, SwitchesBoardsObserver(classRoomVersion, lowPerformanceNeeded, listener, call))
    }

    /**
     * Chooses the screen from the stored class type, the version and lowPerformanceNeeded.
     * Example: VIDEOS_CLASS, version 2 and role Teacher or Assistant open TeacherActivity; the
     * same with any other role opens the combination activity; a version other than 2 sends
     * onError yet returns true; lowPerformanceNeeded true opens the H5 page for any type.
     */
    @JvmStatic
    internal fun enterRoomInternal(
        classRoomVersion: Int?,
        lowPerformanceNeeded: Boolean,
        listener: IRoomBoxListener? = null
    ): Boolean {
        val classType = RoomBoxConstants.classType
        // Registering the per-call listener makes it the global one, so this.listener below then
        // refers to the same object.
        if (listener != null) {
            setIRoomBoxListener(listener)
        }
        if (!lowPerformanceNeeded && classType != RoomBoxClassType.SUPER_ClASS) {
            when (classType) {
                RoomBoxClassType.LUBO_ClASS -> {
                    RoomBoxCombinationActivity.enterCombinationVersionActivity()
                    listener?.onSuccess()
                    return true
                }
                else -> {
                    // With a null version this block is skipped and the method returns false
                    // without notifying any listener.
                    classRoomVersion?.also { version ->
                        when (version) {
                            2 -> {
                                if ((RoomBoxConstants.userRole == RoomBoxRole.Teacher.value || RoomBoxConstants.userRole == RoomBoxRole.Assistant.value )
                                    && RoomBoxConstants.classType == RoomBoxClassType.VIDEOS_CLASS
                                ) {
                                    val intent = Intent(RoomBoxUtils.getApp(), TeacherActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    RoomBoxUtils.getApp().startActivity(intent)
                                } else {
                                    RoomBoxCombinationActivity.enterCombinationVersionActivity()
                                }
                                this.listener?.onSuccess()
                            }
                            else -> {
                                this.listener?.onError(
                                    RoomBoxCodeEnum.FAILURE_REQUIRE_COURSE_INFO.code,
                                    "无法进入教室，请联系老师。(1.0)"
                                )
                            }
                        }
                        return true
                    }
                    return false
                }
            }
        }
        // 低性能模式或超级课堂进入H5页面
        val intent = Intent(RoomBoxUtils.getApp(), RoomBoxH5Activity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val bundle = Bundle()
        // The H5 page is started with empty url and content and a null title, and the extras lock
        // the screen to portrait.
        bundle.putString("webvie_url", "")
        bundle.putString("webview_title", null)
        bundle.putString("webview_content", "")
        bundle.putInt("webview_screen_orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        intent.putExtras(bundle)
        RoomBoxUtils.getApp().startActivity(intent)
        listener?.onSuccess()
        return true
    }

    /***
     * 初始化上传数据 && 个人信息
     */
    private fun initData(
        uid: Long,
        token: String,
        classType: Int,
        bizCode: String?,
        lowPerformanceNeeded: Boolean = false
    ) {
        // Overwrites the session globals for a new room; clearing mBaseInfoMap means a classroom
        // without baseInfo gets no pairs from an earlier one in createCusData.
        RoomBoxConstants.token = token
        RoomBoxConstants.uid = uid
        RoomBoxConstants.lowPerformanceNeeded = lowPerformanceNeeded
        RoomBoxConstants.classType = RoomBoxClassType.getClassType(classType)
        RoomBoxConstants.bizCode = bizCode
        mBizCode = bizCode
        mBaseInfoMap = null
    }

    /**
     * 快速进入班级
     * @param userName 请求参数用户标识
     * @param cid 请求参数课节id
     * @param bizCode 上层应用渠道标识
     * @param nickName 昵称
     * @param childOrgId  子机构id
     * @param childCid  子机构班级Id
     * @param lowPerformanceNeeded 是否需要低性能消音降噪
     * @param listener 可监听onError()、onSuccess()
     */
    @JvmStatic
    @JvmOverloads
    fun quickEnterClass(userName: String?, cid: String?, bizCode: String? = null, nickName: String? = null,
                        childOrgId: String? = null, childCid: String? = null, lowPerformanceNeeded: Boolean = false, listener: IRoomBoxListener? = null) {
        //校验
        RoomBox.authentication { code, message ->
            if (code == RoomBoxCodeEnum.OK.code) {
                // Both inputs are checked only after auth passes; a blank value ends with onError
                // to the per-call listener only.
                if (userName.isNullOrBlank()) {
                    listener?.onError(RoomBoxCodeEnum.UID_IS_EMPTY.code, RoomBoxCodeEnum.UID_IS_EMPTY.msg)
                    return@authentication
                }
                if (cid.isNullOrBlank()) {
                    listener?.onError(RoomBoxCodeEnum.CID_IS_EMPTY.code, RoomBoxCodeEnum.CID_IS_EMPTY.msg)
                    return@authentication
                }

                // The reply supplies uid, token and class type as strings, and each is checked for
                // blank before conversion.
                RoomBox.quickEnterClass(userName, cid, nickName, childOrgId, childCid, object : RoomBoxAddUserListener {
                    override fun onSuccess(uid: String?, token: String?, classType: String?) {
                        if (uid.isNullOrBlank()) {
                            listener?.onError(RoomBoxCodeEnum.UID_IS_EMPTY.code, RoomBoxCodeEnum.UID_IS_EMPTY.msg)
                            return
                        }
                        if (token.isNullOrBlank()) {
                            listener?.onError(RoomBoxCodeEnum.FAILURE_QUICK_ENTER_ROOM.code, "接口返回token为空")
                            return
                        }
                        if (classType.isNullOrBlank()) {
                            listener?.onError(RoomBoxCodeEnum.FAILURE_QUICK_ENTER_ROOM.code, "接口返回templateId为空")
                            return
                        }
                        try {
                            // A non-numeric value makes toLong or toInt throw; any exception here,
                            // including one thrown synchronously by enterRoom, is reported as a
                            // conversion error.
                            val uid3 = uid.toLong()
                            val cid3 = cid.toLong()
                            val classType3 = classType.toInt()
                            enterRoom(uid3, cid3, token, classType3, bizCode, lowPerformanceNeeded, listener)
                        } catch (ex: Exception) {
                            listener?.onError(RoomBoxCodeEnum.FAILURE_QUICK_ENTER_ROOM.code, "参数类型转换异常")
                        }
                    }

                    override fun onFailure(msg: String) {
                        // A blank message falls back to the enum's default text.
                        listener?.onError(RoomBoxCodeEnum.FAILURE_QUICK_ENTER_ROOM.code, if (msg.isBlank()) RoomBoxCodeEnum.FAILURE_QUICK_ENTER_ROOM.msg else msg)
                    }
                })
                RoomBoxLog.ii("quick enterClass auth success")
            } else {
                listener?.onError(code, message)
                this.listener?.onError(code, message)
                RoomBoxLog.ii("quick enterClass auth fail code -> $code message -> $message")

            }
        }
    }

    @JvmStatic
    private fun createCusData() {
        // Example: mBizCode "a" and a map {k=v} give a JSON object with bizCode, cliVersion,
        // cliType and k; because map pairs are copied last, a key named bizCode or cliType in the
        // map would replace the earlier value.
        val jsonObject = JSONObject()
        if (!TextUtils.isEmpty(mBizCode)) {
            jsonObject.put("bizCode", mBizCode)
        }
        jsonObject.put("cliVersion", RoomBoxExtendUtils.getRoomBoxSdkVersionName())
        jsonObject.put("cliType", 2)
        if (mBaseInfoMap != null && !mBaseInfoMap.isNullOrEmpty()) {
            mBaseInfoMap!!.keys.forEach {
                jsonObject.put(it, mBaseInfoMap!![it])
            }
        }
        RoomBoxConstants.cusData = jsonObject.toString()
    }

    @JvmStatic
    private fun initSlsBaseInfo(baseInfo: String?) {
        // The raw string is stored as given, then decoded from Base64 as UTF-8 JSON; a
        // JSONException leaves mBaseInfoMap unchanged, which after initData is null.
        RoomBoxConstants.baseInfo = baseInfo
        baseInfo?.let {
            val decodeByte = Base64.decode(baseInfo, Base64.DEFAULT)
            val s = String(decodeByte, StandardCharsets.UTF_8)
            try {
                val json = JSONObject(s)
                // optString converts each value to a string, and pairs whose key or converted
                // value is empty are dropped by the filter.
                mBaseInfoMap = json.keys().asSequence().map {
                    val optString = json.optString(it)
                    it to optString
                }.filter {
                    !TextUtils.isEmpty(it.first) && !TextUtils.isEmpty(it.second)
                }.toMap()
            } catch (e: JSONException) {
            }
        }
    }
}
