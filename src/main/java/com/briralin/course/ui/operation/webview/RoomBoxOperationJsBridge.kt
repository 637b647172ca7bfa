/*
 * Relays the web page's "openWindow" bridge call to a Kotlin callback. setBridge stores the
 * context, bridge and listener, then registers the handler. Each call reads the "url" parameter
 * and hands it to the listener.
 */
package com.briralin.course.ui.operation.webview

import android.content.Context
import com.briralin.webview.jsbrigde.Callback
import com.briralin.webview.jsbrigde.MessageHandler
import com.briralin.webview.jsbrigde.RoomBoxWKWebViewJavascriptBridge

class RoomBoxOperationJsBridge {

    private var mContext: Context? = null
    private var mBridge: RoomBoxWKWebViewJavascriptBridge? = null
    private var mListener: ((String) -> Unit)? = null

    fun setBridge(
        context: Context,
        bridge: RoomBoxWKWebViewJavascriptBridge,
        l: ((String) -> Unit)? = null
    ) {
        mBridge = bridge
        mContext = context
        mListener = l
        initBridge()
    }

    private fun initBridge() {
        registerGetHandler()
    }

    private fun registerGetHandler() {
        // Registers again on every setBridge call.
        mBridge?.register("openWindow", object : MessageHandler {
            override fun handler(parameters: HashMap<String, Any>, callback: Callback) {
                getMessage(parameters, callback)
            }
        })
    }

    private fun getMessage(parameters: HashMap<String, Any>, callback: Callback) {
        (parameters["url"] as? String)?.let {
            mListener?.invoke(it)
        }
    }

}
