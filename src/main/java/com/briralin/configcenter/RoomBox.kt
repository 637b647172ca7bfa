/*
 * Authenticates the app against a remote config service and spreads the returned settings into
 * shared singletons: RoomBoxConstants, RoomBoxGrayRelease, RoomBoxPlayerAuthInfo,
 * RoomboxLoginConfig and RoomBoxHostChecker. startWithAppId signs a request with SHA1 of secretKey
 * plus a timestamp. setData then decrypts the returned params with AES and applies them, and a
 * cached copy of the last good response is replayed through setData when the request fails.
 * Progress is tracked in RoomBoxConstants.authStatus, which goes REQUESTING, then UnKnown, then
 * Valid or Invalid. Callers waiting on a request sit in listenerList and are each notified once
 * before the list is cleared. authentication answers from that status, and quickEnterClass signs a
 * separate user lookup.
 */
package com.briralin.configcenter

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.baselibrary.net.RoomBoxBaseObserver
import com.briralin.live.commerce.configcenter.net.RoomBoxBaseResultData
import com.briralin.baselibrary.net.RoomBoxException
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.compose.fu.RoomBoxFuEngine
import com.briralin.configcenter.checker.RoomBoxHostChecker
import com.briralin.configcenter.configapi.RoomBoxConfigRepository
import com.briralin.configcenter.configapi.RoomBoxGrayRelease
import com.briralin.configcenter.configapi.model.RoomBoxAddUserBean
import com.briralin.configcenter.configapi.model.RoomBoxConfigBean
import com.briralin.configcenter.configapi.model.RoomBoxConfigParam
import com.briralin.configcenter.configapi.model.RoomBoxPlayerAuthInfo
import com.briralin.configcenter.configapi.model.RoomboxLoginConfig
import com.briralin.gson.reflect.TypeToken
import com.briralin.tools.RoomBoxAESUtil
import com.briralin.tools.RoomBoxGsonUtils
import cn.drasato.roombox.utils.SHA1
import com.briralin.tools.RoomBoxSPUtils
import com.briralin.tools.RoomBoxUtils

/**
 * 配置中心
 */
object RoomBox {

    /**
     * Shared waiting list of auth callbacks. startWithAppId and authentication fill it, and it is
     * emptied at the start of each request and after every success or failure notification.
     */
    private val listenerList: ArrayList<RoomBoxAuthListener>
    = arrayListOf()
    /**
     * Preference keys. KEY_ROOMBOX_CONFIG holds the last response that passed setData; it is
     * written on status 0 and removed when the status is not 0.
     */
    const val AUTH_SECRETKEY = "auth_secretKey"
    private const val AUTH_APPID = "auth_appId"
    const val KEY_ROOMBOX_CONFIG = "roomBoxConfig2"

    /**
     * 版本名称
     */
    @JvmStatic
    fun getVersionName() = "2.55.0"

    /**
     * 初始化权限
     */
    @JvmStatic
    @JvmOverloads
    fun initAppId(appId: String? = RoomBoxConstants.appId, secretKey: String? = RoomBoxConstants.secretKey) {
        // A blank argument falls back to the stored value, while a non-blank one is persisted for
        // later calls. For example, initAppId("abc", null) stores "abc" and loads the secret from
        // preferences.
        var authAppId = appId
        if(appId.isNullOrBlank()) {
            authAppId = RoomBoxSPUtils.get(AUTH_APPID, "") as String?
        } else {
            RoomBoxSPUtils.put(AUTH_APPID, appId)
        }

        var authSecretKey = secretKey
        if(secretKey.isNullOrBlank()) {
            authSecretKey = RoomBoxSPUtils.get(AUTH_SECRETKEY, "") as String?
        } else {
            RoomBoxSPUtils.put(AUTH_SECRETKEY, secretKey)
        }
        // If the stored lookup yields null, the non-null assertion throws NullPointerException.
        RoomBoxConstants.appId = authAppId!!
        RoomBoxConstants.secretKey = authSecretKey!!
    }

