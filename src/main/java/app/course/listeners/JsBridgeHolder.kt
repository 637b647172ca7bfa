/*
 * Shared mutable slot for the JS bridge and the action callback. BridgeMessageHandler reads
 * callback on each message, so it may be set after the handler is created.
 */
package app.course.listeners

import com.briralin.webview.jsbrigde.RoomBoxWKWebViewJavascriptBridge

/**
 * 用于持有 JsBridge 和回调
 */
class JsBridgeHolder {
    @JvmField
    var bridge: RoomBoxWKWebViewJavascriptBridge? = null
    @JvmField
    var callback: JsBridgeAction? = null
    // 回调接口
    interface JsBridgeAction {
        fun onAction()
    }
}
