/*
 * Tracks whether the AI notes feature is available and whether the user has it on, and loads the
 * AI data from the config's data URL. Availability comes from the page config and is off for the
 * RECORD business type. The user switch changes only after the server accepts openAi. Setting the
 * listener or the business type reruns onOpenAi, which reports the state and may start
 * parseAiConfig. mParseStatus keeps loads from running in parallel or repeating; after ERROR a
 * later call can retry.
 */
package com.briralin.playback.helper

import android.net.Uri
import com.log.RoomBoxLog
import com.report.log.RoomboxReport
import com.briralin.baselibrary.net.RoomBoxBaseObserver
import com.briralin.playback.RoomBoxPlayback
import com.briralin.playback.http.RoomBoxPlayerRepository
import com.briralin.playback.model.AINotePageConfig
import com.briralin.playback.model.RoomBoxAiConfig
import com.briralin.playback.model.RoomboxBizType

/**
 *Desc:Ai功能帮助类
 */
class RoomBoxPlaybackAiHelper(private val aiNotePageConfig: AINotePageConfig?) {

    /**
     * The status moves from IDLE to LOADING, then to SUCCESS or ERROR.
     */
    enum class ParseStatus {
        IDLE,   //未开始
        LOADING,    //解析中
        ERROR,  //解析错误
        SUCCESS //解析成功
    }

    /**
     * Without a config this is false.
     */
    private var mIsAiOpenByUser: Boolean = aiNotePageConfig?.userEnabled ?: false //用户是否开启Ai功能，默认使用服务端控制
    private var mParseStatus: ParseStatus = ParseStatus.IDLE    //解析状态
    private var mBizType: RoomboxBizType = RoomboxBizType.PLAYBACK
    private var mAiResultListener: IAiResultListener? = null    //Ai结果回调
    //设置Ai接口使用的用户token
    init {
        // Each new helper overwrites this static token on RoomBoxPlayback, and a missing config or
        // token resets it.
        RoomBoxPlayback.mAiToken = aiNotePageConfig?.userToken ?: ""
    }
    fun setPlayerBizType(bizType: RoomboxBizType){
        this.mBizType = bizType
        // Reports with isUserTrigger false, so for RECORD the listener is told AI is closed.
        onOpenAi(false)
    }

    fun getParseState() : ParseStatus {
       return mParseStatus
    }

    fun setAiListener(listener: IAiResultListener?) {
        this.mAiResultListener = listener
        onOpenAi(false)
    }

    //用户是否开启Ai功能
    fun isAiOpenByUser(): Boolean {
        return isAiAvailable() && mIsAiOpenByUser
    }

    //是否支持Ai功能
    fun isAiAvailable(): Boolean {
        if(mBizType == RoomboxBizType.RECORD)
            return false
        return aiNotePageConfig?.pageEnabled ?: false
    }

    //用户操作开启Ai事件
    fun openAi(isOpen: Boolean) {
        RoomBoxPlayerRepository.enableAi(isOpen, object : RoomBoxBaseObserver<Any>() {
            override fun onSuccess(data: Any) {
                // The local switch changes only on success; on failure it keeps its old value and
                // the failure is only logged.
                mIsAiOpenByUser = isOpen
                onOpenAi(true)
                //上报Ai功能开关点击事件
                val clickEventMap = HashMap<String, String>()
                clickEventMap["click"] = "AI功能开关"
                clickEventMap["type"] = if (mIsAiOpenByUser) "开启" else "关闭"
                RoomboxReport.report(
                    "AC3401",
                    clickEventMap
                )
                RoomBoxLog.ii("${if (isOpen) "AI开启成功" else "AI关闭成功"}")
            }

            override fun onFailure(e: Throwable, errorMsg: String) {
                RoomBoxLog.ii("${if (isOpen) "AI开启失败(${e.message})" else "AI关闭失败(${e.message})"}")
            }
        })
    }

    /**
     * 处理用户触发开启Ai事件
     */
    private fun onOpenAi(isUserTrigger: Boolean) {
        val isAiOpenByUser = isAiOpenByUser()
        if (isAiOpenByUser) {
            // When the metadata status isn't SUCCESS (2), the status is set to SUCCESS without
            // loading, so later parseAiConfig calls stop at the status check.
            if (aiNotePageConfig != null && aiNotePageConfig.metaStatus == MetaStatus.SUCCESS.state) {
                parseAiConfig(isUserTrigger)
            } else {
                mParseStatus = ParseStatus.SUCCESS
            }
        }
        // This runs whether or not AI is open, so the listener also hears when it closes.
        mAiResultListener?.onAiOpen(isAiOpenByUser,isUserTrigger)
    }

    //获取当前字幕文件URL
    fun getSubtitleUrl(): String? {
        return aiNotePageConfig?.subtitleUrl
    }

    //当前字幕文件是否为ass或ssa格式
    fun isSubtitleAssOrSsa(): Boolean {
        // For a URL whose path is /sub/a.ASS followed by a query, the path ends in ASS, which
        // matches regardless of case. If the path has no dot, lastIndexOf gives -1 and the whole
        // path is compared.
        val path = Uri.parse(getSubtitleUrl() ?: return false).path ?: return false
        val fileType = path.substring(path.lastIndexOf(".") + 1)
        return fileType.equals("ass", true) || fileType.equals("ssa", true)
    }

    //刷新AI配置
    fun checkAiConfig() {
        // The user switch is not checked here, so the data loads even when AI is off.
        parseAiConfig(false)
    }

    private fun parseAiConfig(isUserTrigger: Boolean) {
        val metaUrl = aiNotePageConfig?.dataUrl
        if (metaUrl.isNullOrBlank()) return
        // This blocks a second request while one is in flight, and any reload after success.
        if (mParseStatus == ParseStatus.LOADING || mParseStatus == ParseStatus.SUCCESS) return
        mParseStatus = ParseStatus.LOADING
        mAiResultListener?.onStart()
        RoomBoxPlayerRepository.parseAiConfig(metaUrl, object : RoomBoxBaseObserver<RoomBoxAiConfig>() {
            override fun onSuccess(data: RoomBoxAiConfig) {
                mParseStatus = ParseStatus.SUCCESS
                mAiResultListener?.onSuccess(data, isUserTrigger)
                RoomBoxLog.ii("解析AI数据成功")
            }

            override fun onFailure(e: Throwable, errorMsg: String) {
                // ERROR lets a later call to checkAiConfig or onOpenAi retry.
                mParseStatus = ParseStatus.ERROR
                mAiResultListener?.onFailure(errorMsg, isUserTrigger)
                RoomBoxLog.ii("解析AI数据失败(${e.message})")
            }
        })
    }


    interface IAiResultListener {

        fun onStart()

        /**
         * 是否允许使用Ai功能
         */
        fun onAiOpen(isOpen: Boolean, isUserTrigger: Boolean)

        /**
         *获取Ai数据成功
         */
        fun onSuccess(model: RoomBoxAiConfig, isUserTrigger: Boolean)

        /**
         * 获取Ai数据失败
         */
        fun onFailure(errorMsg: String, isUserTrigger: Boolean)

    }

    /**
     * state is compared with the integer metaStatus in the page config.
     */
    enum class MetaStatus(val state: Int) {
        UNKNOWN(0),
        IN_PROCESS(1),
        SUCCESS(2),
        Failure(3)
    }


}
