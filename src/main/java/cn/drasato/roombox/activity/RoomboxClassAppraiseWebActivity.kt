/*
 * A web-view activity for the class evaluation page, started with a URL and fixed to portrait. It
 * adds a closeWindow bridge handler so that the page can close the activity itself.
 */
package cn.drasato.roombox.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle

import com.briralin.webview.wv.RoomBoxWebViewActivity

class RoomboxClassAppraiseWebActivity : RoomBoxWebViewActivity() {

    companion object {
        const val CLOSE_WINDOW = "closeWindow"

        fun startActivity(context: Context, url: String?) {
            val intent = Intent(context, RoomboxClassAppraiseWebActivity::class.java)
            val bundle = Bundle()
            bundle.putString("webvie_url", url)
            bundle.putInt("webview_screen_orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Used to register the bridge handler, not to change the user agent. With a null bridge no
     * handler is added, and the page cannot close the activity.
     */
    override fun setUserAgent() {
        if (mWebViewBinding.webView.bridge == null) {
            return
        } else {
            mWebViewBinding.webView.bridge.register(
                CLOSE_WINDOW,
            ) { _, _ ->
                mWebViewBinding.webView.post {
                    // finishAfterTransition exists only from API 21 on. Older devices use plain
                    // finish().
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        finishAfterTransition()
                    } else {
                        finish()
                    }
                }
            }
        }
    }
}