    /**
     * 使用[参数appId/secretKey]或[RoomBoxConstants.appId]/[RoomBoxConstants.secretKey]作为[appId]和[secretKey]进行鉴权</br>
     * 鉴权结果将通知到已添加的[listener]</br>
     * 接口请求失败时，若框架本地key值[KEY_ROOMBOX_CONFIG]缓存有数据，则使用缓存数据完成鉴权</br>
     * @param appId 权限id
     * @param secretKey 权限secretKey
     * @param listener 请求结果监听器
     */
    @JvmStatic
    @JvmOverloads
    fun startWithAppId(appId: String = RoomBoxConstants.appId, secretKey: String = RoomBoxConstants.secretKey, listener: RoomBoxAuthListener?) {
        // While a request is in flight, a second call returns at once and its listener is never
        // added; authentication queues waiters instead.
        if(RoomBoxConstants.authStatus == RoomBoxConfigConstants.RoomBoxAuthStatus.REQUESTING.value) return
        // Drops listeners left from an earlier round before this round's listener is added.
        clearListenerList()
        // 初始化默认日志配置
        RoomBoxLogUtils.initDefaultSlsLogConfig()
        // 保存AppId和secretKey
        initAppId(appId, secretKey)
        // 全局异常捕获
        Thread.setDefaultUncaughtExceptionHandler(RoomBoxExceptionHandler())
        // Read after initAppId, so blank arguments have already been replaced by stored
        // credentials.
        val mAppId = RoomBoxConstants.appId
        val mSecretKey = RoomBoxConstants.secretKey
        // 添加监听器
        addListener(listener)
        // 接口参数
        val map: MutableMap<String, Any> = HashMap()
        map["appkey"] = mAppId
        // Timestamp in whole seconds, which is also the salt of the signature. With secret "k" and
        // ts "100", sign is SHA1("k100").
        val ts = (System.currentTimeMillis() / 1000).toString()
        map["ts"] = ts
        map["sign"] = SHA1.encode(mSecretKey + ts)
        // 需要查询的配置项
        map["boardKeys"] = arrayListOf("live_sdk_appid", "badge", "Vod", "login_config", "app_domain")
        map["bundleId"] = RoomBoxUtils.getApp().applicationContext.packageName

        // Set before the request goes out so authentication queues callers instead of starting
        // another request. Both callbacks reset it to UnKnown before setData, which may then raise
        // it to Valid or Invalid.
        RoomBoxConstants.authStatus = RoomBoxConfigConstants.RoomBoxAuthStatus.REQUESTING.value

        // 调接口做鉴权校验
        RoomBoxConfigRepository.getClientConfig(object : RoomBoxBaseObserver<RoomBoxBaseResultData<Any>>() {

            override fun onSuccess(data: RoomBoxBaseResultData<Any>) {
                // 更新鉴权状态
                RoomBoxConstants.authStatus = RoomBoxConfigConstants.RoomBoxAuthStatus.UnKnown.value
                setData(data, mSecretKey)
            }

            override fun onFailure(e: Throwable, errorMsg: String) {
                RoomBoxConstants.authStatus = RoomBoxConfigConstants.RoomBoxAuthStatus.UnKnown.value
                // 接口请求失败的情况下，如果缓存有数据，则使用缓存数据
                val cache = RoomBoxSPUtils.get(KEY_ROOMBOX_CONFIG, "")
                var result: RoomBoxBaseResultData<*>? = null
                try {
                    if (!cache.isNullOrEmpty()) {
                        result = RoomBoxGsonUtils.fromJson(cache, RoomBoxBaseResultData::class.java)
                    }
                } catch (e1: Exception) {
                }

                // A cached response is replayed with the current secret, and setData then notifies
                // the listeners. When there is no usable cache and the error is not a
                // RoomBoxException, no listener is called in this branch.
                if (result != null) {
                    setData(result, mSecretKey)
                } else if (e is RoomBoxException) {
                    val ex = e
                    // 重置日志组织ID
                    RoomBoxLogUtils.initDefaultSlsLogConfig()
                    // An unauthenticated session logs under organization "0".
                    RoomBoxConstants.organizationId = "0"
                    onAuthFailed(ex.code, ex.msg)
                    RoomBoxLog.e("RoomBox init failed," + ex.code + " : " + ex.msg)
                }
            }
        }, map)
        // 异步初始化视频采集
        RoomBoxFuEngine.initVideoCaptureAsync()
        // 初始化toast工具类
        RoomBoxToastUtils.init(RoomBoxUtils.getApp())
    }

