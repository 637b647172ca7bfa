/*
 * Groups the module names and the auth states as enums that each carry a lowercase string value,
 * next to one process-wide mutable bundle ID.
 */
package com.briralin.configcenter

class RoomBoxConfigConstants {
    enum class Module(val value: String) {
        ///直播教室
        Classroom("classroom"),

        ///回放
        Playback("playback"),

        ///手写板
        WriteBoard("writeboard")
    }

    enum class RoomBoxAuthStatus(val value: String) {
        UnKnown("unknown"),
        REQUESTING("requesting"),
        Valid("valid"),
        Invalid("invalid")
    }

    companion object {
        ///绑定包ID
        @JvmField
        var bundleId: String = ""
    }
}
