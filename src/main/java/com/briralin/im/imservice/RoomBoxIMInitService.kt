package com.briralin.im.imservice

/**
 * Hooks the IM SDK calls into the host app for LBS lookup, trace ids, logging and metrics.
 */
interface RoomBoxIMInitService {
    /**
     * 提供轮询获取 tcp 服务器列表的服务接口
     */
    fun provideLbsUrl(url: String, headJson: String): String

    /**
     * 设置访问Lbs的TraceID
     */
    fun provideSkyWalkingTraceId(reqId: ByteArray)

    /**
     * Log信息打点
     */
    fun log(from: String, log: String)

    /**
     * 当 SDK 内存在一些需要上报的指标后，会通过此方法回调
     */
    fun connectMetrics(metrics: String)
}
