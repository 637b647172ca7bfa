/*
 * Integer error codes for the push service, held as compile-time constants in a companion object
 * so callers read them as PushError.CONNECT_FAIL; values run from -1001 to -1007.
 */
package cn.drasato.commerce.live.constant

/**
 * push service错误代码
 *
 */
class PushError {
    companion object {
        const val CONNECT_FAIL: Int = -1001 // 连接服务失败
        const val SYSTEM_ERROR: Int = -1002 // 系统发生错误
        const val KICKED_OUT_BY_SERVER: Int =
            -1003 // 服务器强制断开连接
        const val RECONNECT_ERROR: Int = -1004 // 重连错误
        const val CONNECTION_LOST: Int = -1005 // 连接断开
        const val SEND_DATA_TIMEOUT: Int = -1006 // 上行数据超时
        const val SDK_ERROR: Int = -1007 // 初始化sdk错误
    }
}
