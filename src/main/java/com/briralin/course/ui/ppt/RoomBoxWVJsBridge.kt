/*
 * Routes messages from the whiteboard web page to the hosting activity and sends notifications
 * back to the page over a JavaScript bridge. setBridge must be called first: it stores the context
 * and bridge and registers two handlers, one that dispatches on the "type" entry of each message
 * and one that forwards crash data to the callback given to setCoursewareCallback. Most requests
 * act only when the stored context is a particular activity class, so on any other context they do
 * nothing. The photo request stores a result callback on the chat activity, and its success path
 * answers the page's original request with the uploaded URL.
 */
package com.briralin.course.ui.ppt

import app.chat.media.PictureSourceSelectListener
import app.settings.list.SettingItem
import app.url.ValueCallback2

import android.content.Context
import android.view.View

import com.log.RoomBoxLog
import com.luck.picture.roombox.utils.ToastUtils
import com.briralin.configcenter.configapi.RoomBoxGrayRelease
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.dialog.settings.RoomBoxSettingsDialog
import com.briralin.course.ui.helper.RoomBoxSelectPictureHelper
import com.briralin.course.ui.ppt.helper.MicRecordController
import com.briralin.course.ui.ppt.model.RoomBoxJSParam
import com.briralin.course.ui.ppt.model.RoomBoxPositionNotify
import com.briralin.tools.RoomBoxGsonUtils
import com.briralin.webview.jsbrigde.Callback
import com.briralin.webview.jsbrigde.RoomBoxWKWebViewJavascriptBridge

import org.json.JSONObject

class RoomBoxWVJsBridge {
    private var mContext: Context? = null
    private var mBridge: RoomBoxWKWebViewJavascriptBridge? = null
    /**
     * Receives crash data from the page as JSON text; while it is null that data is dropped.
     */
    private var mCoursewareInfoCallback: ValueCallback2? = null
    /**
     * Must run before any page message is handled; calling it again registers the handlers on the
     * new bridge.
     */
    fun setBridge(context: Context, bridge: RoomBoxWKWebViewJavascriptBridge) {
        mBridge = bridge
        mContext = context
        initBridge()
    }

    private fun initBridge() {
        registerGetHandler()
    }

    private fun registerGetHandler() {
        if (mBridge != null) {
            mBridge!!.register("getWhiteBoardHandler") { parameters, callback -> getMessage(parameters, callback) }
        }
        if (mBridge != null) {
            // Messages with no "value" entry are ignored; otherwise the value is re-serialized, so
            // a nested map arrives as JSON object text.
            mBridge!!.register("webDataForCrash") { parameters, _ ->
                val data = parameters["value"] ?: return@register
                mCoursewareInfoCallback?.accept(RoomBoxGsonUtils.toJson(data))
            }
        }
    }

    /**
     * May be called before or after setBridge, because the handler reads this field each time a
     * message arrives.
     */
    fun setCoursewareCallback(callback: ValueCallback2) {
        mCoursewareInfoCallback = callback
    }

    /**
     * Only "recordMicData" and "selectPhotos" pass the callback on; "h5Loaded", unknown and
     * missing types return without answering the page.
     */
    private fun getMessage(parameters: HashMap<String, Any>, callback: Callback) {
        val type = parameters["type"]
        val data = parameters["value"]
        when (type) {
            "recordMicData" -> {
                val param: String = RoomBoxGsonUtils.toJson(data)
                MicRecordController.execute(param, mBridge, callback)
            }
            "h5Loaded" -> {
            }
            "wbClickEvent" -> {
                if (mContext is RoomBoxClassActivity) {
                    val bindingSecond: RoomBoxClassActivity = mContext as RoomBoxClassActivity
                    bindingSecond.toggleTopBar()
                }
            }
            "slideVideoArea" -> {
                // The value must be JSON text whose "param" field holds another JSON string with
                // an "open" field. The menu state is compared with the request: open "0" while
                // courseFlMenu is visible gives state "1", so full screen is toggled; open "1"
                // while visible changes nothing. Parse errors are only logged.
                if (data is String && mContext is RoomBoxClassActivity) {
                    val bindingSecond: RoomBoxClassActivity = mContext as RoomBoxClassActivity

                    try {
                        val json = JSONObject(data)
                        val jsStr = json.optString("param")
                        val param = JSONObject(jsStr)
                        val isOpen = param.optString("open")
                        val state = if (bindingSecond.mBinding.courseFlMenu.visibility == View.VISIBLE) "1" else "0"
                        if (state != isOpen) {
                            bindingSecond.toggleFullScreen(false)
                        }
                    } catch (e: Exception) {
                        RoomBoxLog.e(RoomBoxClassActivity::class.java.simpleName, "${e.message}")
                    }
                }
            }
            "enableSSTool" -> {
                try {
                    val param: String = RoomBoxGsonUtils.toJson(data)
                    val json = RoomBoxGsonUtils.fromJson(param, RoomBoxJSParam::class.java)
                    // Only an enable value of exactly 1 turns the tool on; any other number turns
                    // it off, and a parse failure leaves the flag unchanged.
                    val isOpen = json.param.enable == 1
                    RoomBoxGrayRelease.enableSSTool = isOpen
                } catch (_: Exception) {
                }
                // Runs even when parsing failed, so the chat activity reorders its children on
                // every such message.
                if (mContext is RoomBoxChatActivity) {
                    (mContext as RoomBoxChatActivity).updateChildOrder()
                }
            }
            "selectPhotos" -> {
                onOpenSelectPhotosPage(callback)
            }
        }

        parameters.toString()
    }

