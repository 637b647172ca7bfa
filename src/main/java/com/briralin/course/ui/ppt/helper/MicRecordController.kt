/*
 * Handles a microphone recording request that the web page sends through the JavaScript bridge,
 * and answers it through the supplied callback. The request JSON is parsed into a
 * RoomBoxWBRecordMic, and its param.state picks one of three actions: "-1" checks the microphone,
 * "1" starts recording, and any other value stops it. Start and stop both go through
 * RoomBoxWBMP3Recorder.getInstance(), so separate calls act on one shared recorder. Each reply is
 * a RoomBoxWBRecordMicRsp that echoes the state and requestId, serialized as a JSON string under
 * "value". Stopping also pushes the Base64 MP3 to the page in a separate recordMicDataNotify
 * bridge call, sent before the reply.
 */
package com.briralin.course.ui.ppt.helper

import android.util.Base64
import com.log.RoomBoxLog
import com.briralin.sdk.recorder.RoomBoxWBMP3Recorder
import com.briralin.sdk.recorder.XDFRoomMicAvailability
import com.briralin.sdk.recorder.model.RoomBoxWBRecordMic
import com.briralin.sdk.recorder.model.RoomBoxWBRecordMicDataNotify
import com.briralin.sdk.recorder.model.RoomBoxWBRecordMicRsp
import com.briralin.tools.RoomBoxGsonUtils
import com.briralin.webview.jsbrigde.Callback
import com.briralin.webview.jsbrigde.RoomBoxWKWebViewJavascriptBridge
import org.json.JSONObject
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.nio.charset.StandardCharsets
import java.util.HashMap

object MicRecordController {
    /**
     * Prefixed to every log line written by this object.
     */
    const val TAG = "MicRecordController"

