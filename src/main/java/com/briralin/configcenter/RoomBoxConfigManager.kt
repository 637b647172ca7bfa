/*
 * Holds the process-wide choice of endpoint for each backend service and returns the address to
 * use. Every selection starts at its Release value, except the pull URL, which starts at Live.
 * setEnv copies the eight entries of a RoomBoxEnvConfig into these fields through private setters.
 * Those setters change nothing unless setDebugMode(true) ran first, so the order must be
 * setDebugMode, then setEnv. Several getters pass the chosen value through
 * RoomBoxHostChecker.getVerifiedHost and fall back to the raw value when it returns null, and
 * setEnv clears that checker's map after each switch.
 */
package com.briralin.configcenter

import com.briralin.config.RoomBoxApiConfig
import com.briralin.configcenter.checker.RoomBoxHostChecker
import com.briralin.configcenter.configapi.RoomBoxGrayRelease

object RoomBoxConfigManager {

    /**
     * DEBUG gates every private setter and all of setEnv's non-Pro choices; it starts false, so
     * without setDebugMode(true) every selection keeps its starting value.
     */
    private var DEBUG = false

    private var HTTP_URL: RoomBoxApiConfig.RoomBoxHttpUrl = RoomBoxApiConfig.RoomBoxHttpUrl.Release

    private var COS_URL: RoomBoxApiConfig.RoomBoxCosUrl = RoomBoxApiConfig.RoomBoxCosUrl.Release

    private var WB_URL: RoomBoxApiConfig.RoomBoxWbUrl = RoomBoxApiConfig.RoomBoxWbUrl.Release

    private var WB_I_URL: RoomBoxApiConfig.RoomBoxWbIUrl = RoomBoxApiConfig.RoomBoxWbIUrl.Release

    private var PULL_URL: RoomBoxApiConfig.RoomBoxPullUrl = RoomBoxApiConfig.RoomBoxPullUrl.Live

    private var DATA_URL: RoomBoxApiConfig.RoomBoxDataUrl = RoomBoxApiConfig.RoomBoxDataUrl.Release

    private var imLbsConfig: RoomBoxApiConfig.RoomBoxIMLbs = RoomBoxApiConfig.RoomBoxIMLbs.Release

    /**
     * This only flips the gate and does not re-apply any environment, so a setEnv(Test1) made
     * before it was dropped and must be repeated.
     */
    fun setDebugMode(debugMode: Boolean) {
        DEBUG = debugMode
    }

    //设置服务器
    private fun setHttpUrl(host: RoomBoxApiConfig.RoomBoxHttpUrl) {
        // Every setter below uses the same gate: outside debug mode the request is dropped without
        // error, and the previous selection stays.
        if (!DEBUG) {
            return
        }
        HTTP_URL = host
    }

    fun getHttpUrl(): String {
        // A value assigned through httpUrl wins over the environment's host, and setEnv does not
        // clear it, so it survives environment switches.
        val value = httpUrlSetting ?: HTTP_URL.value
        // getVerifiedHost may return null; the unverified value is then used, so this never
        // returns null. Example: after setDebugMode(true) and setEnv(Test2), HTTP_URL is
        // RoomBoxHttpUrl.Test2, and this returns its value or the checker's replacement.
        var verifiedHost = RoomBoxHostChecker.getVerifiedHost(value)
        if (verifiedHost == null) {
            verifiedHost = value
        }
        return verifiedHost
    }

    /**
     * The config centre address. Setting it (a launcher or a test pointing the app at a stand-in)
     * takes the place of the environment's host.
     */
    private var httpUrlSetting: String? = null
    var httpUrl: String
        /**
         * The getter is renamed because its default JVM name, getHttpUrl, would clash with the
         * explicit getHttpUrl() above; the h5Url, practiceUrl, imLbs and isTestEnv getters are
         * renamed for the same reason.
         */
        @JvmName("httpUrlValue") get() = getHttpUrl()
        set(value) {
            httpUrlSetting = value
        }

