/*
 * Each handler is bound to one channel id and turns that RtcChannel's events into listener calls.
 * Builders registered under its channelId in mHandlerMap are called first, then every builder in
 * mGlobalHandlerMap, with channelId passed in place of the RtcChannel. The maps and the id
 * counters live in the companion object, so all instances share them. The call id recorded on join
 * or rejoin gates the remote audio and video stats, which are dropped while it is blank.
 */
package com.briralin.rtc.agora

import com.briralin.compose.rtc.RoomBoxStats
import com.briralin.compose.rtc.builder.ChannelHandlerListenerBuilder
import io.agora.rtc.IRtcChannelEventHandler
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcChannel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.JvmStatic

// 监听IRtcChannelEventHandler，并将事件分发给已注册的回调
class RoomBoxAgoraChannelHandler(private val channelId: String) : IRtcChannelEventHandler() {
    companion object {
        /**
         * Channel-scoped and global ids come from separate counters, so the two may hold equal
         * numbers; they key different maps.
         */
        private val idCounter = AtomicLong(0)
        private val idCounterGlobal = AtomicLong(0)

        // 由于组件内可能存在多个RtcChannel，因此最外层Id为channelId，key为java全局自增id标识。
        // 因此单个RtcChannel事件会刚好响应多种能力模块的回调
        @JvmStatic
        val mHandlerMap: ConcurrentHashMap<String, ConcurrentHashMap<Long, ChannelHandlerListenerBuilder>> =
            ConcurrentHashMap()

        // 全局事件集合
        val mGlobalHandlerMap: ConcurrentHashMap<Long, ChannelHandlerListenerBuilder> =
            ConcurrentHashMap()

        /**
         * Each read increments the counter, so the first value is 1 and two reads give two
         * different ids. Read it once per registration and keep the value.
         */
        val nextId: Long
            get() = idCounter.incrementAndGet()

        val nextGlobalId: Long
            get() = idCounterGlobal.incrementAndGet()
    }

    /**
     * Empty until a join or rejoin reports a call id. While it is blank, the remote audio and
     * video stats callbacks dispatch nothing.
     */
    private var mCallId = ""

    /**
     * Scoped listeners for this channel run first, then every global one. The call id is recorded
     * only after they return.
     */
    override fun onJoinChannelSuccess(rtcChannel: RtcChannel?, uid: Int, elapsed: Int) {
        super.onJoinChannelSuccess(rtcChannel, uid, elapsed)
        // If nothing is registered under channelId, the ?. skips this loop. Iterating a
        // ConcurrentHashMap does not throw if entries change meanwhile.
        mHandlerMap[channelId]?.forEach {
            it.value.mJoinChannelSuccess?.invoke(channelId, uid, elapsed)
        }
        mGlobalHandlerMap.forEach {
            it.value.mJoinChannelSuccess?.invoke(channelId, uid, elapsed)
        }
        setCallId(rtcChannel)
    }

    /**
     * A rejoin only refreshes the call id; no listener is told about it.
     */
    override fun onRejoinChannelSuccess(rtcChannel: RtcChannel?, uid: Int, elapsed: Int) {
        super.onRejoinChannelSuccess(rtcChannel, uid, elapsed)
        setCallId(rtcChannel)
    }

    private fun setCallId(rtcChannel: RtcChannel?) {
        // A null channel or a null call id leaves an empty string, which blocks stats dispatch.
        mCallId = rtcChannel?.callId ?: ""
    }

    override fun onUserJoined(rtcChannel: RtcChannel?, uid: Int, elapsed: Int) {
        super.onUserJoined(rtcChannel, uid, elapsed)
        // 有用户进入channel成功时，会被触发该回调
        mHandlerMap[channelId]?.forEach {
            it.value.mUserJoined?.invoke(channelId, uid, elapsed)
        }
        mGlobalHandlerMap.forEach {
            it.value.mUserJoined?.invoke(channelId, uid, elapsed)
        }
    }

