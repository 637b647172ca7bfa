/*
 * Enters a live classroom either as broadcaster/manager or as audience and fills the shared
 * LiveConstants that the live pages read. Both enter methods authenticate first; the audience path
 * then registers the user through addRoom to get a token, and both fetch classroom info and accept
 * only version 2. On success they run initData, initBaseInfo and createCusData in that order,
 * because initData clears mBaseInfoMap and createCusData reads both mBizCode and mBaseInfoMap. A
 * page is then chosen by role and started only if a stream URL is present, and the outcome is
 * reported through the caller's listener. The first broadcaster entry also copies the pause images
 * once on an io thread.
 */
package cn.drasato.module.business

import android.content.Context
import android.text.TextUtils
import android.util.Base64

import cn.drasato.module.business.activity.AudienceActivity
import cn.drasato.module.business.activity.OwnerActivity
import cn.drasato.module.business.event.MessageEvent
import cn.drasato.module.business.user.UserTypeEnum
import cn.drasato.module.business.utils.FileUtils

import com.common.constants.RoomBoxConstants
import com.report.log.RoomboxReport
import com.report.log.data.BaseSlsInfo
import com.briralin.Single
import com.briralin.SingleOnSubscribe
import com.briralin.eventbus.EventBus
import com.briralin.live.commerce.configcenter.RoomBoxAddUserListener
import com.briralin.live.commerce.configcenter.RoomBoxCodeEnum
import com.briralin.live.commerce.configcenter.RoomBoxCommerce
import com.briralin.live.commerce.configcenter.RoomBoxConfigConstants
import com.briralin.live.commerce.configcenter.configapi.RoomBoxAddUserBean
import com.briralin.live.commerce.configcenter.configapi.RoomBoxConfigRepository
import com.briralin.live.commerce.configcenter.configapi.RoomBoxInfoBean
import com.briralin.live.commerce.configcenter.constants.LiveConstants
import com.briralin.live.commerce.configcenter.net.RoomBoxBaseObserver
import com.briralin.live.commerce.configcenter.net.RoomBoxBaseResultData
import com.briralin.baselibrary.net.RoomBoxException
import com.briralin.schedulers.Schedulers
import com.briralin.tools.RoomBoxExtendUtils
import cn.drasato.roombox.utils.SHA1
import com.briralin.tools.RoomBoxUtils

import java.io.File
import java.nio.charset.StandardCharsets

import okhttp3.internal.toLongOrDefault

import org.json.JSONException
import org.json.JSONObject

/**
 * Singleton object, so every field below is process-wide state shared by all entry calls.
 */
object RoomBoxCommerceLive {
    /**
    * 讲课暂停时默认图片保存的文件夹名称
    */
    const val PAUSE_IMAGE_FOLDER_NAME = "images"
    /**
     * 主播竖屏时讲课暂停默认图片名称
     */
    const val PAUSE_IMAGE_NAME = "pause_image.png"
    /**
     * 主播横屏时讲课暂停默认图片名称
     */
    const val PAUSE_IMAGE_NAME_LAND = "pause_image_land.png"
    private const val TAG = "RoomBoxCommerceLive"
    /**
     * Guards startCopyImage so the image copy is scheduled at most once per process; it is never
     * reset.
     */
    private var initPushConfig: Boolean = false
    /**
     * Inside the enter methods the callbacks use the listener parameter, which shadows this field;
     * the field only keeps the latest listener for other code in the module.
     */
    internal var listener: IRoomBoxCommerceListener? = null
    // 正在请求的房间号，进入房间时赋值
    private var mRequestingRoomId: String = ""
    // 用户自定义信息，需要在 initData() 中进行赋值
    private var mBizCode: String? = null
    /**
     * Null until initBaseInfo parses a baseInfo; initData resets it so keys from a previous room
     * are not carried into cusData.
     */
    internal var mBaseInfoMap: Map<String, String>? = null

