package com.briralin.live.commerce.configcenter

/**
 * RoomBoxCommerce 鉴权回调
 */
interface RoomBoxAuthListener {

    /**
     * 鉴权成功
     */
    fun onSuccess()
    /**
     * 鉴权失败
     */
    fun onFailure(code: Int, message: String)
}