    //设置cos上传文件的 host
    private fun setCosUrl(host: RoomBoxApiConfig.RoomBoxCosUrl) {
        if (!DEBUG) {
            return
        }
        COS_URL = host
    }

    /**
     * The COS, pull and data URLs are not part of RoomBoxEnvConfig, so setEnv never changes them,
     * and their getters skip the host checker.
     */
    val cosUrl: String get() = COS_URL.value

    //设置wbo
    private fun setWbUrl(host: RoomBoxApiConfig.RoomBoxWbUrl) {
        if (!DEBUG) {
            return
        }
        WB_URL = host
    }

    /**
     * Unlike wbIUrl below, the whiteboard URL goes through the host checker, with the same null
     * fallback as getHttpUrl.
     */
    val wbUrl: String
        get() {
            val value = WB_URL.value
            var verifiedHost = RoomBoxHostChecker.getVerifiedHost(value)
            if (verifiedHost == null) {
                verifiedHost = value
            }
            return verifiedHost
        }

    private fun setWbIUrl(host: RoomBoxApiConfig.RoomBoxWbIUrl) {
        if (!DEBUG) {
            return
        }
        WB_I_URL = host
    }

    val wbIUrl: String get() = WB_I_URL.value

    ///设置拉流url
    ///直播
    private fun setPullUrl(host: RoomBoxApiConfig.RoomBoxPullUrl) {
        if (!DEBUG) {
            return
        }
        PULL_URL = host
    }

    val pullUrl: String get() = PULL_URL.value

    //数据埋点
    private fun setDataUrl(host: RoomBoxApiConfig.RoomBoxDataUrl) {
        if (!DEBUG) {
            return
        }
        DATA_URL = host
    }

    val dataUrl: String get() = DATA_URL.value

    //IM事件上报
    private fun setImLbs(lbs: RoomBoxApiConfig.RoomBoxIMLbs) {
        if (!DEBUG) {
            return
        }
        imLbsConfig = lbs
    }

    fun getImLbs(): String {
        // Same order as getHttpUrl: imLbsSetting first, then the environment's IM entry, then the
        // checker's replacement if it returns one.
        var imlbs = imLbsSetting ?: imLbsConfig.value
        val verifiedHost = RoomBoxHostChecker.getVerifiedHost(imlbs)
        if (verifiedHost != null) {
            imlbs = verifiedHost
        }
        return imlbs
    }

    /** The IM lookup address; setting it (a launcher or a test) takes the place of the environment's. */
    private var imLbsSetting: String? = null
    var imLbs: String
        @JvmName("imLbsValue") get() = getImLbs()
        set(value) {
            imLbsSetting = value
        }

    ///设置播放器是否启用硬解码
    fun enablePlayerHardwareDecoder(enable: Boolean?) {
        // The value is stored as given on RoomBoxGrayRelease, null included; this object keeps no
        // copy of it.
        RoomBoxGrayRelease.enableHardwareDecoder = enable
    }

    private var h5UrlConfig: RoomBoxApiConfig.RoomBoxH5Url = RoomBoxApiConfig.RoomBoxH5Url.Release
    private fun setH5Url(lbs: RoomBoxApiConfig.RoomBoxH5Url) {
        if (!DEBUG) {
            return
        }
        h5UrlConfig = lbs
    }

    val h5Url: String @JvmName("h5UrlValue") get() = getH5Url()

    fun getH5Url(): String {
        var h5url = h5UrlConfig.value
        val verifiedHost = RoomBoxHostChecker.getVerifiedHost(h5url)
        if (verifiedHost != null) {
            h5url = verifiedHost
        }
        return h5url
    }

    // 回放问答服务
    private var playbackQuestionUrl: RoomBoxApiConfig.RoomBoxPlaybackQuestionUrl =
        RoomBoxApiConfig.RoomBoxPlaybackQuestionUrl.Release

