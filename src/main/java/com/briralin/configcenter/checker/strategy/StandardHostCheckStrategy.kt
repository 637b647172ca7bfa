/*
 * Chooses a usable host for each configured service URL by probing a config's first (main) host
 * and falling back to its second (standby) host, then reports the totals. resetHostCheckMap seeds
 * mHostCheckMap with the RoomBoxConfigManager URLs as keys. setAppHostConfig parses injected JSON
 * into mConfigList, drops configs that fail validation, and links each key to the config whose
 * main host it contains. startCheckHost records results through probe callbacks, and
 * getVerifiedHost then rewrites a key URL with the chosen host. The config-related public methods
 * do nothing while domainProberOn is false, and the keys must be seeded before setAppHostConfig,
 * because validation matches main hosts against them.
 */
package com.briralin.configcenter.checker.strategy

import com.log.RoomBoxLog
import com.report.log.RoomboxReport
import com.briralin.configcenter.RoomBox
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.configcenter.checker.HostCheckStatus
import com.briralin.configcenter.checker.RoomBoxProbeConfig
import com.briralin.configcenter.configapi.RoomBoxGrayRelease
import com.briralin.gson.reflect.TypeToken
import com.briralin.tools.RoomBoxGsonUtils

/**
 * 主域探测失败时探测备域
 * 本地域名映射[RoomBoxConfigManager]中定义，当外部注入，将配置内域名替换
 */
class StandardHostCheckStrategy : BaseHostCheckStrategy() {
    /**
     * Makes autoCheckHost register its authentication callback at most once per instance.
     */
    private var mIsAutoCheckHost = false
    /**
     * Each key is a full service URL, and its value is the config whose main host occurs in that
     * URL, or null.
     */
    private val mHostCheckMap = mutableMapOf<String, RoomBoxProbeConfig?>()
    private val mConfigList = mutableListOf<RoomBoxProbeConfig>()
    /**
     * reportResults compares the size of this map with mConfigList to decide whether every probe
     * has finished.
     */
    internal val mHostCheckResultMap = mutableMapOf<RoomBoxProbeConfig, HostCheckStatus>()
    internal val mHostCheckErrorMsgList = mutableListOf<CheckErrorInfo>()

    fun init() {
        resetHostCheckMap()
    }

    fun resetHostCheckMap() {
        mHostCheckMap.clear()
        mHostCheckMap[RoomBoxConfigManager.httpUrl] = null
        mHostCheckMap[RoomBoxConfigManager.wbUrl] = null
        mHostCheckMap[RoomBoxConfigManager.imLbs] = null
        mHostCheckMap[RoomBoxConfigManager.h5Url] = null
        mHostCheckMap[RoomBoxConfigManager.networkTestUrl] = null
        mHostCheckMap[RoomBoxConfigManager.practiceUrl] = null
        // The key set has just changed, so configs are filtered again; a config whose main host
        // matches none of the new keys is removed.
        clearUnavailableConfig()
        assignRoomBoxProbeConfig()
    }

    fun getVerifiedHost(key: String): String? {
        if (!RoomBoxGrayRelease.domainProberOn) {
            return null
        }
        val config = mHostCheckMap[key]
        return config?.takeIf { config.hosts.getOrNull(0)?.host?.isNullOrBlank() == false && config.verifiedHost.isNullOrBlank() == false }
            ?.run {
                key.replace(this.hosts.getOrNull(0)!!.host!!, this.verifiedHost!!, false)
            }
    }

    fun setAppHostConfig(value: String?) {
        if (!RoomBoxGrayRelease.domainProberOn) {
            return
        }
        mConfigList.clear()
        // If parsing throws, mConfigList stays empty, but existing values in mHostCheckMap are not
        // reset to null here.
        try {
            mConfigList.addAll(
                RoomBoxGsonUtils.fromJson<List<RoomBoxProbeConfig>>(
                    value,
                    object : TypeToken<List<RoomBoxProbeConfig?>?>() {}.type
                ) as List<RoomBoxProbeConfig>
            )
        } catch (e: Exception) {
        }
        clearUnavailableConfig()
        assignRoomBoxProbeConfig()
    }

    private fun clearUnavailableConfig() {
        val iterator = mConfigList.iterator()
        while (iterator.hasNext()) {
            val config = iterator.next()
            if (config.name.isNullOrBlank() || config.prober.isNullOrBlank()) {
                iterator.remove()
            } else if (config.hosts.size <= 1) {
                iterator.remove()
            } else {
                val host = config.hosts.firstOrNull()?.host
                if (host.isNullOrBlank()) {
                    iterator.remove()
                    continue
                }
                val filterResult =
                    mHostCheckMap.filterKeys { it.contains(host) }
                if (filterResult.isEmpty()) {
                    iterator.remove()
                }
            }
        }
    }