    /**
     * No reply is sent when value is not a String, when parsing yields null, or when param is
     * null. The callback therefore runs only after a state has been read. Every branch that
     * completes calls callback exactly once, and only the stop branch uses mBridge.
     */
    fun execute(value: Any?, mBridge: RoomBoxWKWebViewJavascriptBridge?, callback: Callback) {
        if (value is String) {
            RoomBoxLog.ii("$TAG execute value: $value")
            val recordMic = RoomBoxGsonUtils.fromJson(value, RoomBoxWBRecordMic::class.java)
            if (recordMic != null) {
                if (recordMic.param != null) {
                    // These are the defaults for every reply. The format fields are fixed
                    // constants and are not read from the recorder. The branches below only ever
                    // lower statusCode from 0 to -1.
                    val param = RoomBoxWBRecordMicRsp()
                    param.setState(recordMic.param.state)
                    param.setStatusCode(0)
                    param.setAudioFormat("mp3")
                    param.setChannel(1)
                    param.setSampleBytes(2)
                    param.setSampleRate(44100)
                    param.setRequestId(recordMic.getRequestId())
                    param.setErrorInfo("")
                    when (recordMic.param.state) {
                        "-1" -> {
                            // A true result leaves statusCode at 0. This branch neither starts nor
                            // stops the recorder.
                            val check = XDFRoomMicAvailability.validateMicAvailability()
                            if (!check) {
                                // Start and stop failures below also reply with statusCode -1.
                                param.setStatusCode(-1)
                            }
                            // 检查麦克风是否可用
                            val jsonObject = JSONObject()
                            jsonObject.put("value", RoomBoxGsonUtils.toJson(param))
                            callback.callback(jsonObject)
                        }

                        "1" -> {
                            // The reply goes out after start(), with statusCode -1 if start() throws.
                            // 开启录音
                            try {
                                RoomBoxWBMP3Recorder.getInstance().start()
                            } catch (e: IOException) {
                                param.setStatusCode(-1)
                                RoomBoxLog.ii("$TAG RoomBoxWBMP3Recorder start , error msg: ${e.message}")
                                // The trace is logged cut to its first 1000 characters plus "...",
                                // so a 2500-character trace logs as 1003 characters. Shorter
                                // traces are logged whole.
                                val sw = StringWriter()
                                e.printStackTrace(PrintWriter(sw))
                                val stackTrace = sw.toString()
                                RoomBoxLog.ii(
                                    "$TAG RoomBoxWBMP3Recorder start , stackTrace: ${
                                        if (stackTrace.length > 1000) stackTrace.substring(
                                            0, 1000
                                        ) + "..."
                                        else stackTrace
                                    }"
                                )
                            } catch (e: IllegalStateException) {
                                // This mirrors the IOException case, so both failure types give
                                // the page the same reply.
                                param.setStatusCode(-1)
                                RoomBoxLog.ii("$TAG RoomBoxWBMP3Recorder start , error msg: ${e.message}")
                                val sw = StringWriter()
                                e.printStackTrace(PrintWriter(sw))
                                val stackTrace = sw.toString()
                                RoomBoxLog.ii(
                                    "$TAG RoomBoxWBMP3Recorder start , stackTrace: ${
                                        if (stackTrace.length > 1000) stackTrace.substring(
                                            0, 1000
                                        ) + "..."
                                        else stackTrace
                                    }"
                                )
                            }
                            val jsonObject = JSONObject()
                            jsonObject.put("value", RoomBoxGsonUtils.toJson(param))
                            callback.callback(jsonObject)
                        }

                        else -> {
                            // 停止录音，把 mp3 数据通知给网页
                            val notify = RoomBoxWBRecordMicDataNotify()
                            val paramBean = RoomBoxWBRecordMicDataNotify.ParamBean()
                            // Set only in the IOException path. It suppresses the data notify, but
                            // the reply below is still sent.
                            var stopFailed = false
                            try {
                                // On IOException from stop() or from reading the bytes, data stays
                                // unset, no data notify is sent and the reply carries statusCode -1.
                                // Other exception types are not caught here.
                                RoomBoxWBMP3Recorder.getInstance().stop()
                                val mp3Bytes =
                                    RoomBoxWBMP3Recorder.getInstance().getMp3FileBytes()
                                // Base64.DEFAULT adds line breaks to its output, so the logged
                                // data length is more than four thirds of the MP3 byte count.
                                paramBean.setData(
                                    String(
                                        Base64.encode(mp3Bytes, Base64.DEFAULT),
                                        StandardCharsets.UTF_8
                                    )
                                )
                                RoomBoxLog.ii(TAG + " RoomBoxWBMP3Recorder setData data length = " + paramBean.getData().length + ", mp3FileBytes size = " + mp3Bytes.size)
                            } catch (e: IOException) {
                                RoomBoxLog.ii("$TAG RoomBoxWBMP3Recorder stop , error msg: ${e.message}")
                                val sw = StringWriter()
                                e.printStackTrace(PrintWriter(sw))
                                val stackTrace = sw.toString()
                                RoomBoxLog.ii(
                                    "$TAG RoomBoxWBMP3Recorder stop , stackTrace: ${
                                        if (stackTrace.length > 1000) stackTrace.substring(
                                            0, 1000
                                        ) + "..."
                                        else stackTrace
                                    }"
                                )
                                // Runs only when stop() or reading the bytes failed, before the
                                // failure is recorded in stopFailed and statusCode.
                                RoomBoxWBMP3Recorder.getInstance().resetRTCLocalAudio()
                                stopFailed = true
                                param.setStatusCode(-1)
                            }
                            // The notify always marks itself as the last chunk, with state 0,
                            // status "succ" and statusCode 0. The whole recording goes out in this
                            // one message.
                            paramBean.setLastdata(1)
                            paramBean.setState(0)
                            notify.setParam(paramBean)
                            notify.setStatus("succ")
                            notify.setStatusCode(0)
                            notify.setType("recordMicDataNotify")
                            val map = HashMap<String, Any?>()
                            map["value"] = RoomBoxGsonUtils.toJson(notify)
                            // With a null bridge the data is dropped silently, yet the page still
                            // gets a statusCode 0 reply. The page's answer to the notify is
                            // discarded by NoOpCallback.
                            if (!stopFailed) mBridge?.call("recordMicDataNotify", map, NoOpCallback)
                            // The reply follows the notify, so the page receives the data before
                            // the stop result.
                            val resultJson = JSONObject()
                            resultJson.put("value", RoomBoxGsonUtils.toJson(param))
                            callback.callback(resultJson)
                        }
                    }
                }
            }
        }
    }
}
