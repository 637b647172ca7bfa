/*
 * Groups the authentication states whose string values RoomBoxCommerce stores in
 * LiveConstants.authStatus, a shared bundleId field, and the module names.
 */
package com.briralin.live.commerce.configcenter

class RoomBoxConfigConstants {
    enum class RoomBoxAuthStatus(val value: String) {
        UnKnown("unknown"),//未鉴权
        Valid("valid"),//验证成功
        Invalid("invalid")//验证失败
    }

    companion object{
        @JvmField
        var bundleId:String=""
    }

    enum class Module(val value: String) {
        Classroom("classroom"),//课前
        Playback("playback"),//回放
        WriteBoard("writeboard")//手写板
    }
}
