/*
 * Fans out the events of one Tang RTC channel to listener builders registered in two shared
 * registries: one keyed by channel id, and a global one that hears every channel. Each event is
 * sent first to the per-channel listeners for this instance's channelId, then to all global
 * listeners, and only callbacks the builder has set are invoked. On join and rejoin the handler
 * reads the call id from the channel attached through bingChannel. Remote audio and video stats
 * are forwarded only once that call id is non-blank, so bingChannel must run before the join
 * succeeds or those stats never go out.
 */
package com.briralin.rtc.cydelix

import com.briralin.compose.rtc.RoomBoxStats
import com.briralin.compose.rtc.builder.ChannelHandlerListenerBuilder
import com.tang.xdf.IChannel
import com.tang.xdf.RemoteAudioStats
import com.tang.xdf.RemoteVideoStats
import com.tang.xdf.RtcStats
import com.tang.xdf.USER_OFFLINE_REASON_TYPE
import com.tang.xdf.sdk.IChannelEventHandler
import com.tang.xdf.sdk.TangRtcChannel

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * One instance serves a single channel; channelId is reported to listeners in place of the
 * IChannel argument the SDK passes.
 */
internal class RoomBoxCydeLixChannelHandler(
    private val channelId: String
) : IChannelEventHandler() {

    /**
     * These counters and registries live in the companion, so every channel handler in the process
     * reads and writes the same maps.
     */
    companion object {
        private val idCounter = AtomicLong(0)
        private val idCounterGlobal = AtomicLong(0)

        /**
         * Each read increments and returns a new value starting at 1, so two reads give 1 then 2;
         * the global counter below runs independently, so ids from the two can coincide.
         */
        val nextId: Long get() = idCounter.incrementAndGet()

        val nextGlobalId: Long get() = idCounterGlobal.incrementAndGet()

        /**
         * Outer key is the channel id and inner key a numeric id; both levels are concurrent maps,
         * so listeners can be added or removed while an event is iterating them.
         */
        @JvmStatic
        val mHandlerMap = ConcurrentHashMap<String, ConcurrentHashMap<Long, ChannelHandlerListenerBuilder>>()
        /**
         * Listeners here receive events from every channel, each tagged with the channelId of the
         * handler that raised it.
         */
        val mGlobalHandlerMap = ConcurrentHashMap<Long, ChannelHandlerListenerBuilder>()
    }

    private var tangRtcChannel: TangRtcChannel? = null
    /**
     * An empty value means no call id is known yet; the stats callbacks test it with isBlank and
     * drop their events while it stays empty.
     */
    private var mCallId: String = ""

    /**
     * Stores the channel whose callId is read on join and rejoin; if it is null at that point,
     * mCallId becomes empty.
     */
    fun bingChannel(channel: TangRtcChannel?) {
        this.tangRtcChannel = channel
    }

    override fun onJoinChannelSuccess(rtcChannel: IChannel?, uid: Long, elapsed: Int) {
        super.onJoinChannelSuccess(rtcChannel, uid, elapsed)
        mHandlerMap[channelId]?.apply {
            forEach {
                // The SDK's Long uid is narrowed with toInt, so uids above Int.MAX_VALUE wrap to
                // other values for listeners.
                it.value.mJoinChannelSuccess?.invoke(channelId, uid.toInt(), elapsed)
            }
        }

        for ((_, roomBoxOpenHandler) in mGlobalHandlerMap) {
            roomBoxOpenHandler.mJoinChannelSuccess?.invoke(channelId, uid.toInt(), elapsed)
        }

        // Runs after listeners are notified, so a listener that reacts synchronously to the join
        // still sees the earlier call id.
        setCallId(this.tangRtcChannel)
    }

    override fun onRejoinChannelSuccess(rtcChannel: IChannel?, uid: Long, elapsed: Int) {
        super.onRejoinChannelSuccess(rtcChannel, uid, elapsed)
        // Rejoin only refreshes the call id; no rejoin event is forwarded to either registry.
        setCallId(this.tangRtcChannel)
    }

    private fun setCallId(rtcChannel: TangRtcChannel?) {
        mCallId = rtcChannel?.callId ?: ""
    }

    override fun onUserJoined(rtcChannel: IChannel?, uid: Long, elapsed: Int) {
        super.onUserJoined(rtcChannel, uid, elapsed)
        mHandlerMap[channelId]?.apply {
            forEach {
                it.value.mUserJoined?.invoke(channelId, uid.toInt(), elapsed)
            }
        }

        for ((_, roomBoxOpenHandler) in mGlobalHandlerMap) {
            roomBoxOpenHandler.mUserJoined?.invoke(channelId, uid.toInt(), elapsed)
        }
    }

    override fun onUserOffline(rtcChannel: IChannel?, uid: Long, reason: USER_OFFLINE_REASON_TYPE?) {
        super.onUserOffline(rtcChannel, uid, reason)
        mHandlerMap[channelId]?.apply {
            forEach {
                // A null reason is reported as 0; otherwise the enum's underlying integer value is
                // passed on.
                it.value.mUserOffline?.invoke(channelId, uid.toInt(), reason?.swigValue() ?: 0)
            }
        }

        for ((_, roomBoxOpenHandler) in mGlobalHandlerMap) {
            roomBoxOpenHandler.mUserOffline?.invoke(channelId, uid.toInt(), reason?.swigValue() ?: 0)
        }
    }

    override fun onFirstRemoteVideoFrame(
        rtcChannel: IChannel?,
        uid: Long,
        width: Int,
        height: Int,
        elapsed: Int
    ) {
        super.onFirstRemoteVideoFrame(rtcChannel, uid, width, height, elapsed)
        mHandlerMap[channelId]?.apply {
            forEach {
                it.value.mFirstRemoteVideoFrame?.invoke(channelId, uid.toInt(), width, height, elapsed)
            }
        }

        for ((_, roomBoxOpenHandler) in mGlobalHandlerMap) {
            roomBoxOpenHandler.mFirstRemoteVideoFrame?.invoke(channelId, uid.toInt(), width, height, elapsed)
        }
    }

    override fun onNetworkQuality(
        rtcChannel: IChannel?,
        uid: Long,
        txQuality: Int,
        rxQuality: Int
    ) {
        super.onNetworkQuality(rtcChannel, uid, txQuality, rxQuality)
        mHandlerMap[channelId]?.apply {
            forEach {
                it.value.mNetworkQuality?.invoke(channelId, uid.toInt(), txQuality, rxQuality)
            }
        }

        for ((_, roomBoxOpenHandler) in mGlobalHandlerMap) {
            roomBoxOpenHandler.mNetworkQuality?.invoke(channelId, uid.toInt(), txQuality, rxQuality)
        }
    }

    override fun onRtcStats(rtcChannel: IChannel?, stats: RtcStats?) {
        super.onRtcStats(rtcChannel, stats)

        // A null stats object skips the dispatch entirely, so listeners get no tick for that
        // interval.
        stats?.apply {
            mHandlerMap[channelId]?.apply {
                forEach {
                    it.value.mRtcStats?.invoke(
                        channelId,
                        lastmileDelay,
                        txPacketLossRate,
                        rxPacketLossRate
                    )
                }
            }

            for ((_, roomBoxOpenHandler) in mGlobalHandlerMap) {
                roomBoxOpenHandler.mRtcStats?.invoke(
                    channelId,
                    lastmileDelay,
                    txPacketLossRate,
                    rxPacketLossRate
                )
            }
        }
    }

    override fun onRemoteAudioStats(rtcChannel: IChannel?, audioStats: RemoteAudioStats?) {
        super.onRemoteAudioStats(rtcChannel, audioStats)
        audioStats?.apply {
            // This return exits onRemoteAudioStats itself, because apply is inline, so no listener
            // is called until a call id has been recorded.
            if (mCallId.isBlank()) {
                return
            }
            // One snapshot object is built and the same instance is shared by every per-channel
            // and global listener.
            val roomBoxAudioStats = RoomBoxStats(
                channelId,
                mCallId,
                uid.toLong(),
                totalActiveTime.toLong(),
                totalFrozenTime.toLong()
            )
            mHandlerMap[channelId]?.apply {
                forEach {
                    it.value.mRtcAudioStats?.invoke(roomBoxAudioStats)
                }
            }

            for ((_, roomBoxOpenHandler) in mGlobalHandlerMap) {
                roomBoxOpenHandler.mRtcAudioStats?.invoke(roomBoxAudioStats)
            }
        }
    }

    override fun onRemoteVideoStats(rtcChannel: IChannel?, videoStats: RemoteVideoStats?) {
        super.onRemoteVideoStats(rtcChannel, videoStats)
        videoStats?.apply {
            if (mCallId.isBlank()) {
                return
            }
            // Video stats reuse the RoomBoxStats shape, carrying the same channel, call id, uid
            // and active and frozen times as audio, but go to mRtcVideoStats.
            val roomBoxAudioStats = RoomBoxStats(
                channelId,
                mCallId,
                uid.toLong(),
                totalActiveTime.toLong(),
                totalFrozenTime.toLong()
            )
            mHandlerMap[channelId]?.apply {
                forEach {
                    it.value.mRtcVideoStats?.invoke(roomBoxAudioStats)
                }
            }

            for ((_, roomBoxOpenHandler) in mGlobalHandlerMap) {
                roomBoxOpenHandler.mRtcVideoStats?.invoke(roomBoxAudioStats)
            }
        }
    }
}
