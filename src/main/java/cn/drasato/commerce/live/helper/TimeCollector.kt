/*
 * Accumulates elapsed time in milliseconds and reports the running total to a listener from a
 * background Timer thread. start() records a baseline from SystemClock.elapsedRealtime(), and each
 * tick adds the time since the last measurement and moves the baseline forward. end() stops the
 * timer and adds the last partial interval, so ticks at 0, 1000 and 2000 followed by end() at 2500
 * give 2500. The total is never reset, so a later start() continues from the earlier sum.
 */
package cn.drasato.commerce.live.helper

import android.os.SystemClock

import java.util.Timer
import java.util.TimerTask

/**
 * 计时器，每秒回调一次累计时长
 */
class TimeCollector {
    // 上一次测量时的系统时间
    private var mStartTime: Long = 0
    // 累计时长
    private var mTotalElapsedTime: Long = 0

    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    private var mListener: OnTimeCollectionListener? = null

    fun setOnTimeCollectionListener(listener: OnTimeCollectionListener) {
        mListener = listener
    }

    /**
     * 开始计时
     */
    fun start() {
        initTimer()
        // Zero delay makes the first tick, and the first report, run at once.
        mTimer?.schedule(mTimerTask, 0, 1000)
    }

    /**
     * 结束计时
     */
    fun end() {
        cancel()
    }

    private fun initTimer() {
        mStartTime = SystemClock.elapsedRealtime()
        // The baseline is set first, so the measurement inside cancel() adds almost nothing when
        // restarting.
        cancel()
        mTimer = Timer("TimeCollector")
        mTimerTask = object : TimerTask() {
            override fun run() {
                measureTotalElapsedTime()
                mListener?.onTotalElapsedTime(mTotalElapsedTime)
            }
        }
    }

    @Synchronized
    private fun measureTotalElapsedTime() {
        // Before the first start() there is no baseline, so nothing is added.
        if (mStartTime == 0L) return
        val currentTime = SystemClock.elapsedRealtime()
        val minuteTime = currentTime - mStartTime
        mTotalElapsedTime += minuteTime
        mStartTime = currentTime
    }

    private fun cancel() {
        mTimerTask?.cancel()
        mTimerTask = null
        mTimer?.cancel()
        mTimer = null
        // 结束计时之后补偿一次
        measureTotalElapsedTime()
        mListener?.onTotalElapsedTime(mTotalElapsedTime)
    }

    /**
     * 计时回调
     */
    interface OnTimeCollectionListener {
        /**
         * 总时长，单位毫秒
         */
        fun onTotalElapsedTime(timeInMills: Long)
    }
}
