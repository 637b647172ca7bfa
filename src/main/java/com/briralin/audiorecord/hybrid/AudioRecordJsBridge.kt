/*
 * Lets a web page start an audio recording through the JavaScript bridge and sends the outcome
 * back as a bridge event. inject registers a "startRecord" handler. Its parameters are converted
 * to a RecordIntent and passed to RoomboxAudioRecorder.startRecord. When recording ends, the
 * RecordResult is turned into a map and sent to the page as "cancelRecord" or "finishRecord".
 * inject must run before the page can start anything.
 */
package com.briralin.audiorecord.hybrid

import androidx.fragment.app.FragmentActivity
import com.log.RoomBoxLog
import com.briralin.audiorecord.IRoomBoxAudioRecorder
import com.briralin.audiorecord.RoomboxAudioRecorder
import com.briralin.audiorecord.data.RecordIntent
import com.briralin.audiorecord.data.RecordResult
import com.briralin.tools.RoomBoxGsonUtils
import com.briralin.webview.jsbrigde.Callback
import com.briralin.webview.jsbrigde.MessageHandler
import com.briralin.webview.jsbrigde.RoomBoxWKWebViewJavascriptBridge

class AudioRecordJsBridge(val bridge: RoomBoxWKWebViewJavascriptBridge?, val fragmentActivity: FragmentActivity) {
    
    companion object {
        const val START_RECORD = "startRecord"
        // 录制完成
        const val FINISH_RECORD = "finishRecord"
        // 取消录制
        const val CANCEL_RECORD = "cancelRecord"
        /**
         * Compared as a string with RecordResult.code; a result whose code is "-1" goes out under
         * CANCEL_RECORD, any other code under FINISH_RECORD.
         */
        const val CANCEL_CODE = "-1"
    }

    /**
     * Holds the callback of the latest startRecord message, and each new message overwrites it;
     * results go out through bridge.call rather than through this callback.
     */
    private var mCallback: Callback? = null

    fun inject(){
        bridge?.register(START_RECORD, object : MessageHandler{
            override fun handler(parameters: HashMap<String, Any?>?, callback: Callback?) {
                mCallback = callback
                getMessage(parameters)
            }

        })
    }

    private fun getMessage(parameters: HashMap<String, Any?>?) {
        try {
            // If the parameters are null, nothing happens: no recording starts and no event is
            // sent.
            parameters?.also {
                // The JSON round trip turns the untyped map into a RecordIntent by matching keys
                // to field names.
                val paramsJson = RoomBoxGsonUtils.toJson(it)
                val recordIntent = RoomBoxGsonUtils.fromJson(paramsJson, RecordIntent::class.java)

                RoomboxAudioRecorder.startRecord(fragmentActivity, recordIntent, object : IRoomBoxAudioRecorder.Callback {
                    override fun onFinishRecord(recordResult: RecordResult) {
                        val map: HashMap<String, Any?> = HashMap()
                        val responseStr = RoomBoxGsonUtils.toJson(recordResult)
                        if (CANCEL_CODE == recordResult.code){
                            // map.javaClass is HashMap, so Gson turns the result's fields into a
                            // plain map for the event payload; the empty lambda ignores any reply.
                            bridge?.call(CANCEL_RECORD, RoomBoxGsonUtils.fromJson(responseStr, map.javaClass)){}
                        }else{
                            bridge?.call(FINISH_RECORD, RoomBoxGsonUtils.fromJson(responseStr, map.javaClass)){}
                        }
                        RoomBoxLog.ii("onFinishAudioRecord,params:" + responseStr)
                    }
                })

                RoomBoxLog.ii("startAudioRecord,params:" + paramsJson)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            RoomBoxLog.ii("startAudioRecord error:" + parameters)
        }
    }
}
