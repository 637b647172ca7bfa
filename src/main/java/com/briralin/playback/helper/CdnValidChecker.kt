/*
 * Reports whether a player error code string equals the HTTP 401 or 403 network error value, which
 * counts as a CDN authentication failure.
 */
package com.briralin.playback.helper

import com.zenlarel.player.bean.ErrorCode

object CdnValidChecker{

    /**
     * cdn 是否已经校验失败(鉴权失败)
     */
    @JvmStatic
    fun isCdnAuthFail(errorCode: String?) : Boolean {
        return ErrorCode.ERROR_NETWORK_HTTP_403.value.toString() == errorCode || ErrorCode.ERROR_NETWORK_HTTP_401.value.toString() == errorCode
    }

}
