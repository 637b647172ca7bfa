/*
 * Builds analytics log records and sends them, routing each event id to a named store and adding
 * app, device and session fields to every record. The enter, exit and setBaseParams calls update
 * shared state that report reads at call time: currentState and two parameter maps. A room must
 * therefore be entered before reporting if its fields are to appear. report looks up the store,
 * fills a Log through addCommonParams (fixed fields, device info, state params, placeholders,
 * extra, then normalization) and hands the record to SLSLog. Unregistered ids are dropped, or
 * throw when debug is on.
 */
package com.report.log

import android.text.TextUtils
import com.aliyun.sls.android.producer.Log
import com.orhanobut.logger.Logger
import com.report.log.data.BaseSlsInfo
import com.report.log.data.LiveSlsInfo
import com.report.log.data.PlaybackSlsInfo
import com.report.log.slslog.SLSLog
import com.briralin.tools.RoomBoxDeviceInfoUtils
import com.briralin.tools.RoomBoxGsonUtils
import com.briralin.tools.RoomBoxSystemUtil
import com.briralin.tools.RoomBoxUtils
import kotlin.jvm.JvmStatic

object RoomboxReport {

    /**
     * When true, report throws on unregistered event ids and prints each record through Logger.
     */
    private var isDebug = false

    /**
     * Literal string written in place of empty or absent values, so records carry the same keys
     * with a visible placeholder.
     */
    private const val NULL = "null"

    private const val IN_LIVE_STATE = 1
    private const val IN_PLAYBACK_STATE = 2
    private const val IN_COMMERCE_STATE = 3

    /**
     * 0-未进课 1-进入直播房间 2-进入回放房间 3-进入好物上播房间
     */
    private const val OTHER_STATE = 0
    /**
     * Selects which parameter map addStateParams merges; it is changed only through updateState,
     * by the enter, exit and setBaseParams calls.
     */
    private var currentState = OTHER_STATE

    /**
     * Room-level fields, replaced by each enter call and emptied by each exit call; live, playback
     * and commerce rooms all share this one map.
     */
    private val commonParams = mutableMapOf<String, String?>()
    /**
     * Fields set by setBaseParams, merged only while no room is active.
     */
    private val baseCommonParams = mutableMapOf<String, String?>()

    /**
     * Maps each event id to a store name. report drops any id absent here, so new events must be
     * registered here or through addRelation. Several ids share a store; for example, LG3101 and
     * CL3001 both go to data-statistics.
     */
    private val EVENT_ID_STORE_RELATION_MAP = mutableMapOf<String, String>()

