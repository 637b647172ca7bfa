/*
 * Turns the two config responses into process state. parseConfigAndSave converts the untyped
 * payload to RoomBoxConfigBean and decrypts its params with the key stored under auth_secretKey.
 * It then sets the organization and RTC ids in RoomBoxConstants and saves the raw response.
 * setRoomBoxGrayRelease decrypts a string payload into switch items and copies each enabled
 * switch's values into RoomBoxGrayRelease. Both methods need that key to be stored before they
 * run, and most failures are logged and leave earlier values in place.
 */
package com.briralin.configcenter.configapi

import android.text.TextUtils
import android.util.Log
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.orhanobut.logger.Logger
import com.briralin.live.commerce.configcenter.net.RoomBoxBaseResultData
import com.briralin.configcenter.configapi.model.RoomBoxConfigBean
import com.briralin.configcenter.configapi.model.RoomBoxConfigParam
import com.briralin.configcenter.configapi.model.RoomBoxSwitchesBoardBean
import com.briralin.gson.reflect.TypeToken
import com.briralin.tools.RoomBoxAESUtil
import com.briralin.tools.RoomBoxGsonUtils
import com.briralin.tools.RoomBoxSPUtils
import kotlin.jvm.JvmStatic

/**
 * 解析配置项
 */
class RoomBoxConfigParser {
    companion object {
        /**
         * 解析并且保存
         */
        @JvmStatic
        fun parseConfigAndSave(data: RoomBoxBaseResultData<Any>) {
            // Any code other than 200 leaves the constants and the saved config unchanged.
            if (data.code != 200) return
            val baseDes : RoomBoxConfigBean?
            try {
                val json = data.data
                // data.data has no fixed type, so it is written back to JSON and read again as
                // RoomBoxConfigBean; a mismatch is logged and ends the call.
                baseDes = RoomBoxGsonUtils.fromJson(RoomBoxGsonUtils.toJson(json), RoomBoxConfigBean::class.java)
            } catch (e: Exception) {
                Logger.e(Log.getStackTraceString(e))
                return
            }
            if (baseDes == null) { return }

            // Only status 0 is processed; any other status saves nothing.
            if (baseDes.status == 0) {
                val params = try {
                    // If decryption fails, the method returns before any write, so the previous
                    // organization id, RTC ids and saved config remain.
                    RoomBoxAESUtil.decrypt(baseDes.params, RoomBoxSPUtils.get("auth_secretKey",""))
                } catch (e: Exception) {
                    Logger.e(Log.getStackTraceString(e))
                    return
                }
                // Parse errors from here on, including those for board values, are not caught in
                // this method and reach the caller.
                val configParam = RoomBoxGsonUtils.fromJson(params, RoomBoxConfigParam::class.java)
                // TextUtils.isEmpty is true for null too, so null or empty becomes "0" and the
                // non-null assertion runs only on a non-empty value.
                RoomBoxConstants.organizationId = if (TextUtils.isEmpty(configParam.organizationId)) "0" else configParam.organizationId!!
                val boards: List<RoomBoxConfigParam.BoardParam>? = configParam.boards
                if (boards != null) {
                    for (item in boards) {
                        // Boards without a value are skipped, and one with a null key is skipped
                        // at the when.
                        if(item.value == null){continue}
                        val map: Map<String, Any?> =
                            RoomBoxGsonUtils.fromJson(item.value, object : TypeToken<Map<String, Any>>() {}.type)
                        // Only live_sdk_appid is handled; boards with other keys are parsed and
                        // ignored. For example, {"agora_id":"a1"} sets agoraId to "a1" and the
                        // other two ids to empty.
                        when (item.key ?: continue) {
                            "live_sdk_appid" -> {
                                // A missing id key gives an empty id.
                                RoomBoxConstants.agoraId = map["agora_id"]?.toString() ?: ""
                                RoomBoxConstants.xdfRtcId = map["xdf_id"]?.toString() ?: ""
                                RoomBoxConstants.cydelixRtcId = map["tang_id"]?.toString() ?: ""
                            }
                        }
                    }
                }
                // Saves the whole response with params still encrypted, and only after a
                // successful decrypt and board pass.
                RoomBoxSPUtils.saveObject("roomBoxConfig2",data)

            }
        }

        @JvmStatic
        fun setRoomBoxGrayRelease(data: RoomBoxBaseResultData<Any>) {
            // A payload that is not a String gives null here, and the cast on the next line then
            // throws into the catch, so no switch is applied.
            val param = data.data as? String
            try {
                val bean = RoomBoxGsonUtils.fromJson(RoomBoxAESUtil.decrypt(param as String, RoomBoxSPUtils.get("auth_secretKey","")), RoomBoxSwitchesBoardBean::class.java)
                // Switches are applied in order, and an exception stops the loop while keeping the
                // fields already set.
                bean.switchs?.forEach { swItem ->
                    if (swItem.status == true) {
                        if (!TextUtils.isEmpty(swItem.value)) {
                            // The Double casts below expect numbers in this map to come back as
                            // Double.
                            val valuesMap = RoomBoxGsonUtils.fromJson(swItem.value, mutableMapOf<String, Any>().javaClass)
                            valuesMap?.let {
                                // A null key skips only this switch, and unknown keys change
                                // nothing.
                                when (swItem.key ?: return@forEach) {
                                    "barrage_def" -> {
                                        // A missing switch entry gives false, while a non-Boolean
                                        // value throws a cast error that ends the loop.
                                        RoomBoxGrayRelease.barrageDef = it["switch"] as Boolean? ?: false
                                    }
                                    "badge_animate" -> {
                                        RoomBoxGrayRelease.badgeAnimate = it["switch"] as Boolean? ?: false
                                    }
                                    "intellisense" -> {
                                        RoomBoxGrayRelease.enableIntellisense = it["switch"] as Boolean? ?: false
                                    }
                                    "audio_scenario" -> {
                                        // toInt drops the fraction, so 2.7 becomes 2; a missing
                                        // type sets null.
                                        RoomBoxGrayRelease.audioScenario = (it["type"] as Double?)?.toInt()
                                    }
                                    "chat_hotword" -> {
                                        // A missing delay_hidden_time sets null and clears any
                                        // earlier delay.
                                        RoomBoxGrayRelease.delayHiddenTime = (it["delay_hidden_time"] as Double?)?.toLong()
                                    }
                                    "chat_layout" -> {
                                        RoomBoxGrayRelease.chatLayout = it["switch"] as Boolean? ?: false
                                    }
                                    "wall_animation_status" -> {
                                        RoomBoxGrayRelease.wallAnimationStatus = it["switch"] as Boolean? ?: false
                                        RoomBoxLog.ii("wall animation state:${RoomBoxGrayRelease.wallAnimationStatus}")
                                    }
                                    "chat_notice" -> {
                                        RoomBoxGrayRelease.chatNotice = it["switch"] as Boolean? ?: false
                                    }
                                    "emoji" -> {
                                        // Copying the entries into a new map keeps the stored
                                        // switches apart from the parsed map.
                                        val mutableMap: MutableMap<String, Any> = mutableMapOf<String, Any>().apply{putAll(it)}
                                        RoomBoxGrayRelease.emojiSwitches = mutableMap
                                    }
                                    "report_av" -> {
                                        // Both report flags are set together, and a missing key
                                        // turns that flag off.
                                        RoomBoxGrayRelease.enableAgoraReport = it["agora"] as Boolean? ?: false
                                        RoomBoxGrayRelease.enableCydelixReport =
                                            it["cydelix"] as Boolean? ?: false
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.e(Log.getStackTraceString(e))
            }
            RoomBoxGrayRelease
        }
    }
}
