/*
 * Probes a fixed pair of critical API hosts and rewrites request URLs to whichever host passed the
 * probe. init must run first. It builds one config with a primary and a backup host chosen by
 * environment, seeds the URL map with the configured HTTP URL, drops configs that are incomplete
 * or match no seeded URL, then links matching URLs to their config. loginCheckHost sets the
 * config's verifiedHost through the base checkHost callbacks, and getVerifiedHost reads it for
 * each URL.
 */
package com.briralin.configcenter.checker.strategy

import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.configcenter.checker.RoomBoxProbeConfig
import com.briralin.configcenter.checker.RoomBoxProbeHostConfig

/**
 * 关键主机检测策略
 *
 * 用于检测关键主机的可用性。
 */
class CriticalHostCheckStrategy : BaseHostCheckStrategy() {

    // 关键主机检测Map，Key为检测URL，Value为探针配置
    private val mCriticalHostCheckMap = mutableMapOf<String, RoomBoxProbeConfig?>()

    // 关键检测配置列表
    private val mCriticalConfigList = mutableListOf<RoomBoxProbeConfig>()

    /**
     * This order is required because pruning reads the map keys, so the map must be reset first,
     * and assignment only sees configs that survived pruning.
     */
    fun init() {
        // 初始化关键配置列表
        initCriticalConfigList()
        // 重置主机探测Map
        resetHostCheckMap()
        // 清理无效配置
        clearUnavailableConfig()
        // 为关键主机检查的Map对象指定对应的探测配置对象
        assignRoomBoxProbeConfig()
    }

    private fun initCriticalConfigList() {
        mCriticalConfigList.clear()

        val criticalHostList = mutableListOf<RoomBoxProbeHostConfig>()
        if (RoomBoxConfigManager.isTestEnv) {
            criticalHostList.add(RoomBoxProbeHostConfig("testapi.service-one.example"))
            criticalHostList.add(RoomBoxProbeHostConfig("testapi.service-two.example"))
        } else {
            criticalHostList.add(RoomBoxProbeHostConfig("api.service-one.example"))
            criticalHostList.add(RoomBoxProbeHostConfig("api.service-two.example"))
        }

        mCriticalConfigList.add(
            RoomBoxProbeConfig(
                name = "api",
                prober = "/_sys_/connectivity",
                hosts = criticalHostList
            )
        )
    }

    private fun resetHostCheckMap() {
        mCriticalHostCheckMap.clear()
        // Only one URL is tracked, and its value stays null until a config's first host is found
        // inside it.
        mCriticalHostCheckMap[RoomBoxConfigManager.httpUrl] = null
    }

    private fun clearUnavailableConfig() {
        // 清理无效的配置
        val iterator = mCriticalConfigList.iterator()
        while (iterator.hasNext()) {
            val config = iterator.next()
            val name = config.name
            if (name.isNullOrBlank()) {
                iterator.remove()
                continue
            }

            val prober = config.prober
            if (prober.isNullOrBlank()) {
                iterator.remove()
                continue
            }

            // Configs need at least two hosts because loginCheckHost uses the second one as the
            // fallback.
            if (config.hosts.size <= 1) {
                iterator.remove()
                continue
            }

            val host = config.hosts.firstOrNull()?.host
            if (host.isNullOrBlank()) {
                iterator.remove()
                continue
            }

            // 检查地址要与关键主机配置一致
            val tempMap = mutableMapOf<String, RoomBoxProbeConfig?>()
            for (url in mCriticalHostCheckMap.keys) {
                if (url.contains(host)) tempMap[url] = mCriticalHostCheckMap[url]
            }
            if (tempMap.isEmpty()) iterator.remove()
        }
    }

    private fun assignRoomBoxProbeConfig() {
        for (config in mCriticalConfigList) {
            // 第一个高可用主机，作为主要的主机
            val host = config.hosts.getOrNull(0)?.host
            if (host.isNullOrBlank()) continue

            // 关键主机检查的url数据Map
            for (url in mCriticalHostCheckMap.keys) {
                // If several configs match the same URL, the last one in the list wins.
                if (url.contains(host)) mCriticalHostCheckMap[url] = config
            }
        }
    }

    fun getVerifiedHost(key: String): String? {
        // Returns null until a config is linked to the key and a probe has set verifiedHost.
        val config = mCriticalHostCheckMap[key] ?: return null

        val unverifiedHost = config.hosts.getOrNull(0)?.host
        if (unverifiedHost.isNullOrBlank()) return null

        val verifiedHost = config.verifiedHost
        if (verifiedHost.isNullOrBlank()) return null

        return key.replace(unverifiedHost, verifiedHost)
    }

    fun loginCheckHost() {
        // 登录检测
        for (config in mCriticalConfigList) {
            // 第一个高可用主机，作为主要的主机
            val host1 = config.hosts.getOrNull(0)?.host
            if (host1.isNullOrBlank()) continue

            // 第二个高可用主机，作为备选主机
            val host2 = config.hosts.getOrNull(1)?.host
            if (host2.isNullOrBlank()) continue

            // 探测路径
            val prober = config.prober
            if (prober.isNullOrBlank()) continue

            // Host2 is probed only when checkHost calls the second callback for host1. If host2
            // also takes that path, verifiedHost falls back to host1 rather than staying empty.
            checkHost(
                host1, prober,
                { config.verifiedHost = host1 },
                {
                    checkHost(
                        host2, prober,
                        { config.verifiedHost = host2 },
                        { config.verifiedHost = host1 }
                    )
                }
            )
        }
    }
}
