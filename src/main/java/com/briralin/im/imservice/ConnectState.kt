package com.briralin.im.imservice

/**
 * State of the IM connection. value is the code the native library reports to
 * RoomBoxConnectService.onConnectionChanged.
 */
enum class ConnectState(val value: Int) {
    ConnectClose(0),
    ConnectInit(1),
    ConnectSuccess(2),
    ConnectFail(3),
    ConnectRetry(4),
    ConnectKickout(5),
    ConnectDelay(6);

    companion object {
        fun valueOf(value: Int): ConnectState? = values().firstOrNull { it.value == value }
    }
}