    private fun setPlaybackQuestionUrl(pql: RoomBoxApiConfig.RoomBoxPlaybackQuestionUrl) {
        if (!DEBUG) {
            return
        }
        playbackQuestionUrl = pql
    }

    fun getPlaybackQuestionUrl(): String = playbackQuestionUrl.value


    ///网络测试
    fun getNetworkTestUrl(): String = networkTestUrl

    val networkTestUrl: String
        @JvmName("networkTestUrlValue") get() {
            // This always starts from the Release network-test URL, whatever environment is set;
            // only the host checker can change what is returned.
            val release = RoomBoxApiConfig.RoomBoxNetworkTestUrl.Release.value
            var verifiedHost = RoomBoxHostChecker.getVerifiedHost(release)
            if (verifiedHost == null) verifiedHost = release
            return verifiedHost
        }

    /// 注销账户
    val deleteAccountUrl: String @JvmName("deleteAccountUrlValue") get() = RoomBoxApiConfig.RoomBoxDeleteAccountUrl.Release.value

    /**
     * deleteAccountUrl is fixed to Release for every environment and skips the host checker.
     */
    fun getDeleteAccountUrl(): String = deleteAccountUrl

    private var practiceUrlConfig: RoomBoxApiConfig.RoomBoxPractice =
        RoomBoxApiConfig.RoomBoxPractice.Release

    val practiceUrl: String @JvmName("practiceUrlValue") get() = getPracticeUrl()

    fun getPracticeUrl(): String {
        var practiceUrl = practiceUrlConfig.value
        val verifiedHost = RoomBoxHostChecker.getVerifiedHost(practiceUrl)
        if (verifiedHost != null) {
            practiceUrl = verifiedHost
        }
        return practiceUrl
    }

    private fun setPracticeUrl(practice: RoomBoxApiConfig.RoomBoxPractice) {
        if (!DEBUG) {
            return
        }
        practiceUrlConfig = practice
    }

    /// 智能学习辅助
    private var aiUrl: RoomBoxApiConfig.RoomBoxAiUrl =
        RoomBoxApiConfig.RoomBoxAiUrl.Release

    private fun setAiUrl(aiUrl: RoomBoxApiConfig.RoomBoxAiUrl) {
        if (!DEBUG) {
            return
        }
        this.aiUrl = aiUrl
    }

    fun getAiUrl(): String = aiUrl.value

    ////是否是测试环境,true:测试环境  false:生产/线上环境
    val isTestEnv: Boolean @JvmName("isTestEnvValue") get() = envConfig != RoomBoxEnvConfig.Pro

    /**
     * Any environment other than Pro counts as a test one, Pre included; envConfig starts at Pro.
     */
    fun isTestEnv(): Boolean = isTestEnv

    //设置环境
    private var envConfig: RoomBoxEnvConfig = RoomBoxEnvConfig.Pro
    /**
     * Outside debug mode only Pro gets past the first check, so any other value returns before
     * envConfig changes. Repeating the current environment is a no-op that also skips the checker
     * reset.
     */
    fun setEnv(env: RoomBoxEnvConfig) {
        if (!DEBUG) {
            //非Debug模式下,无法设置域名
            if (env != RoomBoxEnvConfig.Pro) {
                return
            }
        }
        if (envConfig == env) {
            return
        }
        envConfig = env
        // Each setter checks DEBUG again, so the URL fields change only while debug mode is on.
        setHttpUrl(env.host)
        setImLbs(env.im)
        setWbIUrl(env.webIUrl)
        setWbUrl(env.webUrl)
        setH5Url(env.h5Url)
        setPlaybackQuestionUrl(env.playbackQuestionUrl)
        setPracticeUrl(env.practiceUrl)
        setAiUrl(env.aiUrl)
        // 切换环境了，需要重置已验证的域名 Map
        RoomBoxHostChecker.resetHostCheckMap()
    }
}
