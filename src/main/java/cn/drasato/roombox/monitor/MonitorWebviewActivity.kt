/*
 * Opens a web page in landscape inside the inherited web view screen. start puts the URL, title,
 * an empty content string and the landscape orientation into a Bundle under the inherited WEBVIEW_
 * keys, then launches this activity.
 */
package cn.drasato.roombox.monitor

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import cn.drasato.roombox.activity.XDFWebViewActivity

/**
 * 监课、知识探索（GeoGebra）与练习的网页，横屏打开
 */
class MonitorWebviewActivity : XDFWebViewActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context?, url: String?, title: String?) {
            // With no context there is nothing to launch from, so the call does nothing.
            if (context == null) {
                return
            }
            val intent = Intent(context, MonitorWebviewActivity::class.java)
            val bundle = Bundle()
            bundle.putString(WEBVIEW_URL, url)
            // A null title is stored as "" so the title extra is always a string.
            bundle.putString(WEBVIEW_TITLE, title ?: "")
            bundle.putString(WEBVIEW_CONTENT, "")
            bundle.putInt(WEBVIEW_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