    // 根据 roomId 进入主播端
    // @param roomId 教室 id
    // @param uid 用户 id
    // @param token 用户 token
    // @param isFollow 以管理员身份进入观众页面时传入
    // @param bizCode 用户自定义编码
    @JvmStatic
    @JvmOverloads
    fun enterBroadCasterRoom(
        roomId: String,
        uid: String,
        token: String,
        isFollow: Boolean,
        bizCode: String? = null,
        listener: IRoomBoxCommerceListener? = null
    ) {
        // Overwrites any listener stored by an earlier enter call.
        RoomBoxCommerceLive.listener = listener
        // Set before any async work so stale responses can be dropped: entering room A and then
        // room B makes A's later response see B here and return without calling the listener.
        mRequestingRoomId = roomId
        // Runs before authentication and is not awaited; entering does not depend on the copy
        // finishing.
        startCopyImage()
        //在请求其他接口之前，先进行鉴权
        RoomBoxCommerce.authentication { requestCode, message ->
            when (requestCode) {
                // Only the OK code continues; any other code and its message go to the listener
                // unchanged.
                RoomBoxCodeEnum.OK.code -> {
                    // Stored before getRoomBoxInfo is called; initData later writes the same token
                    // again.
                    LiveConstants.token = token
                    // 获取教室信息、与当前教室类型进而跳转到指定的页面中
                    RoomBoxConfigRepository.getRoomBoxInfo(roomId,
                        RoomBoxConfigConstants.Module.Classroom.value,
                        object : RoomBoxBaseObserver<RoomBoxInfoBean>() {
                            override fun onFailure(e: Throwable, errorMsg: String?) {
                                // Drops failures that belong to a room request which has since
                                // been superseded.
                                if (mRequestingRoomId != roomId) {
                                    return
                                }
                                // A RoomBoxException passes its own code and msg through; any
                                // other throwable is reported as FAILURE_REQUIRE_COURSE_INFO.
                                if (e is RoomBoxException) {
                                    printErrorMessage(e.msg)
                                    listener?.onError(e.code, e.msg)
                                } else {
                                    printErrorMessage("获取教室信息失败")
                                    listener?.onError(
                                        RoomBoxCodeEnum.FAILURE_REQUIRE_COURSE_INFO.code,
                                        "获取教室信息失败"
                                    )
                                }
                            }

                            override fun onSuccess(data: RoomBoxInfoBean) {
                                if (mRequestingRoomId != roomId) {
                                    return
                                }
                                // When classroom is null this block is skipped and neither
                                // onSuccess nor onError is called.
                                data.classroom?.let {
                                    // Any version other than 2 ends in the unsupported-type error.
                                    if (it.version == 2) {
                                        // LiveConstants.cid is taken from entryClassroomId, not
                                        // from the roomId argument, and templateId is passed as
                                        // classType.
                                        initData(
                                            uid,
                                            it.entryClassroomId.toString(),
                                            it.mainId.toString(),
                                            token,
                                            it.baseInfo,
                                            bizCode,
                                            it.roleId,
                                            it.templateId
                                        )
                                        initBaseInfo(data.classroom?.baseInfo)
                                        createCusData()
                                        // Anchor goes to the owner page, Manager goes to the
                                        // audience page with isFollow, and every other role is
                                        // rejected with USER_ROLE_ERROR.
                                        if (it.roleId == UserTypeEnum.Anchor.type) {
                                            // Returns false when the classroom has no push URL,
                                            // which is reported as a classroom-info failure.
                                            if (enterAnchorRoomInternal(data)) {
                                                listener?.onSuccess()
                                            } else {
                                                printErrorMessage("获取教室信息失败")
                                                listener?.onError(
                                                    RoomBoxCodeEnum.FAILURE_REQUIRE_COURSE_INFO.code,
                                                    "获取教室信息失败"
                                                )
                                            }
                                        } else if (it.roleId == UserTypeEnum.Manager.type) {
                                            if (enterAudienceRoomInternal(data, isFollow)) {
                                                listener?.onSuccess()
                                            } else {
                                                printErrorMessage("获取教室信息失败")
                                                listener?.onError(
                                                    RoomBoxCodeEnum.FAILURE_REQUIRE_COURSE_INFO.code,
                                                    "获取教室信息失败"
                                                )
                                            }
                                        } else {
                                            printErrorMessage("请使用主播账号进入房间")
                                            listener?.onError(
                                                RoomBoxCodeEnum.USER_ROLE_ERROR.code,
                                                "请使用主播账号进入房间"
                                            )
                                        }
                                    } else {
                                        printErrorMessage("该课程version不是2.0!")
                                        listener?.onError(
                                            RoomBoxCodeEnum.FAILURE_REQUIRE_COURSE_INFO.code,
                                            "该课程类型不支持!"
                                        )
                                    }
                                }
                            }
                        })
                }
                else -> {
                    listener?.onError(requestCode, message)
                }
            }
        }
    }

