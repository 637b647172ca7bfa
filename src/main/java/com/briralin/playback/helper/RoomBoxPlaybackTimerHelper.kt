/*
 * Counts elapsed seconds on a background java.util.Timer and calls each registered callback
 * whenever the count is a multiple of its period. startTimer resets the count and fires second 0
 * at once on the calling thread. Later ticks run on the timer thread.
 */
package com.briralin.playback.helper

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class RoomBoxPlaybackTimerHelper {

    companion object {
        // 1s
        private const val PERIOD_TIME_1S = 1000L
    }

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private val timeInSecond = AtomicLong()
    /**
     * One callback per period: adding the same period again replaces the earlier callback. A
     * period of 0 makes the modulo throw ArithmeticException.
     */
    private val callbackMap = ConcurrentHashMap<Long, ICallback>()

    fun addPeriodCallback(period: Long, callback: ICallback) {
        callbackMap[period] = callback
    }

    fun startTimer() {
        resetTimer()
        resetCount()
        // Zero is a multiple of every period, so each callback fires once right away; a period of
        // 5 then fires at 5, 10, 15 and so on.
        checkAndCallback(timeInSecond.get())
        timer = Timer("RoomBoxPlayerTimer2")
        val task = object : TimerTask() {
            override fun run() {
                checkAndCallback(timeInSecond.incrementAndGet())
            }
        }
        timerTask = task
        // The first tick comes one second after start and increments the count to 1.
        timer?.schedule(task, PERIOD_TIME_1S, PERIOD_TIME_1S)
    }

    private fun checkAndCallback(currentTimeInSecond: Long) {
        for (entry in callbackMap.entries) {
            if (currentTimeInSecond % entry.key == 0L) {
                entry.value?.onTimeUp(entry.key)
            }
        }
    }

    fun destroy() {
        // The timer is cancelled before the count is reset, so no tick runs with a stale count.
        resetTimer()
        resetCount()
        callbackMap.clear()
    }

    private fun resetCount() {
        timeInSecond.set(0L)
    }

    private fun resetTimer() {
        timer?.cancel()
        timer = null
        timerTask?.cancel()
        timerTask = null
    }

    interface ICallback {
        fun onTimeUp(period: Long)
    }
}
