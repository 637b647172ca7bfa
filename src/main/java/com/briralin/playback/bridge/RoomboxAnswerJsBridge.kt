/*
 * Registers a "closeWindow" handler on the given JavaScript bridge so page script can ask the host
 * to close. The handler exists only after setBridge has stored the bridge, context and callback,
 * and it forwards to the callback's close, which does nothing by default.
 */
package com.briralin.playback.bridge

import android.content.Context
import com.briralin.webview.jsbrigde.MessageHandler
import com.briralin.webview.jsbrigde.RoomBoxWKWebViewJavascriptBridge

/**
 *Desc:JS回调桥工具
 */
class RoomboxAnswerJsBridge {
    private var mContext: Context? = null
    private var mBridge: RoomBoxWKWebViewJavascriptBridge? = null
    private var mCloseWebViewListener : Callback?= null
    interface Callback {
        fun close() {}
    }

    fun setBridge(
        context: Context,
        bridge: RoomBoxWKWebViewJavascriptBridge,
        l: Callback? = null
    ) {
        mBridge = bridge
        mContext = context
        mCloseWebViewListener = l
        initBridge()
    }

    private fun initBridge() {
        registerGetHandler()
    }

    /**
     * 关闭WebView页面
     */
    private fun registerGetHandler() {
        // The message data and reply callback are ignored, and with no listener set the message is
        // dropped.
        mBridge?.register("closeWindow", MessageHandler { data, callback ->
            mCloseWebViewListener?.close()
        })
    }

}