    override fun onUserOffline(rtcChannel: RtcChannel?, uid: Int, reason: Int) {
        super.onUserOffline(rtcChannel, uid, reason)
        // 有用户离开channel成功时，会被触发该回调
        mHandlerMap[channelId]?.forEach {
            it.value.mUserOffline?.invoke(channelId, uid, reason)
        }
        mGlobalHandlerMap.forEach {
            it.value.mUserOffline?.invoke(channelId, uid, reason)
        }
    }

    override fun onFirstRemoteVideoFrame(
        rtcChannel: RtcChannel?,
        uid: Int,
        width: Int,
        height: Int,
        elapsed: Int
    ) {
        super.onFirstRemoteVideoFrame(rtcChannel, uid, width, height, elapsed)
        mHandlerMap[channelId]?.forEach {
            it.value.mFirstRemoteVideoFrame?.invoke(channelId, uid, width, height, elapsed)
        }
        mGlobalHandlerMap.forEach {
            it.value.mFirstRemoteVideoFrame?.invoke(channelId, uid, width, height, elapsed)
        }
    }

    override fun onNetworkQuality(rtcChannel: RtcChannel?, uid: Int, txQuality: Int, rxQuality: Int) {
        super.onNetworkQuality(rtcChannel, uid, txQuality, rxQuality)
        mHandlerMap[channelId]?.forEach {
            it.value.mNetworkQuality?.invoke(channelId, uid, txQuality, rxQuality)
        }
        mGlobalHandlerMap.forEach {
            it.value.mNetworkQuality?.invoke(channelId, uid, txQuality, rxQuality)
        }
    }

    override fun onRtcStats(rtcChannel: RtcChannel?, stats: IRtcEngineEventHandler.RtcStats?) {
        super.onRtcStats(rtcChannel, stats)
        // A null stats object dispatches nothing. Listeners get only the last-mile delay and the
        // two packet loss rates.
        stats?.let {
            mHandlerMap[channelId]?.forEach { handler ->
                handler.value.mRtcStats?.invoke(
                    channelId,
                    it.lastmileDelay,
                    it.txPacketLossRate,
                    it.rxPacketLossRate
                )
            }
            mGlobalHandlerMap.forEach { handler ->
                handler.value.mRtcStats?.invoke(
                    channelId,
                    it.lastmileDelay,
                    it.txPacketLossRate,
                    it.rxPacketLossRate
                )
            }
        }
    }

    override fun onRemoteAudioStats(
        rtcChannel: RtcChannel?,
        audioStats: IRtcEngineEventHandler.RemoteAudioStats?
    ) {
        super.onRemoteAudioStats(rtcChannel, audioStats)
        // let is inline, so the return below exits onRemoteAudioStats itself and skips both loops
        // when no call id is known.
        audioStats?.let { stats ->
            if (mCallId.isBlank()) return
            // One RoomBoxStats instance is built and handed to every listener, scoped and global
            // alike.
            val roomBoxStats =
                RoomBoxStats(channelId, mCallId, stats.uid, stats.totalActiveTime, stats.totalFrozenTime)
            mHandlerMap[channelId]?.forEach {
                it.value.mRtcAudioStats?.invoke(roomBoxStats)
            }
            mGlobalHandlerMap.forEach {
                it.value.mRtcAudioStats?.invoke(roomBoxStats)
            }
        }
    }

    override fun onRemoteVideoStats(
        rtcChannel: RtcChannel?,
        videoStats: IRtcEngineEventHandler.RemoteVideoStats?
    ) {
        super.onRemoteVideoStats(rtcChannel, videoStats)
        // As for audio, the return leaves onRemoteVideoStats while the call id is blank, and all
        // listeners share one RoomBoxStats.
        videoStats?.let { stats ->
            if (mCallId.isBlank()) return
            val roomBoxStats =
                RoomBoxStats(channelId, mCallId, stats.uid, stats.totalActiveTime, stats.totalFrozenTime)
            mHandlerMap[channelId]?.forEach {
                it.value.mRtcVideoStats?.invoke(roomBoxStats)
            }
            mGlobalHandlerMap.forEach {
                it.value.mRtcVideoStats?.invoke(roomBoxStats)
            }
        }
    }
}
