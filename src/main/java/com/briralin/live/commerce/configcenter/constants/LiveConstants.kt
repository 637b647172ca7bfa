/*
 * Keeps session, identity, auth and stream settings in mutable fields of one shared object,
 * starting from empty or default values until some code assigns them.
 */
package com.briralin.live.commerce.configcenter.constants

object LiveConstants {
    var roleId = ""
    var appId = ""
    var uid = ""
    var cid = ""
    var mainCid = ""
    var secretKey = ""
    var authStatus = "unknown"
    var baseInfo: String? = null
    var baseAuth = ""
    var organizationId = "0"
    var userRole = 3
    var token = ""
    var bizCode: String? = null
    var cusData: String? = null
    var classType = 0//0标准、1一对一、2直播
    var liveStreamPullUrl: String = ""
    var liveStreamPushUrl: String = ""
}