    /**
     * Outcomes: null data does nothing; a code other than 200 forwards that code and msg; an
     * unreadable body gives AUTHORIZE_FAILED; bean.status 0 applies the config, caches it and
     * reports success; any other status sets Invalid, clears the cache and gives UNAUTHORIZED.
     */
    private fun setData(data: RoomBoxBaseResultData<*>?, secretKey: String) {
        if (data != null) {
            if (data.code == 200) {
                // The generic payload arrives as an untyped object, so it is serialized back to
                // JSON and reparsed as RoomBoxConfigBean.
                val bean = try {
                    val json = RoomBoxGsonUtils.toJson(data.data)
                    RoomBoxGsonUtils.fromJson(json, RoomBoxConfigBean::class.java)
                } catch (e: Exception) {
                    // Listeners are notified and cleared here, so the later onAuthFailed for a
                    // null bean reaches an empty list.
                    onAuthFailed(RoomBoxCodeEnum.AUTHORIZE_FAILED.code, RoomBoxCodeEnum.AUTHORIZE_FAILED.msg)
                    null
                }
                if (bean != null) {
                    if (bean.status == 0) {
                        RoomBoxLog.e("RoomBox init success")
                        // 更新鉴权状态
                        RoomBoxConstants.authStatus = RoomBoxConfigConstants.RoomBoxAuthStatus.Valid.value
                        val decrypt: String?
                        try {
                            // params is ciphertext keyed by the same secret used for signing. A
                            // null params throws inside this try and is handled like a decryption
                            // error.
                            decrypt = RoomBoxAESUtil.decrypt(bean.params!!, secretKey)
                        } catch (e: Exception) {
                            onAuthFailed(RoomBoxCodeEnum.AUTHORIZE_FAILED.code, RoomBoxCodeEnum.AUTHORIZE_FAILED.msg)
                            return
                        }
                        val param = RoomBoxGsonUtils.fromJson(decrypt, RoomBoxConfigParam::class.java)
                        // 存入日志组织ID
                        RoomBoxConstants.organizationId = param.organizationId.takeIf { !it.isNullOrEmpty() } ?: "0"
                        // 存入框架的开关相关信息
                        param.switchs?.forEach {
                            if (it.value == null) return@forEach
                            val valueMap: Map<String, Any?> = try {
                                RoomBoxGsonUtils.fromJson<Map<String, Any?>>(it.value, object : TypeToken<Map<String, Any?>>() {}.type)
                            } catch (e: Exception) {
                                mutableMapOf<String, Any?>()
                            }
                            when(it.key) {
                                "domain_prober" -> {
                                    RoomBoxGrayRelease.domainProberOn = (valueMap["switch"] as? Boolean) ?: RoomBoxGrayRelease.domainProberOn
                                    RoomBoxGrayRelease.domainProberRetryCount = (valueMap["test_retry_c"] as? Double)?.toInt() ?: RoomBoxGrayRelease.domainProberRetryCount
                                }
                            }
                        }

                        for (item in param.boards!!) {
                            // 跳过value为空的项
                            if (item.value == null) {
                                continue
                            }
                            // Board keys not listed in this when block are ignored. Each branch
                            // turns an unparsable value into an empty map rather than failing.
                            when (item.key) {
                                "live_sdk_appid" -> {
                                    // If the value cannot be parsed, the map is empty and all
                                    // three ids become empty strings.
                                    val appidsMap: Map<String, Any?> = try {
                                        RoomBoxGsonUtils.fromJson<Map<String, Any?>>(item.value, object : TypeToken<Map<String, Any?>>() {}.type)
                                    } catch (e: Exception) {
                                        mutableMapOf<String, Any?>()
                                    }
                                    // A missing key gives an empty id.
                                    RoomBoxConstants.agoraId = appidsMap["agora_id"]?.toString() ?: ""
                                    RoomBoxConstants.xdfRtcId = appidsMap["xdf_id"]?.toString() ?: ""
                                    RoomBoxConstants.cydelixRtcId = appidsMap["tang_id"]?.toString() ?: ""
                                }
                                "badge" -> {
                                    val badgeMap: Map<String, Any?> = try {
                                        RoomBoxGsonUtils.fromJson<Map<String, Any?>>(item.value, object : TypeToken<Map<String, Any?>>() {}.type)
                                    } catch (e: Exception) {
                                        mutableMapOf<String, Any?>()
                                    }
                                    // A missing url becomes an empty string. max_level is read as
                                    // a Gson Double and truncated to Int, and the previous level
                                    // is kept when it is absent.
                                    RoomBoxGrayRelease.badgeImageUrl = (badgeMap["url"] as String?) ?: ""
                                    RoomBoxGrayRelease.badgeMaxLevel = (badgeMap["max_level"] as? Double)?.toInt() ?: RoomBoxGrayRelease.badgeMaxLevel
                                }
                                "app_domain" -> {
                                    // The raw JSON string is handed over unparsed, so its format
                                    // is the host checker's concern.
                                    RoomBoxHostChecker.setAppHostConfig(item.value)
                                }

                                "Vod" -> {
                                    val vodMap: Map<String, Any?> = try {
                                        RoomBoxGsonUtils.fromJson<Map<String, Any?>>(item.value, object : TypeToken<Map<String, Any?>>() {}.type)
                                    } catch (e: Exception) {
                                        mutableMapOf<String, Any?>()
                                    }
                                    // Each field is the string form of the parsed value, or ""
                                    // when it is missing. A JSON array under domain_list therefore
                                    // becomes a Kotlin list string such as "[a, b]".
                                    with(RoomBoxPlayerAuthInfo) {
                                        appId = (vodMap["appId"]?: "").toString()
                                        appSecret = (vodMap["appSecret"]?: "").toString()
                                        vodAddr = (vodMap["domain"]?: "").toString()
                                        domainList = (vodMap["domain_list"]?: "").toString()
                                    }
                                }
                                "login_config" -> {
                                    val loginEntryMap: Map<String, Any?> = try {
                                        RoomBoxGsonUtils.fromJson<Map<String, Any?>>(item.value, object : TypeToken<Map<String, Any?>>() {}.type)
                                    } catch (e: Exception) {
                                        mutableMapOf<String, Any?>()
                                    }
                                    (loginEntryMap["forget_pwd_url"] as? Map<String, Any?>)?.run {
                                        if (this.isNotEmpty()) {
                                            RoomboxLoginConfig.RETRIEVE_STUDENT_PASSWORD_H5_URL = (this["student_phone"] ?: "").toString()
                                            RoomboxLoginConfig.RETRIEVE_TEACHER_PASSWORD_H5_URL = (this["teacher_phone"] ?: "").toString()
                                        }
                                    }
                                    RoomboxLoginConfig.LOGIN_QRCODE_URL = (loginEntryMap["qrcode_url"] ?: "").toString()
                                }
                            }
                        }
                        // The whole response, with params still encrypted, is stored only after
                        // every board is applied, so the failure path in startWithAppId can replay
                        // it.
                        RoomBoxSPUtils.saveObject(KEY_ROOMBOX_CONFIG, data)
                        onAuthSuccess()
                    } else {
                        // A non-zero status means the service rejected these credentials.
                        RoomBoxConstants.organizationId = "0"
                        RoomBoxLog.e("RoomBox init failed,please check AppID")
                        // 更新鉴权状态
                        RoomBoxConstants.authStatus = RoomBoxConfigConstants.RoomBoxAuthStatus.Invalid.value
                        // 清除框架本地缓存的配置数据
                        RoomBoxSPUtils.remove(RoomBoxUtils.getApp().applicationContext, KEY_ROOMBOX_CONFIG)
                        onAuthFailed(RoomBoxCodeEnum.UNAUTHORIZED.code, RoomBoxCodeEnum.UNAUTHORIZED.msg)
                    }
                } else {
                    onAuthFailed(RoomBoxCodeEnum.AUTHORIZE_FAILED.code, RoomBoxCodeEnum.AUTHORIZE_FAILED.msg)
                }
            } else {
                // A non-200 response passes the server's own code and message to listeners.
                onAuthFailed(data.code, data.msg)
            }
        }
    }

