package com.briralin.audiorecord

import androidx.fragment.app.FragmentActivity
import com.briralin.audiorecord.data.RecordIntent
import com.briralin.audiorecord.data.RecordResult

interface IRoomBoxAudioRecorder {
    /**
     * 录音
     * @param fragmentActivity activity
     * @param callback 录音结果
     */
    fun startRecord(fragmentActivity: FragmentActivity, intent: RecordIntent, callback: Callback)

    /**
     * 结束录音
     * @param result 录音结果
     */
    fun finishRecord(result: RecordResult)

    /**
     * Receives the result of a startRecord call; finishRecord passes the result here.
     */
    interface Callback {
        /**
         * 回调函数
         */
        fun onFinishRecord(result: RecordResult)
    }
}
