/*
 * Stores one SlsLogConfig per log type in a shared map: adding a type again replaces its config,
 * and a type never added returns null.
 */
package com.report.log.slslog

/**
 * @description: log链接sls配置管理
 */
object SlsLogConfigManager {
    private val mConfigMap = mutableMapOf<SlsLogType,SlsLogConfig>()

    fun addSlsLogConfig(type: SlsLogType,config:SlsLogConfig){
        mConfigMap[type]=config
    }

    fun getSlsLogConfig(type:SlsLogType):SlsLogConfig?{
        return mConfigMap[type]
    }

    enum class SlsLogType{
        GoldenEye,
        RoomBoxLog
    }
}
