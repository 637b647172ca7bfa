/*
 * Creates and caches at most one RTC engine per RoomBoxRtcEngineMode by loading an implementation
 * class by name, so a backend works only if its class is on the classpath. createRtcEngine is
 * synchronized: it returns a cached instance if one exists. Otherwise it looks up the mode's
 * class, invokes its Context constructor, caches the instance and calls initEngine with the key.
 * release only empties the cache and does not call destroy or release on the engines.
 */
package com.briralin.compose.rtc

import android.content.Context
import android.util.Log
import android.util.SparseArray

import java.util.Locale

object RoomBoxRtcEngineFactory {
    /**
     * Agora RTC引擎插件包路径（作为插件的一部分）
     */
    private const val RTC_AGORA_ENGINE = "com.briralin.rtc.agora.RoomBoxAgoraRtcEngine"

    /**
     * XDF RTC引擎插件包路径（作为插件的一部分）
     */
    private const val RTC_XDF_ENGINE = "com.briralin.rtc.xdf.RoomBoxRtcEngine"

    /**
     * CydeLix RTC引擎插件包路径（作为插件的一部分）
     */
    private const val RTC_CYDELIX_ENGINE = "com.briralin.rtc.cydelix.RoomBoxCydeLixRtcEngine"

    /**
     * 缓存
     */
    private val mRtcEngineCache = SparseArray<IRoomBoxRtcEngine>()

    /**
     * 创建RTC引擎
     *
     * @param mode 哪种RTC引擎
     * @param context 用于构造引擎实例
     * @param key 传给initEngine的key
     * @return 引擎实例，未找到时为null
     */
    @Synchronized
    fun createRtcEngine(
        mode: RoomBoxRtcEngineMode,
        context: Context,
        key: String
    ): IRoomBoxRtcEngine? {
        // A cache hit returns the earlier instance without calling initEngine again, so a
        // different key passed on a later call has no effect until release clears the cache.
        if (null != mRtcEngineCache[mode.value]) {
            return mRtcEngineCache[mode.value]
        }
        var rtcEngine: IRoomBoxRtcEngine? = null
        try {
            when (mode) {
                RoomBoxRtcEngineMode.AGORA_RTC_ENGINE -> {
                    val agoraLibrary =
                        Class.forName(RTC_AGORA_ENGINE)
                            .getConstructor(Context::class.java).newInstance(context)
                    rtcEngine = agoraLibrary as IRoomBoxRtcEngine
                    mRtcEngineCache.put(mode.value, rtcEngine)
                }
                RoomBoxRtcEngineMode.ROOM_BOX_RTC_ENGINE -> {
                    val xdfLibrary =
                        Class.forName(RTC_XDF_ENGINE)
                            .getConstructor(Context::class.java).newInstance(context)
                    rtcEngine = xdfLibrary as IRoomBoxRtcEngine
                    mRtcEngineCache.put(mode.value, rtcEngine)
                }
                // QUAN_SHI_RTC_ENGINE is the mode that loads the CydeLix class.
                RoomBoxRtcEngineMode.QUAN_SHI_RTC_ENGINE -> {
                    val cydeLixLibrary =
                        Class.forName(RTC_CYDELIX_ENGINE)
                            .getConstructor(Context::class.java).newInstance(context)
                    rtcEngine = cydeLixLibrary as IRoomBoxRtcEngine
                    mRtcEngineCache.put(mode.value, rtcEngine)
                }
            }

            rtcEngine?.let {
                it.initEngine(key)
            }
        } catch (exception: Exception) {
            // A missing class, a missing Context constructor or a failed cast lands here before
            // rtcEngine is assigned, a failing initEngine after it. Either way nothing stays
            // cached and the call returns null.
            mRtcEngineCache.remove(mode.value)
            rtcEngine = null
            // The message names the mode in lowercase, for example agora_rtc_engine for
            // AGORA_RTC_ENGINE.
            Log.e(
                "RoomBoxRtcEngineFactory", "not found rtc engine " + mode.name.lowercase(
                    Locale.getDefault()
                )
            )
        }
        return rtcEngine
    }

    /**
     * After clearing, the next createRtcEngine for any mode builds and initializes a fresh
     * instance; engines handed out earlier are not destroyed here.
     */
    fun release() {
        mRtcEngineCache.clear()
    }
}
