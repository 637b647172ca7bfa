/*
 * Receives the switch boards result and, on success or failure, continues into
 * RoomBoxLive.enterRoomInternal, handing its boolean to call. On success the gray release settings
 * are stored first, so enterRoomInternal runs with them; on failure it runs without them.
 */
package com.briralin.xdf

import com.briralin.baselibrary.net.RoomBoxBaseObserver
import com.briralin.live.commerce.configcenter.net.RoomBoxBaseResultData
import com.briralin.compose.rtc.IRoomBoxListener
import com.briralin.configcenter.configapi.RoomBoxConfigParser

class SwitchesBoardsObserver (private val classRoomVersion: Int?, private val lowPerformanceNeeded: Boolean, private val listener: IRoomBoxListener?, private val call: (Boolean) -> Unit): RoomBoxBaseObserver<RoomBoxBaseResultData<Any>>() {
    override fun onFailure(e: Throwable, errorMsg: String) {
        call(RoomBoxLive.enterRoomInternal(classRoomVersion, lowPerformanceNeeded, listener))
    }

    override fun onSuccess(data: RoomBoxBaseResultData<Any>) {
        //配置灰度信息
        RoomBoxConfigParser.setRoomBoxGrayRelease(data)
        call(RoomBoxLive.enterRoomInternal(classRoomVersion, lowPerformanceNeeded, listener))
    }

}