    init {
        EVENT_ID_STORE_RELATION_MAP["RB1000"] = "user-detail-log"
        EVENT_ID_STORE_RELATION_MAP["MC1000"] = "data-platform"
        EVENT_ID_STORE_RELATION_MAP["EC1000"] = "data-platform"
        EVENT_ID_STORE_RELATION_MAP["LG1000"] = "data-platform"
        EVENT_ID_STORE_RELATION_MAP["HB1001"] = "data-platform"
        EVENT_ID_STORE_RELATION_MAP["AD1000"] = "data-platform"

        EVENT_ID_STORE_RELATION_MAP["LG3101"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["LG3102"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["CL3001"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["CL3101"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["CL3201"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["CL3202"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["CL3204"] = "data-statistics"

        EVENT_ID_STORE_RELATION_MAP["AC3001"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["AC3002"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["AC3003"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["AC3101"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["AC3201"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["AC3202"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["AC3401"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["AC3402"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["AC3403"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["AC3404"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["AC3405"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["AC3406"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["AC3407"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["AC3408"] = "data-statistics"

        EVENT_ID_STORE_RELATION_MAP["BC3001"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["BC3002"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["BC3003"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["BC3004"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["BC3005"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["BC3006"] = "data-statistics"

        EVENT_ID_STORE_RELATION_MAP["BC3102"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["BC3103"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["BC3104"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["BC3106"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["BC3107"] = "data-statistics"

        EVENT_ID_STORE_RELATION_MAP["BC3202"] = "data-statistics"

        EVENT_ID_STORE_RELATION_MAP["RS3001"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["RS3003"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["RS3004"] = "data-statistics"

        EVENT_ID_STORE_RELATION_MAP["RS3101"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["RS3104"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["RS3105"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["RS3107"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["RS3108"] = "data-statistics"

        EVENT_ID_STORE_RELATION_MAP["RS3116"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["RS3117"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["RS3118"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["RS3119"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["RS3120"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["RS3123"] = "data-statistics"

        EVENT_ID_STORE_RELATION_MAP["RC3001"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["ST3001"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["ST3002"] = "data-statistics"

        EVENT_ID_STORE_RELATION_MAP["LV3007"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["LV3008"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["LV3009"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["LV3010"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["LV3011"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["LV3208"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["LV3209"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["LV3101"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["LV3201"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["LV3202"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["LV3204"] = "data-statistics"

        EVENT_ID_STORE_RELATION_MAP["IM3001"] = "data-statistics"
        EVENT_ID_STORE_RELATION_MAP["DP3001"] = "data-statistics"

        EVENT_ID_STORE_RELATION_MAP["CR3001"]="data-statistics"
        EVENT_ID_STORE_RELATION_MAP["CR3002"]="data-statistics"

        EVENT_ID_STORE_RELATION_MAP["AD1099"] = "native-client"
    }

    @JvmStatic
    fun report(
        eventId: String,
        eventParams: Map<String, Any>,
        extra: Map<String, String>? = null
    ) {
        // Example: "AD1099" yields "native-client", while an unknown id such as "XX0000" yields
        // null. TextUtils.isEmpty treats null as empty, so that event is not sent.
        val storeName = EVENT_ID_STORE_RELATION_MAP[eventId]
        if (TextUtils.isEmpty(storeName)) {
            if (isDebug) {
                throw Exception("事件：${eventId}没有注册在EVENT_ID_STORE_RELATION_MAP中，查询不到对应的存储仓库")
            }
            return
        }
        // formatValue runs inside addCommonParams, before event_id and event_param are added, so
        // these two keys are never replaced with the placeholder.
        val map = Log()
        addCommonParams(map, extra)
        map.putContent("event_id", eventId)

        // eventParams is serialized as one JSON string under event_param; if the result is empty,
        // the key is left out instead of getting the placeholder.
        val json = RoomBoxGsonUtils.toJson(eventParams)
        if (!TextUtils.isEmpty(json)) {
            map.putContent("event_param", json)
        }
        SLSLog.getInstance().addLog(map, 1, storeName)
        // Debug output happens after the record has been handed to SLSLog.
        if (isDebug) {
            Logger.d(map.content)
        }
    }

    /**
     * State params and then extra are merged with putAll, so on a shared key extra wins over state
     * params, and state params win over anything added before them.
     */
    private fun addCommonParams(map: Log, extra: Map<String, String>?) {
        map.putContent("source", "Android")
        map.putContent("appmeta_appver", RoomBoxSystemUtil.getVersionName(RoomBoxUtils.getApp()))
        map.putContent("roombox_sdk_version", RoomBoxSystemUtil.getSdkVersion())
        map.putContent("time_stamp", System.currentTimeMillis().toString())
        //添加设备信息
        RoomBoxDeviceInfoUtils.getDeviceInfo(map.content)
        //添加其他状态参数
        addStateParams(map)
        //会话期单独添加参数
        if (!extra.isNullOrEmpty()) {
            // This runs after supplementParams, so extra can replace a "null" placeholder; for
            // example, an extra roombox_sid overrides the filled-in value.
            map.getContent().putAll(extra)
        }
        // Must stay last so that empty values from any source, including extra, become the
        // placeholder.
        formatValue(map)
    }

    private fun formatValue(map: Log) {
        val contentParams = map.getContent()
        for ((key, value) in contentParams) {
            var newValue = value
            // TextUtils.isEmpty treats both null and "" as empty, so a key mapped to "" is
            // rewritten to "null".
            if (TextUtils.isEmpty(value)) {
                newValue = NULL
            }
            map.putContent(key, newValue)
        }
    }

    /**
     * 判断当前处在那个信令状态，然后添加对应的公共参数
     */
    private fun addStateParams(map: Log) {
        // All three room states read the same commonParams, so inside a room the base fields are
        // not merged at all; only OTHER_STATE uses baseCommonParams.
        val stateParams = when (currentState) {
            IN_LIVE_STATE -> commonParams
            IN_PLAYBACK_STATE -> commonParams
            IN_COMMERCE_STATE -> commonParams
            else -> baseCommonParams
        }
        map.getContent().putAll(stateParams)
        // Runs after the merge so that placeholders fill only the keys the state params did not
        // supply.
        supplementParams(map)
    }

    private fun supplementParams(map: Log) {
        // Ensures this fixed set of keys appears on every record, even before any base or room
        // params were set.
        if (!map.content.containsKey("roombox_uid")) {
            map.putContent("roombox_uid", NULL)
        }
        if (!map.content.containsKey("roombox_role")) {
            map.putContent("roombox_role", NULL)
        }
        if (!map.content.containsKey("roombox_cid")) {
            map.putContent("roombox_cid", NULL)
        }
        if (!map.content.containsKey("roombox_main_cid")) {
            map.putContent("roombox_main_cid", NULL)
        }
        if (!map.content.containsKey("roombox_class_type")) {
            map.putContent("roombox_class_type", NULL)
        }
        if (!map.content.containsKey("roombox_sid")) {
            map.putContent("roombox_sid", NULL)
        }
        if (!map.content.containsKey("video_sdk")) {
            map.putContent("video_sdk", NULL)
        }
        if (!map.content.containsKey("offline")) {
            map.putContent("offline", NULL)
        }
        if (!map.content.containsKey("roomboxSubOrgId")) {
            map.putContent("roomboxSubOrgId", NULL)
        }
    }

    /**
     * 根据事件进行状态位变更
     */
    private fun updateState(state: Int) {
        currentState = state
    }

    /**
     * 设置基础信息
     */
    @JvmStatic
    fun setBaseParams(info: BaseSlsInfo) {
        // Also forces OTHER_STATE. Calling this while in a room switches reports to base fields,
        // although commonParams keeps its contents until an exit or enter call.
        baseCommonParams.clear()
        baseCommonParams.putAll(info.toMap())
        updateState(OTHER_STATE)
    }

    /**
     * 进入直播间后添加公共参数
     */
    @JvmStatic
    fun enterLive(info: LiveSlsInfo) {
        // Clearing first keeps fields from a previous room out of this one; entering a room
        // replaces the previous state without needing an exit.
        commonParams.clear()
        commonParams.putAll(info.toMap())
        updateState(IN_LIVE_STATE)
    }

    /**
     * 退出课程恢复状态
     */
    @JvmStatic
    fun exitLive() {
        // Each exit call clears commonParams and returns to OTHER_STATE whichever room was
        // entered; for example, exitPlayback after enterLive also ends the live fields.
        commonParams.clear()
        updateState(OTHER_STATE)
    }

    /**
     * 进入回放房间后添加公共参数
     */
    @JvmStatic
    fun enterPlayback(info: PlaybackSlsInfo) {
        commonParams.clear()
        commonParams.putAll(info.toMap())
        updateState(IN_PLAYBACK_STATE)
    }

    /**
     * 退出回放房间恢复状态
     */
    @JvmStatic
    fun exitPlayback() {
        commonParams.clear()
        updateState(OTHER_STATE)
    }

    /**
     * 进入好物上播房间后添加公共参数
     */
    @JvmStatic
    fun enterCommerce(info: LiveSlsInfo) {
        // Takes LiveSlsInfo like enterLive; only the state value differs, and both fill the same
        // map.
        commonParams.clear()
        commonParams.putAll(info.toMap())
        updateState(IN_COMMERCE_STATE)
    }

    /**
     * 退出好物上播房间恢复状态
     */
    @JvmStatic
    fun exitCommerce() {
        commonParams.clear()
        updateState(OTHER_STATE)
    }

    /**
     * 是否启动log
     */
    @JvmStatic
    fun setDebugable(isDebug: Boolean) {
        // Takes effect on the next report call.
        this.isDebug = isDebug
    }

    /**
     * 添加事件 ID 与目标 store 名称的 map
     */
    @JvmStatic
    fun addRelation(relation: Map<String, String>) {
        // putAll overwrites existing ids, so this can both register new events and move an
        // existing one to another store.
        EVENT_ID_STORE_RELATION_MAP.putAll(relation)
    }

    /**
     * Gives Java callers a two-argument form, since the default value of extra is not visible from
     * Java; it forwards null, which skips the extra merge.
     */
    @JvmStatic
    fun report(eventId: String, eventParams: Map<String, Any>) {
        report(eventId, eventParams, null)
    }
}
