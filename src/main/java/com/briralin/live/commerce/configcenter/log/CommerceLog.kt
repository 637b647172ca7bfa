/*
 * Forwards each string unchanged to a RoomBoxLog method, with static entry points for Java.
 */
package com.briralin.live.commerce.configcenter.log

import com.log.RoomBoxLog

object CommerceLog {
    @JvmStatic
    fun i(s: String) {
        RoomBoxLog.ii(s)
    }

    @JvmStatic
    fun w(s: String) {
        RoomBoxLog.ww(s)
    }
}