    private fun onOpenSelectPhotosPage(callback: Callback) {
        // Only a chat activity can open the picker; on any other context the request gets no
        // answer.
        val bindingSecond = mContext as? RoomBoxChatActivity ?: return
        val callbackInner: RoomBoxSelectPictureHelper.UploadCallback =
            object : RoomBoxSelectPictureHelper.UploadCallback {
                override fun onUploadResult(code: Int, errorMsg: String) {
                    RoomBoxLog.ii("RoomBoxWVJsBridge selectPhotos failed, error=$code errorMsg=$errorMsg")
                    // Code 5000 is logged without a toast; every other code also shows one.
                    if (code != 5000) {
                        ToastUtils.showToast(mContext, "图片加载失败，请重试。")
                    }
                }

                override fun onUploadSuccess(url: String) {
                    RoomBoxLog.ii("RoomBoxWVJsBridge selectPhotos success")
                    val map = JSONObject()
                    // The URL is JSON-encoded, so the page receives a quoted string under "value".
                    map.put("value", RoomBoxGsonUtils.toJson(url))
                    callback.callback(map)
                }
            }

        val helper: RoomBoxSelectPictureHelper = bindingSecond.selectPictureHelper
        var opened = true
        // While an upload is in progress, a toast is shown and no dialog opens.
        if (helper.isProcessing) {
            ToastUtils.showToast(helper.classActivity, "图片正在加载中，请您暂时不要选择图片。")
            opened = false
        } else {
            val dataList: ArrayList<SettingItem<Int>> = RoomBoxSelectPictureHelper.options
            // Only one settings dialog may be shown at a time
            var settingsDialog: RoomBoxSettingsDialog<Int>? = null
            // isShowing is a flag shared by all settings dialogs and is set before show, so a
            // request that arrives while a dialog is up gets no dialog.
            if (!RoomBoxSettingsDialog.isShowing) {
                RoomBoxSettingsDialog.isShowing = true
                settingsDialog = RoomBoxSettingsDialog()
                settingsDialog.itemBeans.addAll(dataList)
            }
            if (settingsDialog != null) {
                settingsDialog.setOnClickListener(PictureSourceSelectListener(helper))
                settingsDialog.show(
                    helper.classActivity.supportFragmentManager,
                    RoomBoxSettingsDialog::class.java.name
                )
            }
            if (settingsDialog == null) {
                opened = false
            }
        }
        // The result callback is stored only when a dialog was shown, so a rejected request leaves
        // any earlier callback in place.
        if (opened) {
            bindingSecond.pictureCallback = callbackInner
        }
    }

    /**
     * Serializes the position under "value" and calls the page's handler; the reply is ignored and
     * nothing is sent before a bridge is set.
     */
    fun setPositionNotify(left: Int, top: Int, right: Int, bottom: Int) {
        val map = HashMap<String, Any>()
        val positionNotify = RoomBoxPositionNotify()
        positionNotify.left = left
        positionNotify.top = top
        map["value"] = RoomBoxGsonUtils.toJson(positionNotify)

        if (mBridge != null) {
            mBridge!!.call("videoPlatformPositionNotify", map, PositionNotifyCallback.instance)
        }
    }

    /**
     * Tells the page to hide the audio-file UI by sending show "0"; the reply is ignored.
     */
    fun setCloseMP3Notify() {
        val map = HashMap<String, Any>()
        val notify: MutableMap<String, String> = HashMap()
        notify["show"] = "0"
        map["value"] = RoomBoxGsonUtils.toJson(notify)
        if (mBridge != null) {
            mBridge!!.call("audioFileUIParamNotify", map, AudioNotifyCallback.instance)
        }
    }

    /**
     * Single shared no-op instances, since replies from the page are not used.
     */
    private class PositionNotifyCallback : Callback {
        override fun callback(response: Any?) {}

        companion object {
            val instance = PositionNotifyCallback()
        }
    }

    private class AudioNotifyCallback : Callback {
        override fun callback(response: Any?) {}

        companion object {
            val instance = AudioNotifyCallback()
        }
    }
}
