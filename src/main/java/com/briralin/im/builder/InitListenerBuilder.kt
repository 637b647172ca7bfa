package com.briralin.im.builder

/**
 * Only code in this module can create it. Each setter replaces the previous action, so the last
 * call wins.
 */
class InitListenerBuilder internal constructor(
) {
    /**
     * Every action stays null until its setter is called, so readers must handle an unset action.
     */
    internal var mMetricsAction: ((Map<String, String>) -> Unit)? = null
    internal var mLbsUrlAction: ((String) -> String)? = null
    internal var mSkyWalkingTraceIdAction: ((ByteArray) -> String)? = null
    internal var mLogAction: ((String, String) -> Unit)? = null

    /**
     * 设置获取lbs
     * @param action (String) -> String
     */
    fun lbsUrl(action: (String) -> String) {
        mLbsUrlAction = action
    }

    /**
     * 设置连接SDK 时候数据回调
     * @param action (Map<String, String>) -> Unit
     */
    fun connectMetrics(action: (Map<String, String>) -> Unit) {
        mMetricsAction = action
    }

    /**
     * 设置trace id 动态获取
     * @param action (ByteArray) -> String
     */
    fun skyWalkingTraceId(action: (ByteArray) -> String) {
        mSkyWalkingTraceIdAction = action
    }

    /**
     * 设置日志回调
     * @param action (String, String) -> Unit
     */
    fun log(action: (String, String) -> Unit) {
        mLogAction = action
    }
}
