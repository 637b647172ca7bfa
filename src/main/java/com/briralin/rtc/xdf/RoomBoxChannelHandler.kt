/*
 * Fans out per-channel engine callbacks to listeners held in two process-wide registries, one
 * keyed by channel id and then listener id, and one of global listeners keyed by id alone. Each
 * instance is bound to the channelId it is built with. After calling the superclass, it notifies
 * that channel's listeners first and then every global listener, passing its own channelId rather
 * than anything read from rtcChannel.
 */
package com.briralin.rtc.xdf

import co.belrador.rtc.IRtcChannelEventHandler
import co.belrador.rtc.IRtcEngineEventHandler
import co.belrador.rtc.RtcChannel
import com.briralin.compose.rtc.builder.ChannelHandlerListenerBuilder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * xdf channel的回调处理
 */
class RoomBoxChannelHandler(val channelId: String) : IRtcChannelEventHandler() {

    companion object {
        /**
         * The first id each counter returns is 1; the counters are independent, so one number can
         * be a key in both maps and ids are unique only within their own map.
         */
        private val idCounter = AtomicLong(0L)
        private val idCounterGlobal = AtomicLong(0L)
        /**
         * ConcurrentHashMap lets listeners be added or removed on other threads during a dispatch,
         * and the dispatch in progress may or may not see that change.
         */
        @JvmStatic
        val mHandlerMap =
            ConcurrentHashMap<String, ConcurrentHashMap<Long, ChannelHandlerListenerBuilder>>()
        val mGlobalHandlerMap =
            ConcurrentHashMap<Long, ChannelHandlerListenerBuilder>()

        /**
         * incrementAndGet is atomic, so concurrent callers never get the same id.
         */
        fun getNextId(): Long {
            return idCounter.incrementAndGet()
        }

        fun getNextGlobalId(): Long{
            return idCounterGlobal.incrementAndGet()
        }
    }

    override fun onJoinChannelSuccess(rtcChannel: RtcChannel?, uid: Int, elapsed: Int) {
        super.onJoinChannelSuccess(rtcChannel, uid, elapsed)
        // A channel with no registry entry is skipped by the safe call, and so is any listener
        // with no mJoinChannelSuccess; global listeners are still notified.
        mHandlerMap[channelId]?.forEach {
            it.value.mJoinChannelSuccess?.invoke(channelId, uid, elapsed)
        }
        mGlobalHandlerMap.forEach {
            it.value.mJoinChannelSuccess?.invoke(channelId, uid, elapsed)
        }
    }

    override fun onUserJoined(rtcChannel: RtcChannel?, uid: Int, elapsed: Int) {
        super.onUserJoined(rtcChannel, uid, elapsed)
        mHandlerMap[channelId]?.forEach {
            it.value.mUserJoined?.invoke(channelId, uid, elapsed)
        }
        mGlobalHandlerMap.forEach {
            it.value.mUserJoined?.invoke(channelId, uid, elapsed)
        }
    }

    override fun onUserOffline(rtcChannel: RtcChannel?, uid: Int, reason: Int) {
        super.onUserOffline(rtcChannel, uid, reason)
        mHandlerMap[channelId]?.forEach {
            it.value.mUserOffline?.invoke(channelId, uid, reason)
        }
        mGlobalHandlerMap.forEach {
            it.value.mUserOffline?.invoke(channelId, uid, reason)
        }
    }

    override fun onNetworkQuality(rtcChannel: RtcChannel?, uid: Int, tx: Int, rx: Int) {
        super.onNetworkQuality(rtcChannel, uid, tx, rx)
        mHandlerMap[channelId]?.forEach {
            it.value.mNetworkQuality?.invoke(channelId, uid, tx, rx)
        }
        mGlobalHandlerMap.forEach {
            it.value.mNetworkQuality?.invoke(channelId, uid, tx, rx)
        }
    }

    override fun onRtcStats(rtcChannel: RtcChannel?, stats: IRtcEngineEventHandler.RtcStats?) {
        super.onRtcStats(rtcChannel, stats)
        // Nothing is dispatched when stats is null; otherwise only lastmileDelay and the send and
        // receive packet loss rates reach the listeners.
        stats?.apply {
            mHandlerMap[channelId]?.forEach {
                it.value.mRtcStats?.invoke(channelId,
                    stats.lastmileDelay,
                    stats.txPacketLossRate,
                    stats.rxPacketLossRate)
            }
            mGlobalHandlerMap.forEach {
                it.value.mRtcStats?.invoke(channelId,
                    stats.lastmileDelay,
                    stats.txPacketLossRate,
                    stats.rxPacketLossRate)
            }
        }
    }
}