    private fun assignRoomBoxProbeConfig() {
        mConfigList.forEach { config ->
            val host = config.hosts.getOrNull(0)?.host
            if (host.isNullOrBlank()) {
                return@forEach
            }
            // Only values are replaced, so the map's structure does not change during iteration.
            // If two configs match the same key, the later one in the list wins.
            mHostCheckMap.forEach { (key, _) ->
                if (key.contains(host)) {
                    mHostCheckMap[key] = config
                }
            }
        }
    }

    /**
     * 自动探测，以外部注入域名配置为探测目标，并把探测成功的域名遍历替换掉对应的旧域名配置
     */
    fun autoCheckHost() {
        if (mIsAutoCheckHost) {
            return
        }
        // Probing starts from the authentication callback. The flag is set right after the
        // callback is registered, not when probing ends.
        RoomBox.authentication { _, _ ->
            startCheckHost(true)
        }
        mIsAutoCheckHost = true
        RoomBoxLog.ii("automatic domain detection")
    }

    fun manualCheckHost() {
        startCheckHost(false)
        RoomBoxLog.ii("manual domain detection")
    }

    private fun startCheckHost(isAutoCheck: Boolean) {
        if (!RoomBoxGrayRelease.domainProberOn) {
            return
        }
        mHostCheckResultMap.clear()
        mHostCheckErrorMsgList.clear()
        mConfigList.forEach { config ->
            val main = config.hosts.getOrNull(0)?.host
            if (main.isNullOrBlank()) {
                return@forEach
            }
            val standby = config.hosts.getOrNull(1)?.host
            if (standby.isNullOrBlank()) {
                return@forEach
            }
            val probe = config.prober
            if (probe.isNullOrBlank()) {
                return@forEach
            }
            // The standby host is probed only after the main probe fails. On ALL_FAILED,
            // verifiedHost stays on the main host, so getVerifiedHost returns the key unchanged.
            checkHost(main, probe, {
                config.verifiedHost = main
                mHostCheckResultMap[config] = HostCheckStatus.MAIN_SUCCESS
                reportResults(isAutoCheck)
            }) { errorMsgMain ->
                mHostCheckErrorMsgList.add(CheckErrorInfo(main, errorMsgMain))
                checkHost(standby, probe, {
                    config.verifiedHost = standby
                    mHostCheckResultMap[config] = HostCheckStatus.BACKUP_SUCCESS
                    reportResults(isAutoCheck)
                }) { errorMsgStandby ->
                    config.verifiedHost = main
                    mHostCheckResultMap[config] = HostCheckStatus.ALL_FAILED
                    mHostCheckErrorMsgList.add(CheckErrorInfo(standby, errorMsgStandby))
                    reportResults(isAutoCheck)
                }
            }
        }
    }

    internal fun reportResults(isAutoCheck: Boolean) {
        // 探测完成才统计上报
        if (mHostCheckResultMap.size == mConfigList.size) {
            val total = mConfigList.size
            val mainSuccessCount = mHostCheckResultMap.filterValues { it == HostCheckStatus.MAIN_SUCCESS }.size
            val backupSuccessCount = mHostCheckResultMap.filterValues { it == HostCheckStatus.BACKUP_SUCCESS }.size
            val allFailedCount = mHostCheckResultMap.filterValues { it == HostCheckStatus.ALL_FAILED }.size
            // For example, with total 3, main 1, backup 1 and failed 1, the sum 2 is below 3,
            // giving "部分切备失败". With main 2 and backup 1, the result is "部分切备".
            val status = when {
                total == mainSuccessCount -> "主均成功"
                total == allFailedCount -> "均失败未切换"
                mainSuccessCount + backupSuccessCount < total -> "部分切备失败"
                else -> "部分切备"
            }
            // The value -1 marks the case where every config succeeded on its main host.
            val successInfo =
                if (total == mainSuccessCount && backupSuccessCount == 0) {
                    -1
                } else {
                    backupSuccessCount
                }
            RoomboxReport.report(
                "DP3001",
                mutableMapOf<String, Any>().also {
                    it["type"] = if (isAutoCheck) "启动" else "手动"
                    it["status"] = status
                    it["total"] = total
                    it["main_success_count"] = mainSuccessCount
                    it["backup_success_count"] = successInfo
                    it["both_failed_count"] = allFailedCount
                    if (mHostCheckErrorMsgList.isNotEmpty()) {
                        // A copy is sent so that the next check's clear() cannot change the
                        // reported list.
                        it["error_info_arr"] = mHostCheckErrorMsgList.toMutableList()
                    }
                }
            )
        }
    }

    /**
     * One entry is recorded for each failed probe of a host, so a config that fails on both hosts
     * adds two entries.
     */
    internal data class CheckErrorInfo(
        val domain: String,
        val msg: String,
    )
}
