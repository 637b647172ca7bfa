package com.briralin.im

import com.log.RoomBoxLog
import java.net.HttpURLConnection

/**
 * Looks at every IM reply before its listener gets it.
 */
object RoomBoxIMInterceptor {

    /**
     * Returns true when the reply is consumed here and must not reach the listener. A failed reply
     * (httpCode other than 200) is logged with its path and error; it still reaches the listener,
     * which reads httpCode itself.
     */
    fun requestInterceptor(
        path: String,
        body: ByteArray?,
        httpCode: Int,
        errCode: Int,
        errMsg: String?,
        needErrorData: Boolean,
        inClassReq: Boolean
    ): Boolean {
        if (httpCode != HttpURLConnection.HTTP_OK) {
            RoomBoxLog.e(
                "im_tag",
                "$path failed httpCode=$httpCode errCode=$errCode errMsg=$errMsg " +
                        "bodySize=${body?.size ?: 0} needErrorData=$needErrorData inClassReq=$inClassReq"
            )
        }
        return false
    }
}
