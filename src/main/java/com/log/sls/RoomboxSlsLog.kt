/*
 * Builds and sends two kinds of remote log records through two lazily created log producer
 * clients, one for structured key/value logs and one for raw byte payloads. Both clients take
 * their settings from getConfig, which reads the project and credentials from RoomBoxSlsLogConfig
 * when each client is first used. pushLog merges the cached commonLog fields, the per-call
 * identity fields, the optional bizCode and the decoded baseInfo into one record. pushByteArray
 * sends its data unchanged.
 */
package com.log.sls

import android.app.Application
import android.text.TextUtils
import android.util.Base64
import android.util.Pair
import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.common.constants.RoomBoxConstants
import com.orhanobut.logger.Logger
import com.briralin.tools.RoomBoxDeviceInfoUtils
import com.briralin.tools.RoomBoxExtendUtils
import com.briralin.tools.RoomBoxSystemUtil
import com.briralin.tools.RoomBoxTimeUtils
import com.briralin.tools.RoomBoxUtils
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.HashMap
import org.json.JSONObject

/**
 * Description RoomboxSlsLog logy的封装
 */
object RoomboxSlsLog {

    private const val END_POINT = "cn-beijing.log.aliyuncs.com"
    /**
     * Used as the fallback store when getConfig is given an empty name.
     */
    private const val LOG_STORE_CUSTOM_LOG = "native-client"
    private const val LOG_STORE_IM = "skywalking"

    // 公共字段：应用版本、SDK版本、设备信息
    val commonLog: HashMap<String, String> by lazy {
        // Built once, on first access. If reading the version names throws, those keys are left
        // out, but device info is still added.
        val map = HashMap<String, String>()
        try {
            val app = RoomBoxUtils.getApp()
            map["appmeta_appver"] = RoomBoxSystemUtil.getVersionName(app)
            map["roombox_sdk_version"] = RoomBoxExtendUtils.getRoomBoxSdkVersionName()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        RoomBoxDeviceInfoUtils.getDeviceInfo(map)
        return@lazy map
    }

    /**
     * Reads the project and keys from the config singleton each time it is called, so they must be
     * set before either producer is first used.
     */
    internal fun getConfig(logStore: String): LogProducerConfig {
        val logProducerConfig = LogProducerConfig(
            RoomBoxUtils.getApp(),
            END_POINT,
            RoomBoxSlsLogConfig.getInstance().project,
            if (TextUtils.isEmpty(logStore)) LOG_STORE_CUSTOM_LOG else logStore,
            RoomBoxSlsLogConfig.getInstance().accessKeyId,
            RoomBoxSlsLogConfig.getInstance().accessKeySecret
        )
        logProducerConfig.setTopic("Android")
        logProducerConfig.setPersistent(0)
        logProducerConfig.setPersistentFilePath(RoomBoxUtils.getApp().filesDir.toString() + "/roombox-log.dat")
        logProducerConfig.setPersistentMaxFileCount(10)
        // 本地存储日志的大小限制，单位：字节
        logProducerConfig.setPersistentMaxFileSize(1024 * 1024)
        // 本地缓存日志数量限制
        logProducerConfig.setPersistentMaxLogCount(64 * 1024)
        // A batch is capped at 1 MB or 1024 logs, with a 2000 ms timeout.
        logProducerConfig.setPacketLogBytes(1024 * 1024)
        logProducerConfig.setPacketLogCount(1024)
        logProducerConfig.setPacketTimeout(2000)
        logProducerConfig.setMaxBufferLimit(64 * 1024 * 1024)
        return logProducerConfig
    }

    /**
     * Created on the first pushByteArray call and reused after that; it has its own config,
     * separate from the custom-log producer.
     */
    private val mIMLogProducer: Pair<LogProducerClient, LogProducerConfig?>? by lazy {
        return@lazy getConfig(LOG_STORE_IM).run {
            Pair.create(LogProducerClient(this), this)
        }
    }

    fun pushByteArray(
        data: ByteArray
    ) {
        try {
            // The key and value arrays are parallel: one key "sw" paired with the whole payload as
            // its value.
            val arrayOf = arrayOf("sw".toByteArray(StandardCharsets.UTF_8))
            mIMLogProducer?.first?.addLogRaw(arrayOf, arrayOf(data))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val mCustomLogProducer: Pair<LogProducerClient, LogProducerConfig?>? by lazy {
        return@lazy getConfig(LOG_STORE_CUSTOM_LOG).run {
            Pair.create(LogProducerClient(this), this)
        }
    }

    /**
     * The default arguments are read from RoomBoxConstants on every call, so they reflect the
     * current session values.
     */
    fun pushLog(
        key: String = "msg",
        message: String,
        level: Level = Level.INFO,
        cid: String = RoomBoxConstants.cid.toString(),
        uid: String = RoomBoxConstants.uid.toString(),
        sid: String = RoomBoxConstants.organizationId,
        role: String = RoomBoxConstants.userRole.toString(),
        cType: String = RoomBoxConstants.classType.toString()
    ) {
        val log = Log()
        // Fields are written in order, so later entries overwrite earlier ones with the same key.
        log.content.putAll(commonLog)
        log.content["level"] = level.name
        log.content["roombox_cid"] = cid
        log.content["roombox_uid"] = uid
        log.content["roombox_sid"] = sid
        log.content["roombox_role"] = role
        log.content["roombox_class_type"] = cType
        log.content["date"] = RoomBoxTimeUtils.dateFormat(Date(), "yyyy-MM-dd HH:mm:ss.SSS")
        if (!TextUtils.isEmpty(RoomBoxConstants.bizCode)) {
            log.content["bizCode"] = RoomBoxConstants.bizCode
        }
        if (!TextUtils.isEmpty(RoomBoxConstants.baseInfo)) {
            // Decoded baseInfo entries can replace fields set above, such as "level" or "date".
            log.content.putAll(parseBaseInfo(RoomBoxConstants.baseInfo!!))
        }
        // Written last, so the message wins over any field with the same key; for example, key
        // "level" replaces the level name.
        log.content[key] = message
        mCustomLogProducer?.first?.addLog(log)
        // Echoes the record to the local logger whether or not a producer exists.
        Logger.d(log.content)
    }

    private fun parseBaseInfo(baseInfo: String): Map<String, String> {
        if (TextUtils.isEmpty(baseInfo)) return mutableMapOf()
        val result = String(
            Base64.decode(baseInfo, Base64.DEFAULT),
            StandardCharsets.UTF_8
        )
        val map = mutableMapOf<String, String>()
        try {
            val jsonObject = JSONObject(result)
            // optString turns non-string values into text and empty values are dropped, so
            // {"a":1,"b":""} becomes {a="1"}. If parsing fails partway, entries already added are
            // kept.
            jsonObject.keys().forEach { key ->
                val value = jsonObject.optString(key)
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    map[key] = value
                }
            }
        } catch (e: Exception) {
            Logger.e("RoomboxSlsLog parseBaseInfo error ${e.message}")
        }
        return map
    }

    /**
     * The enum name is stored as the record's "level" field.
     */
    enum class Level { INFO, DEBUG, ERROR }
}
