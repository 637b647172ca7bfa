package com.briralin.im.builder

import com.briralin.im.imservice.ConnectState
import com.briralin.im.imservice.RoomBoxConnectService

/**
 * Collects the connection actions set in RoomBoxIMEngine.addConnectionListener and runs the one
 * that matches each connection event. Each action gets (connectId, state, code, data). Each
 * setter replaces the previous action, so the last call wins.
 */
class ConnectionListenerBuilder internal constructor() : RoomBoxConnectService {

    internal var mConnectSuccessAction: ((Long, Int, Int, ByteArray) -> Unit)? = null
    internal var mConnectFailAction: ((Long, Int, Int, ByteArray) -> Unit)? = null
    internal var mConnectRetryAction: ((Long, Int, Int, ByteArray) -> Unit)? = null
    internal var mConnectKickoutAction: ((Long, Int, Int, ByteArray) -> Unit)? = null
    internal var mConnectDelayAction: ((Long, Int, Int, ByteArray) -> Unit)? = null

    fun connectSuccess(action: (Long, Int, Int, ByteArray) -> Unit) {
        mConnectSuccessAction = action
    }

    fun connectFail(action: (Long, Int, Int, ByteArray) -> Unit) {
        mConnectFailAction = action
    }

    fun connectRetry(action: (Long, Int, Int, ByteArray) -> Unit) {
        mConnectRetryAction = action
    }

    fun connectKickout(action: (Long, Int, Int, ByteArray) -> Unit) {
        mConnectKickoutAction = action
    }

    fun connectDelay(action: (Long, Int, Int, ByteArray) -> Unit) {
        mConnectDelayAction = action
    }

    override fun onConnectionChanged(connectId: Long, state: Int, code: Int, data: ByteArray) {
        val action = when (ConnectState.valueOf(state)) {
            ConnectState.ConnectSuccess -> mConnectSuccessAction
            ConnectState.ConnectFail -> mConnectFailAction
            ConnectState.ConnectRetry -> mConnectRetryAction
            ConnectState.ConnectKickout -> mConnectKickoutAction
            ConnectState.ConnectDelay -> mConnectDelayAction
            else -> null
        }
        action?.invoke(connectId, state, code, data)
    }
}
