/*
 * Forwards every JS bridge message to holder.callback and ignores data and jsCallback. It does
 * nothing when no callback is set.
 */
package app.course.listeners

import com.briralin.webview.jsbrigde.Callback
import com.briralin.webview.jsbrigde.MessageHandler
import java.util.HashMap

/**
 * JS Bridge 消息处理器
 */
class BridgeMessageHandler(@JvmField val holder: JsBridgeHolder) : MessageHandler {
    
    override fun handler(data: HashMap<String, Any>?, jsCallback: Callback?) {
        holder.callback?.onAction()
    }
}
