/*
 * Enumerates device and network problems, each with a code, a short label and a user message. Some
 * also carry a threshold and an interval.
 */
package com.briralin.ui.intelli

enum class DeviceError(val errorCode: Int, val anomalyType: String, val message: String, val threshold: String = "", val interval: String = "") {
    NORMAL(0, "", "设备各项指标均正常，你可以参与课堂互动"),
    VOLUME_LOW(30100, "扬声器音量过低", "扬声器音量过低，请调大扬声器音量"),
    NETWORK_CONNECT_FAILED(10500, "网络连接失败", "网络连接失败，请连接网络"),
    NETWORK_CONNECT_ERROR(20501, "网络连接异常", "网络连接异常，请检查本地网络"),
    NETWORK_DELAY_HIGH(30502, "网络延迟高", "网络延迟高，请检查本地网络", ">=300ms", "60"),
    NETWORK_PACKET_LOSS(30503, "网络丢包高", "网络环境差，请检查本地网络", ">=30%", "60"),
    IM_DELAY_HIGH(30601, "IM服务连接", "信令服务连接差，请检查本地网络", ">=900ms", "60");

    /**
     * NETWORK_CONNECT_ERROR and IM_DELAY_HIGH return false here.
     */
    fun isNetworkError() = this == NETWORK_CONNECT_FAILED || this == NETWORK_DELAY_HIGH || this == NETWORK_PACKET_LOSS

}