    // 开始复制讲课暂停时需要的默认图片
    private fun startCopyImage() {
        // Returns early even while an earlier copy is still running, because the flag is set
        // synchronously below.
        if (initPushConfig) {
            return
        }
        initPushConfig = true

        // subscribe() has no callbacks, so any result or exception from the copy is ignored.
        Single.create(SingleOnSubscribe<Boolean> {
            // A disposed emitter skips the copy entirely.
            if (it.isDisposed) {
                it.onSuccess(true)
                return@SingleOnSubscribe
            }
            // The application object is used as Context, so no activity is kept alive by this
            // work.
            val context: Context = RoomBoxUtils.getApp() as Context
            // 主播竖屏时默认图片
            val file1 = FileUtils.getSubFileDirectory(context, PAUSE_IMAGE_FOLDER_NAME)
            val imgFile1 = File(file1.path + File.separator + PAUSE_IMAGE_NAME)
            // An existing file is deleted and rewritten from the drawable, so each process start
            // refreshes the portrait image.
            if (imgFile1.exists()) {
                FileUtils.deleteFile(imgFile1)
            }
            FileUtils.copy(context, R.drawable.img_defult_anchor_leaving, imgFile1)
            // 主播横屏时默认图片
            val imgFile2 = File(file1.path + File.separator + PAUSE_IMAGE_NAME_LAND)
            if (imgFile2.exists()) {
                FileUtils.deleteFile(imgFile2)
            }
            FileUtils.copy(context, R.drawable.img_defult_anchor_leaving2, imgFile2)
            // Emits success only after both copies have returned.
            it.onSuccess(true)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * 学生端进入房间
     * @param roomId 教室 id
     * @param uid 用户 id
     * @param isFollow 进入观众页面时传入
     * @param bizCode 用户自定义编码
     * */
    fun enterAudienceRoom(
        roomId: String,
        uid: String,
        isFollow: Boolean,
        bizCode: String? = null,
        listener: IRoomBoxCommerceListener? = null
    ) {
        // Unlike the broadcaster path, mRequestingRoomId is neither set nor checked, so a late
        // response from an earlier room can still start a page.
        RoomBoxCommerceLive.listener = listener
        //在请求其他接口之前，先进行鉴权
        RoomBoxCommerce.authentication { requestCode, message ->
            when (requestCode) {
                RoomBoxCodeEnum.OK.code -> {
                    // The user must first be registered through addRoom; the token it returns, not
                    // one from the caller, is the one that gets stored.
                    addRoom(uid, roomId,
                        object : RoomBoxAddUserListener {
                            override fun onSuccess(
                                userId: String?,
                                token: String?,
                                classType: String?
                            ) {
                                // A null token ends the flow without calling the listener.
                                token?.let {
                                    LiveConstants.token = token
                                    // 获取教室信息、与当前教室类型进而跳转到指定的页面中
                                    RoomBoxConfigRepository.getRoomBoxInfo(roomId,
                                        RoomBoxConfigConstants.Module.Classroom.value,
                                        object : RoomBoxBaseObserver<RoomBoxInfoBean>() {
                                            override fun onFailure(e: Throwable, errorMsg: String?) {
                                                if (e is RoomBoxException) {
                                                    printErrorMessage(e.msg)
                                                    listener?.onError(e.code, e.msg)
                                                } else {
                                                    printErrorMessage("获取教室信息失败")
                                                    listener?.onError(
                                                        RoomBoxCodeEnum.FAILURE_REQUIRE_COURSE_INFO.code,
                                                        "获取教室信息失败"
                                                    )
                                                }
                                            }

                                            override fun onSuccess(data: RoomBoxInfoBean) {
                                                data.classroom?.let {
                                                    if (it.version == 2) {
                                                        initData(
                                                            uid,
                                                            it.entryClassroomId.toString(),
                                                            it.mainId.toString(),
                                                            token,
                                                            it.baseInfo,
                                                            bizCode,
                                                            it.roleId,
                                                            it.templateId
                                                        )
                                                        initBaseInfo(data.classroom?.baseInfo)
                                                        createCusData()
                                                        // Only the Audience role is accepted on this path;
                                                        // managers must come through enterBroadCasterRoom.
                                                        if (it.roleId == UserTypeEnum.Audience.type) {
                                                            if (enterAudienceRoomInternal(
                                                                    data,
                                                                    isFollow
                                                                )
                                                            ) {
                                                                listener?.onSuccess()
                                                            } else {
                                                                printErrorMessage("获取教室信息失败")
                                                                listener?.onError(
                                                                    RoomBoxCodeEnum.FAILURE_REQUIRE_COURSE_INFO.code,
                                                                    "获取教室信息失败"
                                                                )
                                                            }
                                                        } else {
                                                            printErrorMessage("请使用学生账号进入房间")
                                                            listener?.onError(
                                                                RoomBoxCodeEnum.USER_ROLE_ERROR.code,
                                                                "请使用学生账号进入房间"
                                                            )
                                                        }
                                                    } else {
                                                        printErrorMessage("该课程version不是2.0!")
                                                        listener?.onError(
                                                            RoomBoxCodeEnum.FAILURE_REQUIRE_COURSE_INFO.code,
                                                            "该课程类型不支持!"
                                                        )
                                                    }
                                                }
                                            }
                                        })
                                }
                            }

                            // A null failure message is passed on as an empty string.
                            override fun onFailure(msg: String?) {
                                listener?.onError(RoomBoxCodeEnum.FAILURE_ADD_USER.code, msg ?: "")
                            }
                        }
                    )
                }
                else -> {
                    listener?.onError(requestCode, message)
                }
            }
        }
    }

    // 加入教室
    @JvmStatic
    internal fun addRoom(userId: String, cid: String, listener: RoomBoxAddUserListener? = null) {
        // Request parameters; appkey, ts and sign are added after the user and classroom ids.
        val params: MutableMap<String, String> = HashMap()
        params["userId"] = userId
        params["classroomId"] = cid
        val appKey = LiveConstants.appId
        // Timestamp in whole seconds, truncated by integer division.
        val ts = (System.currentTimeMillis() / 1000).toString()
        // The sign is the SHA1 of secretKey, ts, cid and userId joined with no separators, e.g. ts
        // "100", cid "42", userId "7" gives secretKey + "100427".
        val sign = SHA1.encode(LiveConstants.secretKey + ts + cid + userId)
        params["appkey"] = appKey
        params["ts"] = ts
        params["sign"] = sign
        RoomBoxConfigRepository.getUserIdByName(object :
            RoomBoxBaseObserver<RoomBoxBaseResultData<RoomBoxAddUserBean>>() {

            // Only errorMsg reaches the listener; the throwable itself is dropped.
            override fun onFailure(e: Throwable, errorMsg: String?) {
                listener?.onFailure(errorMsg)
            }

            override fun onSuccess(t: RoomBoxBaseResultData<RoomBoxAddUserBean>) {
                listener?.let {
                    // Code 200 with data calls onSuccess with userId, token and templateId, code
                    // 200 without data reports an empty-data failure, and any other code reports
                    // t.msg.
                    if (t.code == 200) {
                        t.data?.let {
                            listener.onSuccess(it.userId, it.token, it.templateId)
                        } ?: listener.onFailure("接口返回数据为空")
                    } else {
                        listener.onFailure(t.msg)
                    }
                }
            }
        }, params)
    }

    /**
     * Clears the push URL first so a previous room's URL cannot be reused, copies the classroom's
     * URL, and returns false without starting a page if it is still empty. Otherwise OwnerActivity
     * gets the role, true as its second argument unless teacherMobileLiveLayout is 2, and true as
     * its third only when enableManualEnd is 1.
     */
    @JvmStatic
    private fun enterAnchorRoomInternal(data: RoomBoxInfoBean): Boolean {
        LiveConstants.liveStreamPushUrl = ""
        data.classroom?.let {
            it.liveStreamPushUrl?.let { url ->
                LiveConstants.liveStreamPushUrl = url
            }
        }
        if (TextUtils.isEmpty(LiveConstants.liveStreamPushUrl)) {
            return false
        }
        data.classroom?.let {
            OwnerActivity.start(it.roleId,
                it.teacherMobileLiveLayout != 2, it.enableManualEnd == 1
            )
        }
        return true
    }

    /**
     * Clears the pull URL first, then takes only the "rtmp" entry of the first element of
     * liveStreamPullUrl_2. An empty list or a missing key leaves the URL empty, so the method
     * returns false without starting AudienceActivity.
     */
    @JvmStatic
    private fun enterAudienceRoomInternal(data: RoomBoxInfoBean, isFellow: Boolean): Boolean {
        LiveConstants.liveStreamPullUrl = ""
        data.classroom?.let {
            it.liveStreamPullUrl_2?.let { pullUrls ->
                if (pullUrls.isNotEmpty()) {
                    LiveConstants.liveStreamPullUrl = pullUrls[0].get("rtmp") ?: ""
                }
            }
        }
        if (TextUtils.isEmpty(LiveConstants.liveStreamPullUrl)) {
            return false
        }
        data.classroom?.let {
            AudienceActivity.start(it.roleId, isFellow)
        }
        return true
    }

    /**
     * Writes the per-room values into LiveConstants and RoomBoxConstants, and sets the reporting
     * base params, so it must run before createCusData and before any page starts.
     */
    internal fun initData(
        uid: String?,
        roomId: String?,
        mainCid: String?,
        token: String?,
        baseInfo: String? = null,
        bizCode: String?,
        roleId: Int,
        classType: Int,
    ) {
        // 初始化必传数据
        RoomBoxConstants.uid = uid!!.toLongOrDefault(0L)
        // RoomBoxConstants.uid above is numeric: uid "abc" becomes 0L there while
        // LiveConstants.uid keeps "abc", and a null uid throws at the !!.
        LiveConstants.uid = uid
        // Null roomId, mainCid or token are stored as empty strings; baseInfo and bizCode keep
        // null.
        LiveConstants.cid = roomId ?: ""
        LiveConstants.mainCid = mainCid ?: ""
        LiveConstants.token = token ?: ""
        LiveConstants.baseInfo = baseInfo
        LiveConstants.bizCode = bizCode
        LiveConstants.classType = classType
        // Stored as text, e.g. roleId 3 becomes "3"; the reporting params below use the same text.
        LiveConstants.roleId = roleId.toString()

        mBizCode = bizCode
        // Cleared so that a null or unparsable baseInfo leaves no map behind.
        mBaseInfoMap = null

        // 初始化打点日志需要的参数
        RoomboxReport.setBaseParams(BaseSlsInfo(uid, roleId.toString(), LiveConstants.organizationId))
    }

    /**
     * 从 base64 编码的字符串中获取有效信息存入成员变量
     * @param baseInfo 教室关键信息 Base64 编码
     */
    @JvmStatic
    internal fun initBaseInfo(baseInfo: String?) {
        // Null input leaves mBaseInfoMap as initData set it, which is null on both enter paths.
        if (baseInfo == null) {
            return
        }
        // Malformed Base64 throws from Base64.decode, and that exception is not caught here.
        val decodeBaseInfo = Base64.decode(baseInfo, Base64.DEFAULT)
        val decodeString = String(decodeBaseInfo, StandardCharsets.UTF_8)
        try {
            // Invalid JSON is caught below and leaves mBaseInfoMap unchanged.
            val jsonObject = JSONObject(decodeString)
            val map: MutableMap<String, String> = HashMap()
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // optString turns non-string values into text, e.g. 5 becomes "5" and a nested
                // object becomes its JSON text.
                val value: String = jsonObject.optString(key)
                // Entries with an empty key or an empty value are dropped.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    map[key] = value
                }
            }
            // Assigned only after the whole object has been read, so a parse failure never leaves
            // a partial map.
            mBaseInfoMap = map
        } catch (e: JSONException) {
        }
    }

    /**
     * 生成指定格式的用户自定义信息字符串：必传编码，如果有需要透传的自定义字符串，传入 key 和对应的 value
     */
    @JvmStatic
    internal fun createCusData() {
        // The result is the cusData JSON for the current room, built from mBizCode and
        // mBaseInfoMap.
        val cusDataInfo = JSONObject()
        // bizCode is omitted when it is null or empty.
        if (!TextUtils.isEmpty(mBizCode)) {
            cusDataInfo.put("bizCode", mBizCode)
        }
        cusDataInfo.put("cliVersion", RoomBoxExtendUtils.roomBoxSdkVersionName)
        // cliType is always 2 on this client.
        cusDataInfo.put("cliType", 2)
        // baseInfo entries are written last, so a baseInfo key such as "cliType" or "bizCode"
        // overwrites the value set above.
        if (mBaseInfoMap != null && !mBaseInfoMap?.isEmpty()!!) {
            for (key in mBaseInfoMap!!.keys) {
                cusDataInfo.put(key, mBaseInfoMap!![key])
            }
        }
        // E.g. bizCode "b1" and baseInfo {"org":"x"} give {"bizCode":"b1","cliVersion":<sdk
        // version>,"cliType":2,"org":"x"}.
        LiveConstants.cusData = cusDataInfo.toString()
    }

    // 关注或取消对主播的关注状态
    @JvmStatic
    fun updateFollowState(isFollow: Boolean) {
        // 更新是否对用户关注
        EventBus.getDefault().postSticky(MessageEvent(Pair("follow", isFollow)))
    }

    @JvmStatic
    fun printErrorMessage(message: String) {
    }
}
