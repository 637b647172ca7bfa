/*
 * Authenticates the SDK against the config centre and passes the outcome to queued listeners.
 * startWithAppId resolves the app id and secret through initAppId, signs a request and asks
 * RoomBoxConfigRepository for the client config; if that call fails, it falls back to the last
 * good response cached in preferences. setData checks the response and writes authStatus and
 * organizationId into LiveConstants. onAuthenticationSuccess or onAuthenticationFailed then
 * notifies and clears listenerList and resets mIsLoading. authentication answers at once from
 * authStatus, or starts this flow when the status is unknown.
 */
package com.briralin.live.commerce.configcenter

import android.text.TextUtils

import com.alivc.live.pusher.AlivcLiveBase
import com.log.RoomBoxLog
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.live.commerce.configcenter.configapi.RoomBoxConfigBean
import com.briralin.live.commerce.configcenter.configapi.RoomBoxConfigRepository
import com.briralin.live.commerce.configcenter.constants.LiveConstants
import com.briralin.live.commerce.configcenter.net.RoomBoxBaseObserver
import com.briralin.live.commerce.configcenter.net.RoomBoxBaseResultData
import com.briralin.baselibrary.net.RoomBoxException
import com.briralin.tools.RoomBoxAESUtil
import com.briralin.tools.RoomBoxGsonUtils
import cn.drasato.roombox.utils.SHA1
import com.briralin.tools.RoomBoxSPUtils
import com.briralin.tools.RoomBoxUtils

object RoomBoxCommerce {

    /**
     * @param appId 授权 id
     * @param secretKey 密钥
     */
    @JvmStatic
    fun initAppId(appId: String?, secretKey: String?) {
        // A null or blank argument falls back to the value last stored under this key, or to "" if
        // none was ever stored; a non-blank argument overwrites the cache first.
        val sAppId = if (appId.isNullOrBlank()) {
            // 初始化 id 为空，读取本地缓存
            RoomBoxSPUtils.get("commerce_auth_appId", "")
        } else {
            RoomBoxSPUtils.put("commerce_auth_appId", appId)
            appId
        }

        // Same rule with its own key, so the two values fall back on their own: passing only a new
        // appId keeps the cached secret.
        val sSecretKey = if (secretKey.isNullOrBlank()) {
            // 初始化 secretKey 为空，读取本地缓存
            RoomBoxSPUtils.get("commerce_auth_secretKey", "")
        } else {
            RoomBoxSPUtils.put("commerce_auth_secretKey", secretKey)
            secretKey
        }

        LiveConstants.appId = sAppId
        LiveConstants.secretKey = sSecretKey
    }

    /**
     * Callers waiting for the current authentication; each receives one outcome, and the list is
     * emptied after it.
     */
    private val listenerList: ArrayList<RoomBoxAuthListener> = ArrayList()

    @JvmStatic
    fun startWithAppId(appId: String, secretKey: String, listener: RoomBoxAuthListener?) {
        // Queued before the loading check, so a caller that arrives during a request in progress
        // is still notified by that request.
        addListener(listener)
        if (mIsLoading) {
            return
        }
        AlivcLiveBase.registerSDK()
        RoomBoxLogUtils.initDefaultSlsLogConfig()
        mIsLoading = true
        initAppId(appId, secretKey)
        // Shadows the parameters with the resolved values, so cached credentials are used when the
        // arguments were blank.
        val appId = LiveConstants.appId
        val secretKey = LiveConstants.secretKey

        val params: MutableMap<String, String> = HashMap()
        params["appkey"] = appId
        // Counted in seconds: a clock of 1,234,567 ms gives ts "1234", and the sign is SHA1 of
        // secretKey followed by that same string.
        val ts = (System.currentTimeMillis() / 1000).toString()
        params["ts"] = ts
        val sign = SHA1.encode(secretKey + ts)
        params["sign"] = sign
        params["permission"] = "androidSDK"
        val packageName = RoomBoxUtils.getApp().applicationContext.packageName
        params["param"] = "{\"androidBundleId\":\"$packageName\"}"


        RoomBoxConfigRepository.getClientConfig(object : RoomBoxBaseObserver<RoomBoxBaseResultData<Any?>>() {
            override fun onSuccess(data: RoomBoxBaseResultData<Any?>) {
                setData(data, secretKey)
            }

            override fun onFailure(e: Throwable, errorMsg: String?) {
                // 读取本地缓存
                val localJsonString: String = RoomBoxSPUtils.get("roomBoxLiveCommerceConfig2", "")
                // A missing cache and one that cannot be parsed are both treated as no cache.
                val localData: RoomBoxBaseResultData<*>? = try {
                    if (TextUtils.isEmpty(localJsonString)) {
                        null
                    } else {
                        RoomBoxGsonUtils.fromJson(localJsonString, RoomBoxBaseResultData::class.java)
                    }
                } catch (e: Exception) {
                    null
                }
                if (localData != null) {
                    setData(localData, secretKey)
                } else if (e is RoomBoxException) {
                    LiveConstants.organizationId = "0"
                    onAuthenticationFailed(e.code, e.msg)
                    RoomBoxLog.e("RoomBox init failed," + e.code + " : " + e.msg)
                }

            }

        }, params)
        // Runs on every call that passes the loading check, after the request has been handed to
        // the repository.
        RoomBoxToastUtils.init(RoomBoxUtils.getApp())
    }

