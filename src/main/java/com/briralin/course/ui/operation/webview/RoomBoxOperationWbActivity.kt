/*
 * Shows a web page whose URL arrives in the launch extras under "webvie_url", and keeps the screen
 * on while it is open. start packs the URL, title, content and orientation into a bundle and
 * launches the activity from the application context. initData reads the URL back, and doBusiness
 * loads it after the base setup. setUserAgent tags the web view with app and device details and
 * wires a JS bridge whose callback calls start again, so a page can open another instance of this
 * activity.
 */
package com.briralin.course.ui.operation.webview

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.common.constants.RoomBoxConstants
import com.briralin.tools.RoomBoxNetworkUtils
import com.briralin.tools.RoomBoxSystemUtil
import com.briralin.tools.RoomBoxUtils
import com.briralin.webview.wv.RoomBoxWebViewActivity

class RoomBoxOperationWbActivity : RoomBoxWebViewActivity() {

    override fun doBusiness() {
        super.doBusiness()
        loadUrl()
    }

    override fun initData(data: Bundle?) {
        super.initData(data)
        // Reads the same key that start writes; when the activity is launched without extras,
        // loadUrl becomes null.
        loadUrl = data?.getString("webvie_url")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    override fun setUserAgent() {
        // Appends space-separated Name/value tokens to the web view's existing user agent instead
        // of replacing it, so the default browser identification stays in front.
        mWebViewBinding.webView.settings.userAgentString =
            mWebViewBinding.webView.settings.userAgentString + " RoomBox/" + "2.55.0" + " RoomboxOrg/" + RoomBoxConstants.organizationId + " language/" + resources.configuration.locale.language + " NetType/" + RoomBoxNetworkUtils.getNetworkType()
                .name + " AppVersion/" + RoomBoxSystemUtil.getVersionName(this) + " DeviceBrand/" + RoomBoxSystemUtil.getDeviceBrand() + " DeviceModel/" + RoomBoxSystemUtil.getSystemModel()
        RoomBoxOperationJsBridge().setBridge(this, mWebViewBinding.webView.bridge) {
            start(url = it)
        }
    }

    companion object {
        /**
         * 魔方运营页
         * @param url url
         * @param title title
         * @param content content
         * @param screenOrientation screenOrientation
         */
        fun start(
            url: String = "",
            title: String? = null,
            content: String = "",
            screenOrientation: Int = 1
        ) {
            val intent = Intent(RoomBoxUtils.getApp(), RoomBoxOperationWbActivity::class.java)
            // Required because the launch comes from the application context rather than an
            // Activity, and Android rejects that without a new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val bundle = Bundle()
            bundle.putString("webvie_url", url)
            bundle.putString("webview_title", title)
            bundle.putString("webview_content", content)
            bundle.putInt("webview_screen_orientation", screenOrientation)
            intent.putExtras(bundle)
            RoomBoxUtils.getApp().startActivity(intent)
        }
    }
}
