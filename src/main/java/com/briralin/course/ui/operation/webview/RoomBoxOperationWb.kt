/*
 * Web view for operation pages. At construction it appends app and device details to the user
 * agent. It wires its own RoomBoxOperationJsBridge so that a page's openWindow url goes through
 * operationActionListener.requestFloatingPlay. When that callback fires, the url opens in
 * RoomBoxOperationWbActivity. It also installs the default web view client.
 */
package com.briralin.course.ui.operation.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.bonree.sdk.agent.engine.external.WebViewInstrumentation
import com.common.constants.RoomBoxConstants
import com.briralin.course.ui.operation.OnFloatingPlayCallback
import com.briralin.course.ui.operation.OnOperationActionListener
import com.briralin.tools.RoomBoxNetworkUtils
import com.briralin.tools.RoomBoxSystemUtil
import com.briralin.webview.base.XDFRoomDefaultWebViewClient
import com.briralin.webview.wv.XDFRoomWvWebView

class RoomBoxOperationWb: XDFRoomWvWebView {

    /**
     * The JVM name is changed because the superclass getBridge() used below returns the underlying
     * bridge; a second getter named getBridge would clash.
     */
    @get:JvmName("getBridge_2")
    val bridge = RoomBoxOperationJsBridge()

    /**
     * Read when the page calls openWindow, so setting it after construction still works; while it
     * is null, such calls are dropped.
     */
    var operationActionListener: OnOperationActionListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        settings.apply {
            val userAgent = userAgentString
            val language = resources.configuration.locale.language
            val netType: String = RoomBoxNetworkUtils.getNetType(context)
            val appVersion: String = RoomBoxSystemUtil.getVersionName(context)
            val deviceBrand: String = RoomBoxSystemUtil.getDeviceBrand()
            val deviceMode: String = RoomBoxSystemUtil.getSystemModel()
            // Appends space-separated Name/value tokens after the default user agent string.
            val alteredUA =
                userAgent + " RoomBox/2.55.0 RoomboxOrg/" + RoomBoxConstants.organizationId + " language/" + language + " NetType/" + netType + " AppVersion/" + appVersion + " DeviceBrand/" + deviceBrand + " DeviceModel/" + deviceMode
            userAgentString = alteredUA
        }

        this.bridge.setBridge(context, getBridge()) { url ->
            operationActionListener?.requestFloatingPlay(object : OnFloatingPlayCallback {
                override fun onFloatingPlay(floating: Boolean) {
                    // Opens the activity whatever value floating has.
                    RoomBoxOperationWbActivity.start(url)
                }
            })
        }

        val webViewClient = XDFRoomDefaultWebViewClient(this, context)
        // Chooses between the plain setter and the instrumentation helper for installing the
        // client.
        if (this !is WebView) {
            setWebViewClient(webViewClient)
        } else {
            WebViewInstrumentation.setsetWebViewClient(this, webViewClient)
        }
    }

}