    @JvmStatic
    private fun clearListenerList() {
        listenerList.clear()
    }

    /**
     * 添加鉴权监听器[listener]，在鉴权请求未返回前可以添加多个监听器，待鉴权请求返回后，将会通知所有的监听器
     */
    @JvmStatic
    private fun addListener(listener: RoomBoxAuthListener?) {
        // A null listener is ignored. The same listener added twice is notified twice.
        listener?.let { listenerList.add(it) }
    }

    @JvmStatic
    private fun onAuthSuccess() {
        // Every queued listener is called, and clearing the list afterwards means each one fires
        // at most once per round.
        for (listener in listenerList) {
            listener.onSuccess()
        }
        clearListenerList()
    }


    @JvmStatic
    private fun onAuthFailed(code: Int, errMsg: String) {
        for (listener in listenerList) {
            listener.onFailure(code, errMsg)
        }
        clearListenerList()
    }

    /**
     * 快速进入课堂
     */
    @JvmStatic
    fun quickEnterClass(userName: String, cid: String, nickName: String? = null, childOrgId: String? = null, childCid: String? = null, listener: RoomBoxAddUserListener? = null) {

        // Optional fields are added only when non-null, so absent values are left out of the
        // request rather than sent empty.
        val map: MutableMap<String, String> = HashMap()
        map["userName"] = userName
        map["classroomId"] = cid

        nickName?.let {
            map["nickName"] = it
        }

        childOrgId?.also {
            map["childOrganizationId"] = it
        }

        childCid?.also {
            map["childClassroomId"] = it
        }

        val appId = RoomBoxConstants.appId
        val ts = (System.currentTimeMillis() / 1000).toString()
        // The signature covers secret, timestamp, classroom and user. With "k", "100", "c1" and
        // "u" it is SHA1("k100c1u"). It uses whatever credentials RoomBoxConstants holds now, and
        // authStatus is not checked.
        val sign = SHA1.encode(RoomBoxConstants.secretKey + ts + cid + userName)

        map["appkey"] = appId
        map["ts"] = ts
        map["sign"] = sign

        // With a null listener both callbacks do nothing. A 200 code with null data is reported as
        // a failure.
        RoomBoxConfigRepository.getUserIdByName(object : RoomBoxBaseObserver<RoomBoxBaseResultData<RoomBoxAddUserBean>>() {
            override fun onFailure(e: Throwable, errorMsg: String) {
                listener?.onFailure(errorMsg)
            }

            override fun onSuccess(data: RoomBoxBaseResultData<RoomBoxAddUserBean>) {
                listener?.let { mListener ->
                    if (data.code == 200) {
                        data.data?.let {
                            mListener.onSuccess(it.userId, it.token, it.templateId)
                        } ?: mListener.onFailure("接口返回数据为空")
                    } else {
                        mListener.onFailure(data.msg)
                    }
                }
            }
        }, map)
    }

