/*
 * A single shared holder whose four strings stay empty until some caller assigns them.
 */
package com.briralin.configcenter.configapi.model

/**
 * 播放鉴权信息类
 * */
object RoomBoxPlayerAuthInfo {
    var appId = ""
    var appSecret = ""
    var vodAddr = ""
    var domainList = ""
}
