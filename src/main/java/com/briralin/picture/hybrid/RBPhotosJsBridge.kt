/*
 * Lets a web page start photo selection and receive the upload result. `inject` registers a
 * "selectPhotos" handler. The handler turns the page's parameter map into an `RBPhotosIntent` and
 * starts selection. When the manager reports `onUploadFinish`, the result goes back to the page as
 * a separate "finishPhotos" call. Errors on either path are caught and only logged.
 */
package com.briralin.picture.hybrid

import androidx.fragment.app.FragmentActivity
import com.log.RoomBoxLog
import com.briralin.picture.container.IPhotosManagerCallback
import com.briralin.picture.container.RBPhotosManager
import com.briralin.picture.data.RBPhotosIntent
import com.briralin.picture.data.RBPhotosResult
import com.briralin.tools.RoomBoxGsonUtils
import com.briralin.webview.jsbrigde.Callback
import com.briralin.webview.jsbrigde.MessageHandler
import com.briralin.webview.jsbrigde.RoomBoxWKWebViewJavascriptBridge

/**
 * Describe: 选择图片拍照js插件
 */
class RBPhotosJsBridge(val bridge: RoomBoxWKWebViewJavascriptBridge?,
                             val fragmentActivity: FragmentActivity) {
    companion object {
        const val SELECT_PHOTOS = "selectPhotos"
        const val FINISH_PHOTOS = "finishPhotos"
    }

    /**
     * Created on first selection and reused for later requests.
     */
    private val photosManage by lazy { RBPhotosManager() }
    fun inject() {
        bridge?.register(SELECT_PHOTOS, object : MessageHandler {
            override fun handler(parameters: HashMap<String, Any>?, callback: Callback?) {
                // The bridge callback is never invoked; the reply travels through `FINISH_PHOTOS`
                // instead.
                getMessage(parameters)
            }
        })
    }

    private fun getMessage(parameters: HashMap<String, Any>?) {
        parameters?.let {
            try {
                // A JSON round trip turns the untyped map into the typed intent, and missing keys
                // keep their defaults.
                val json = RoomBoxGsonUtils.toJson(it)
                val selectIntent: RBPhotosIntent = RoomBoxGsonUtils.fromJson(json, RBPhotosIntent::class.java)
                optionsAlertDialog(selectIntent)
                RoomBoxLog.ii("$SELECT_PHOTOS,params:$json")
            } catch (e: Exception) {
                e.printStackTrace()
                RoomBoxLog.ii("$SELECT_PHOTOS error:$parameters")
            }

        }

    }

    /**
     * 启动图片选择，上传完成后将结果回传给网页
     */
    private fun optionsAlertDialog(intent: RBPhotosIntent) {
        photosManage.startSelectPhotos(fragmentActivity, intent,
                object : IPhotosManagerCallback {
                    override fun onUploadFinish(result: RBPhotosResult) {
                        try {
                            val json = RoomBoxGsonUtils.toJson(result)
                            // `bridge.call` takes a map, so the result becomes a `HashMap` with
                            // keys "code" and "data"; the page's reply is ignored.
                            bridge?.call(FINISH_PHOTOS, RoomBoxGsonUtils.fromJson(json, HashMap::class.java)) {}
                            RoomBoxLog.ii("$FINISH_PHOTOS,params:$json")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            RoomBoxLog.ii("$FINISH_PHOTOS errorMsg" + e.message)
                        }
                    }
                })
    }


}
