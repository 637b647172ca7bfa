/*
 * Holds SLS log credentials and project; isValid rejects the empty defaults, passing only when all
 * three fields are non-blank.
 */
package com.report.log.slslog

/**
 * @description: sls日志配置
 */
data class SlsLogConfig(
    val accessKeyId:String="",//id
    val accessKeySecret:String="",//秘钥
    val project:String="",

){
    fun isValid():Boolean{
        return accessKeyId.isNotBlank()
                        &&accessKeySecret.isNotBlank()
                        &&project.isNotBlank()
    }
}