    private var mIsLoading = false

    private fun setData(data: RoomBoxBaseResultData<*>?, secretKey: String) {
        if (data != null) {
            // Only code 200 is examined further; any other code fails with the server's own code
            // and message.
            if (data.code == 200) {
                try {
                    // data.data arrives as a generic object, so it is converted to JSON and back
                    // to become a RoomBoxConfigBean.
                    val configBean = RoomBoxGsonUtils.fromJson<RoomBoxConfigBean>(
                            RoomBoxGsonUtils.toJson(data.data),
                            RoomBoxConfigBean::class.java
                    )
                    if (configBean != null) {
                        if (configBean.status == 0) {
                            RoomBoxLog.e("RoomBoxLiveCommerce init success")
                            LiveConstants.authStatus = RoomBoxConfigConstants.RoomBoxAuthStatus.Valid.value
                            LiveConstants.organizationId = RoomBoxAESUtil.decrypt(configBean.param?.androidOrganizationId, secretKey)
                            RoomBoxLog.e("RoomBoxLiveCommerce server data:" + configBean.param?.androidAgoraId + "    organizationId:" + LiveConstants.organizationId + " ")
                            // Saves the whole response; the onFailure path reuses it when the
                            // network call fails.
                            RoomBoxSPUtils.saveObject("roomBoxLiveCommerceConfig2", data)
                            onAuthenticationSuccess()
                        } else {
                            // A non-zero status still has data.code 200, so listeners receive code
                            // 200 with the server message; the cache is removed so a later network
                            // failure cannot bring back the rejected config.
                            LiveConstants.organizationId = "0"
                            RoomBoxLog.e("RoomBoxLiveCommerce init failed,please check AppID")
                            LiveConstants.authStatus = RoomBoxConfigConstants.RoomBoxAuthStatus.Invalid.value
                            val application = RoomBoxUtils.getApp()
                            RoomBoxSPUtils.remove(application.applicationContext, "roomBoxLiveCommerceConfig2")
                            onAuthenticationFailed(data.code, data.msg)
                        }
                    } else {
                        LiveConstants.organizationId = "0"
                        onAuthenticationFailed(data.code, data.msg)
                    }
                } catch (e: Exception) {
                    // Any exception inside the try, including a failed decrypt, is reported as
                    // 601.
                    onAuthenticationFailed(601, "数据解析异常")
                }

            } else {
                LiveConstants.organizationId = "0"
                onAuthenticationFailed(data.code, data.msg)
            }
        }
    }

    /**
     * 鉴权成功
     */
    @JvmStatic
    private fun onAuthenticationSuccess() {
        // Reset before notifying, so the flag is already clear when listeners run.
        mIsLoading = false
        for (authListener in listenerList) {
            authListener.onSuccess()
        }
        listenerList.clear()
    }

    /**
     * 鉴权失败
     */
    @JvmStatic
    private fun onAuthenticationFailed(code: Int, message: String) {
        mIsLoading = false
        for (authListener in listenerList) {
            authListener.onFailure(code, message)
        }
        listenerList.clear()
    }

    @JvmStatic
    private fun addListener(listener: RoomBoxAuthListener?) {
        if (listener != null) {
            listenerList.add(listener)
        }
    }

    @JvmStatic
    fun removeAuthListener(listener: RoomBoxAuthListener) {
        // Does nothing if the listener was never queued or has already been cleared.
        listenerList.remove(listener)
    }

    /**
     * Answers from the current authStatus: unknown starts authentication with the stored
     * credentials and forwards its result, valid gives OK (0), invalid gives UNAUTHORIZED (-2000),
     * and any other value never calls l.
     */
    fun authentication(l: (code: Int, message: String) -> Unit) {
        val status = LiveConstants.authStatus
        if (status == RoomBoxConfigConstants.RoomBoxAuthStatus.UnKnown.value) {
            RoomBoxCommerce.startWithAppId(
                    LiveConstants.appId,
                    LiveConstants.secretKey,
                    object : RoomBoxAuthListener {
                        override fun onSuccess() {
                            l.invoke(RoomBoxCodeEnum.OK.code, RoomBoxCodeEnum.OK.msg)
                        }

                        override fun onFailure(code: Int, message: String) {
                            l.invoke(code, message)
                        }
                    }
            )
        } else if (status == RoomBoxConfigConstants.RoomBoxAuthStatus.Valid.value) {
            l.invoke(RoomBoxCodeEnum.OK.code, RoomBoxCodeEnum.OK.msg)
        } else if (status == RoomBoxConfigConstants.RoomBoxAuthStatus.Invalid.value) {
            l.invoke(RoomBoxCodeEnum.UNAUTHORIZED.code,RoomBoxCodeEnum.UNAUTHORIZED.msg)
        }
    }

}
