/*
 * Stores up to eight optional callbacks, one per channel event, each in a nullable function field
 * that stays null until its setter runs. Each on... method only assigns its field, so calling a
 * setter again replaces the earlier callback rather than adding a second one. The fields are
 * public vars, so they can also be set or cleared directly. Since every field is nullable, whoever
 * reads them has to skip the ones left unset.
 */
package com.briralin.compose.rtc.builder

import com.briralin.compose.rtc.RoomBoxStats

/**
 * 频道事件监听的构造器：各能力模块只设置自己关心的回调，引擎的频道事件处理器逐个调用已设置的回调
 */
class ChannelHandlerListenerBuilder {
    var mJoinChannelSuccess: ((channelId: String, uid: Int, elapsed: Int) -> Unit)? = null
    var mUserJoined: ((channelId: String, uid: Int, elapsed: Int) -> Unit)? = null
    var mUserOffline: ((channelId: String, uid: Int, reason: Int) -> Unit)? = null
    var mFirstRemoteVideoFrame: ((channelId: String, uid: Int, width: Int, height: Int, elapsed: Int) -> Unit)? = null
    var mNetworkQuality: ((channelId: String, uid: Int, txQuality: Int, rxQuality: Int) -> Unit)? = null
    var mRtcStats: ((channelId: String, lastMileDelay: Int, txPacketLossRate: Int, rxPacketLossRate: Int) -> Unit)? = null
    /**
     * Audio and video stats share the RoomBoxStats type but are kept in separate fields, so each
     * can be set on its own.
     */
    var mRtcAudioStats: ((stats: RoomBoxStats) -> Unit)? = null
    var mRtcVideoStats: ((stats: RoomBoxStats) -> Unit)? = null

    fun onJoinChannelSuccess(action: (channelId: String, uid: Int, elapsed: Int) -> Unit) {
        mJoinChannelSuccess = action
    }

    fun onUserJoined(action: (channelId: String, uid: Int, elapsed: Int) -> Unit) {
        mUserJoined = action
    }

    fun onUserOffline(action: (channelId: String, uid: Int, reason: Int) -> Unit) {
        mUserOffline = action
    }

    fun onFirstRemoteVideoFrame(action: (channelId: String, uid: Int, width: Int, height: Int, elapsed: Int) -> Unit) {
        mFirstRemoteVideoFrame = action
    }

    fun onNetworkQuality(action: (channelId: String, uid: Int, txQuality: Int, rxQuality: Int) -> Unit) {
        mNetworkQuality = action
    }

    fun onRtcStats(action: (channelId: String, lastMileDelay: Int, txPacketLossRate: Int, rxPacketLossRate: Int) -> Unit) {
        mRtcStats = action
    }

    fun onRtcAudioStats(action: (stats: RoomBoxStats) -> Unit) {
        mRtcAudioStats = action
    }

    fun onRtcVideoStats(action: (stats: RoomBoxStats) -> Unit) {
        mRtcVideoStats = action
    }
}
