/*
 * A bridge callback that discards whatever the web page sends back.
 */
package com.briralin.course.ui.ppt.helper

import com.briralin.webview.jsbrigde.Callback

object NoOpCallback : Callback {
    override fun callback(result: Any?) {
        // 不处理网页的回复
    }
}