    /**
     * 鉴权校验，按当前鉴权状态回调鉴权结果
     */
    fun authentication(l: ((Int, String) -> Unit)) {
        // The callback is answered from the current status. Status values outside these four
        // branches never invoke l.
        when (RoomBoxConstants.authStatus) {
            RoomBoxConfigConstants.RoomBoxAuthStatus.UnKnown.value -> {
                // 去请求网络
                RoomBox.startWithAppId(RoomBoxConstants.appId, RoomBoxConstants.secretKey, object : RoomBoxAuthListener {
                    override fun onSuccess() {
                        l.invoke(RoomBoxCodeEnum.OK.code, RoomBoxCodeEnum.OK.msg)
                    }

                    override fun onFailure(code: Int, message: String) {
                        l.invoke(code, message)
                    }
                })
            }
            RoomBoxConfigConstants.RoomBoxAuthStatus.REQUESTING.value -> {
                // 等待正在进行中的鉴权请求得到结果
                addListener(object : RoomBoxAuthListener {
                    override fun onSuccess() {
                        l.invoke(RoomBoxCodeEnum.OK.code, RoomBoxCodeEnum.OK.msg)
                    }

                    override fun onFailure(code: Int, message: String) {
                        l.invoke(code, message)
                    }
                })
            }
            RoomBoxConfigConstants.RoomBoxAuthStatus.Valid.value -> {
                // Already valid, so the answer is immediate with no network call.
                l.invoke(RoomBoxCodeEnum.OK.code, RoomBoxCodeEnum.OK.msg)
            }
            RoomBoxConfigConstants.RoomBoxAuthStatus.Invalid.value -> {
                // 认证失败
                l.invoke(RoomBoxCodeEnum.UNAUTHORIZED.code, RoomBoxCodeEnum.UNAUTHORIZED.msg)
            }
        }
    }
}
