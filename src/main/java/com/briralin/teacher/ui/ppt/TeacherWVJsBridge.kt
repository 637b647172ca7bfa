/*
 * Connects the teacher whiteboard page to native code through a RoomBoxWKWebViewJavascriptBridge.
 * setBridge stores the bridge and context and registers one handler, getWhiteBoardHandler.
 * getMessage sorts that handler's messages by their type field and sends them to ClassroomControl,
 * MicRecordController or the gray-release flag. In the other direction, setCloseMP3Notify and
 * setPositionNotify call page handlers with a JSON string in the value field. Until setBridge
 * runs, mBridge is null and every outgoing call is skipped.
 */
package com.briralin.teacher.ui.ppt

import android.content.Context
import com.briralin.configcenter.configapi.RoomBoxGrayRelease
import com.briralin.course.ui.ppt.helper.MicRecordController
import com.briralin.course.ui.ppt.model.RoomBoxJSParam
import com.briralin.course.ui.ppt.model.RoomBoxPositionNotify
import teacher.ui.callback.ClassroomControl
import com.briralin.tools.RoomBoxGsonUtils
import com.briralin.webview.jsbrigde.Callback
import com.briralin.webview.jsbrigde.MessageHandler
import com.briralin.webview.jsbrigde.RoomBoxWKWebViewJavascriptBridge

class TeacherWVJsBridge {

    private var mBridge: RoomBoxWKWebViewJavascriptBridge? = null
    /**
     * Kept as given to setBridge and used only when it implements ClassroomControl.
     */
    private var mContext: Context? = null

    private fun initBridge() {
        registerGetHandler()
    }

    private fun registerGetHandler() {
        mBridge?.register("getWhiteBoardHandler", object : MessageHandler {
            override fun handler(parameters: HashMap<String, Any>, callback: Callback) {
                getMessage(parameters, callback)
            }
        })
    }

    private fun getMessage(parameters: HashMap<String, Any>, callback: Callback) {
        // Unknown types are ignored. UI messages are dropped when the context does not implement
        // ClassroomControl.
        val type = parameters["type"]
        val value = parameters["value"]
        when (type) {
            "h5Loaded" -> {
                // 老师端不做
            }

            "wbClickEvent" -> (mContext as? ClassroomControl)?.toggleTopBar()
            "slideVideoArea" -> {
                run {
                    // A value that is not a String ends the block without forwarding, so
                    // syncRightMenu only ever receives a String.
                    if (value !is String) return@run
                    (mContext as? ClassroomControl)?.syncRightMenu(value)
                }
            }

            "recordMicData" -> {
                // The value arrives as an arbitrary object, so it is serialised back to JSON
                // before being handed to MicRecordController together with the bridge and the
                // page's callback.
                MicRecordController.execute(RoomBoxGsonUtils.toJson(value), mBridge, callback)
            }

            "enableSSTool" -> try {
                // The value makes a JSON round-trip into RoomBoxJSParam. enable == 1 sets the flag
                // true and any other number sets it false, while any exception during parsing
                // leaves the flag unchanged.
                RoomBoxGrayRelease.enableSSTool =
                    RoomBoxGsonUtils.fromJson<RoomBoxJSParam>(
                        RoomBoxGsonUtils.toJson(value),
                        RoomBoxJSParam::class.java
                    ).param.enable == 1
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Must run before the notify methods. Calling it again with another bridge registers the
     * handler on that bridge too.
     */
    fun setBridge(context: Context, bridge: RoomBoxWKWebViewJavascriptBridge) {
        mBridge = bridge
        mContext = context
        initBridge()
    }

    fun setCloseMP3Notify() {
        val request = HashMap<String, Any>()
        val audioFileUIParamNotify = HashMap<String, String>()
        // The payload is the JSON string {"show":"0"} stored under value, so the page receives
        // JSON nested inside the request map.
        audioFileUIParamNotify["show"] = "0"
        val json = RoomBoxGsonUtils.toJson(audioFileUIParamNotify)
        request["value"] = json
        mBridge?.call("audioFileUIParamNotify", request, CloseMp3Callback)
    }

    fun setPositionNotify(left: Int, top: Int, right: Int, bottom: Int) {
        val request = HashMap<String, Any>()
        val positionParam = RoomBoxPositionNotify()
        positionParam.left = left
        positionParam.top = top
        // The position object is serialised to a JSON string under value, in the same shape
        // setCloseMP3Notify uses.
        val positionParamJson = RoomBoxGsonUtils.toJson(positionParam)
        request["value"] = positionParamJson
        mBridge?.call("videoPlatformPositionNotify", request, PositionNotifyCallback)
    }

    /**
     * Replies from the page are ignored. As a data object it is one shared instance for every
     * call, as is CloseMp3Callback.
     */
    data object PositionNotifyCallback : Callback {
        override fun callback(data: Any?) {
        }
    }

    data object CloseMp3Callback : Callback {
        override fun callback(data: Any?) {
        }
    }
}
