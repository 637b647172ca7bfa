/*
 * Accumulates per call and uid the audio and video active time and frozen time reported by RTC
 * stat callbacks into pendingStats, and schedules a ReportTimerTask every 60 seconds. start()
 * first resets everything through stop(), then returns unless the current engine mode is one of
 * two supported modes and that mode's gray-release flag is on; only then does it register
 * channelHandler and start a new Timer. Callbacks run accumulateStats under lock, and stop()
 * clears the map under the same lock before unregistering and cancelling. Engine samples are
 * cumulative totals, so the helper remembers the last seen values and adds only the deltas.
 */
package com.briralin.course.ui.helper

import app.chat.media.ReportTimerTask
import app.chat.media.RoomBoxReportModel
import app.chat.media.RoomBoxReportStats
import app.rtc.RtcManager
import com.common.constants.RoomBoxConstants
import com.briralin.compose.rtc.RoomBoxRtcEngineMode
import com.briralin.compose.rtc.RoomBoxStats
import com.briralin.compose.rtc.builder.ChannelHandlerListenerBuilder
import com.briralin.configcenter.configapi.RoomBoxGrayRelease
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.locks.ReentrantLock

/**
 * 按callId和uid累计音视频的活跃时长与卡顿时长，并定时执行上报任务
 */
class RoomBoxStatReportHelper {
    /**
     * Keyed by buildStatKey in insertion order; RTC callbacks write it while holding lock, so any
     * other reader or writer should hold lock as well.
     */
    val pendingStats = linkedMapOf<String, RoomBoxReportModel>()
    /**
     * Replaced with a new Timer on every start, because a cancelled java.util.Timer refuses to
     * schedule further tasks.
     */
    private var timer = Timer()
    private var reportTask: TimerTask? = null
    private val reportIntervalMs = 60_000L

    /**
     * Handle returned when the handler is registered, kept so stop() can unregister it; null while
     * nothing is registered.
     */
    private var channelHandlerId: Long? = null
    val lock = ReentrantLock()

    private val channelHandler: (ChannelHandlerListenerBuilder.() -> Unit) =
        {
            onRtcAudioStats           {
                lock.lock()
                accumulateStats(false, it)
                lock.unlock()
            }
            onRtcVideoStats           {
                lock.lock()
                accumulateStats(true, it)
                lock.unlock()
            }
        }

    fun start() {
        // Calling stop() first means a repeated start() neither registers a second handler nor
        // leaves an earlier timer running, and it also discards stats collected so far.
        stop()
        reportTask?.cancel()

        //agora rtc engine
        if (RoomBoxConstants.rtcEngineMode == RoomBoxRtcEngineMode.AGORA_RTC_ENGINE.value
            && !RoomBoxGrayRelease.enableAgoraReport
        ) {
            return
        }

        //cydelix rtc engine
        if (RoomBoxConstants.rtcEngineMode == RoomBoxRtcEngineMode.QUAN_SHI_RTC_ENGINE.value
            && !RoomBoxGrayRelease.enableCydelixReport
        ) {
            return
        }

        //other rtc engines are not reported
        if (RoomBoxConstants.rtcEngineMode != RoomBoxRtcEngineMode.AGORA_RTC_ENGINE.value
            && RoomBoxConstants.rtcEngineMode != RoomBoxRtcEngineMode.QUAN_SHI_RTC_ENGINE.value
        ) {
            return
        }

        // If the engine is null, no handler is registered and the id stays null, but the timer
        // below is still scheduled.
        channelHandlerId = RtcManager.engine?.addAllChannelHandler(channelHandler)
        reportTask = ReportTimerTask(this)
        timer = Timer()
        // Fixed-rate scheduling: the first run happens 60 s after start, then every 60 s.
        timer.scheduleAtFixedRate(reportTask, reportIntervalMs, reportIntervalMs)
    }

    fun stop() {
        lock.lock()
        pendingStats.clear()
        lock.unlock()

        channelHandlerId?.let {
            RtcManager.engine?.removeAllChannelHandler(it)
        }
        channelHandlerId = null
        reportTask?.cancel()
        timer.cancel()
    }

    private fun accumulateStats(isVideo: Boolean, stats: RoomBoxStats) {
        // A blank callId produces an empty key, so such samples are dropped before any entry is
        // created.
        val key = buildStatKey(stats).takeIf { it.isNotBlank() } ?: return
        // The entry is created before the checks below, so a sample that adds nothing still leaves
        // an entry with isNeedUpLoad false.
        val report = pendingStats.getOrPut(key) {
            RoomBoxReportModel(
                channelId = stats.channelId,
                callId = stats.callId,
                uid = stats.uid,
                audioStats = RoomBoxReportStats(),
                videoStats = RoomBoxReportStats(),
                isNeedUpLoad = false
            )
        }

        val target = if (isVideo) report.videoStats else report.audioStats
        // A non-positive active total skips the whole sample, including its frozen time.
        if (stats.totalActiveTime <= 0L) {
            return
        }
        // A repeated sample with unchanged cumulative values adds nothing and leaves isNeedUpLoad as
        // it is.
        if (target.lastActiveTime == stats.totalActiveTime && target.lastFrozenTime == stats.totalFrozenTime) {
            return
        }

        if (stats.totalActiveTime > 0L) {
            // Example: last 30000, new total 45000, adds 15000; if the total drops, say to 5000,
            // the counter is taken to have restarted and all 5000 is added.
            val delta = if (stats.totalActiveTime >= target.lastActiveTime) {
                stats.totalActiveTime - target.lastActiveTime
            } else {
                stats.totalActiveTime
            }
            if (delta > 0) {
                target.totalActiveTime += delta
                report.isNeedUpLoad = true
            }
            // The raw total is stored so the next sample's delta is measured from it.
            target.lastActiveTime = stats.totalActiveTime
        }

        if (stats.totalFrozenTime > 0L) {
            // Same delta rule as active time; for example, last 800 and new 500 adds 500.
            val delta = if (stats.totalFrozenTime >= target.lastFrozenTime) {
                stats.totalFrozenTime - target.lastFrozenTime
            } else {
                stats.totalFrozenTime
            }
            if (delta > 0) {
                target.totalFrozenTime += delta
                report.isNeedUpLoad = true
            }

            target.lastFrozenTime = stats.totalFrozenTime
        }

    }

    /**
     * For example, callId "c1" and uid 7 give "c1#7", so each user in a call gets its own entry.
     */
    private fun buildStatKey(stats: RoomBoxStats): String {
        return if (stats.callId.isBlank()) {
            ""
        } else {
            "${stats.callId}#${stats.uid}"
        }
    }
}
