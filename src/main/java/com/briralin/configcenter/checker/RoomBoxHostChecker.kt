/*
 * Routes host checks to two strategies that are created and initialized once, when the object is
 * first used. Configuration, automatic and manual checks go to the standard strategy, and the
 * login check goes to the critical one. Lookups ask the standard strategy first and fall back to
 * the critical one only when it returns null.
 */
package com.briralin.configcenter.checker

import com.briralin.configcenter.checker.strategy.CriticalHostCheckStrategy
import com.briralin.configcenter.checker.strategy.StandardHostCheckStrategy

/**
 *
 * @desc RoomBoxHostChecker请求域名检测
 *
 */
object RoomBoxHostChecker {

    private val mStandardHostCheckStrategy = StandardHostCheckStrategy()
    private val mCriticalHostCheckStrategy = CriticalHostCheckStrategy()

    init {
        mStandardHostCheckStrategy.init()
        mCriticalHostCheckStrategy.init()
    }

    /**
     * 重置域名检测状态
     */
    fun resetHostCheckMap() {
        mStandardHostCheckStrategy.resetHostCheckMap()
        mCriticalHostCheckStrategy.init()
    }
    /**
     * 获取验证过的host
     *
     * @param key 类型标识
     */
    fun getVerifiedHost(key: String): String? {
        var verifiedHost = mStandardHostCheckStrategy.getVerifiedHost(key)
        if (verifiedHost == null) {
            verifiedHost = mCriticalHostCheckStrategy.getVerifiedHost(key)
        }
        val host = verifiedHost?.replace("https://", "")
        if (host.isNullOrBlank()) {
            return null
        }
        return verifiedHost
    }

    /**
     * 设置APP原始配置
     *
     * @param value APP配置字符串
     */
    fun setAppHostConfig(value: String?) {
        mStandardHostCheckStrategy.setAppHostConfig(value)
    }

    /**
     * 登录时的域名检测
     */
    fun loginCheckHost() {
        mCriticalHostCheckStrategy.loginCheckHost()
    }

    /**
     * 自动检测
     */
    fun autoCheckHost() {
        mStandardHostCheckStrategy.autoCheckHost()
    }

    /**
     * 手动检测
     */
    fun manualCheckHost() {
        mStandardHostCheckStrategy.manualCheckHost()
    }
}
