/*
 * Groups rapid taps into one burst. Each addFavor fires onLike at once and restarts a one-second
 * countdown on the main thread. When no tap arrives for that second, the handler reports the burst
 * size through onLikeFinish and clears the count, and release drops any pending report.
 */
package cn.drasato.module.business.helper

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

// 累计连续点赞次数，停止点赞后一次性回调
class LikeHelper() {
    private var lastTime: Long = 0
    private var mCount = 0
    private val duration: Long = 1000L
    private val mWhatCountDown: Int = 1
    private val mHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == mWhatCountDown) {
                    mCallback?.onLikeFinish(mCount)
                    mCount = 0
                }
            }
        }
    private var mCallback: Callback? = null

    fun addFavor() {
        var currentTime: Long = SystemClock.elapsedRealtime();
        // Example: taps at 0, 400 and 900 ms give counts 1, 2 and 3. A tap 1500 ms after the last
        // one starts again at 1.
        if (currentTime - lastTime < duration) {
            mCount++
        } else {
            mCount = 1
        }
        lastTime = currentTime;
        resetCountDown();
        mCallback?.onLike()
    }

    private fun resetCountDown() {
        mHandler.removeMessages(mWhatCountDown)
        mHandler.sendEmptyMessageDelayed(mWhatCountDown, duration)
    }

    interface Callback {
        fun onLike()
        fun onLikeFinish(count:Int)
    }

    fun release() {
        mHandler.removeCallbacksAndMessages(null)
    }

    fun setCallBack(callback: Callback){
        mCallback = callback
    }
}
