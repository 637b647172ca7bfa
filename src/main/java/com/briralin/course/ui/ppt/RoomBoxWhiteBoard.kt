/*
 * A WebView for the whiteboard page that combines a page-loading client with the JavaScript bridge
 * wrapper. Construction extends the user agent with organization, locale, network and device
 * details, routes crash data from the page into the client's courseware info, and attaches the
 * wrapper to the base view's bridge. loadUrl resets the client's data before each load, and
 * clearCoursewareInfo drops the stored info.
 */
package com.briralin.course.ui.ppt

import app.url.ValueCallback2

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView

import com.bonree.sdk.agent.engine.external.WebViewInstrumentation
import com.common.constants.RoomBoxConstants
import com.briralin.tools.RoomBoxNetworkUtils
import com.briralin.tools.RoomBoxSystemUtil
import com.briralin.webview.jsbrigde.RoomBoxWKWebViewJavascriptBridge
import com.briralin.webview.wv.XDFRoomWvWebView

class RoomBoxWhiteBoard : XDFRoomWvWebView {

    /**
     * Delegates with null attributes so the same setup runs for code-created views.
     */
    constructor(context: Context) : this(context, null)

    private val wbClient: RoomBoxWBWebViewClient
    internal val bridge: RoomBoxWVJsBridge

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        wbClient = RoomBoxWBWebViewClient(this, context)
        bridge = RoomBoxWVJsBridge()

        // Each appended token has the form name/value, e.g. language "en" and network "wifi" add "
        // language/en NetType/wifi". The network type is read once here, so later network changes
        // do not show in the user agent.
        val settings: WebSettings = settings
        val userAgent: String = settings.userAgentString
        val language = resources.configuration.locale.language
        val netType: String = RoomBoxNetworkUtils.getNetType(context)
        val currentVersionName: String = RoomBoxSystemUtil.getVersionName(context)
        val brand: String = RoomBoxSystemUtil.getDeviceBrand()
        val model: String = RoomBoxSystemUtil.getSystemModel()
        settings.userAgentString =
            (userAgent + " RoomBox" + "/" + "2.55.0"
                    + " RoomboxOrg" + "/" + RoomBoxConstants.organizationId
                    + " language" + "/" + language
                    + " NetType" + "/" + netType
                    + " AppVersion" + "/" + currentVersionName
                    + " DeviceBrand" + "/" + brand
                    + " DeviceModel" + "/" + model)

        // Crash data forwarded by the bridge wrapper is kept in the client as courseware info.
        bridge.setCoursewareCallback(object : ValueCallback2 {
            override fun accept(coursewareInfo: String) {
                wbClient.setCoursewareInfo(coursewareInfo)
            }
        })

        val bridges: RoomBoxWKWebViewJavascriptBridge = getBridge()

        // Registers the page handlers on the base view's bridge, so page messages are handled from
        // construction on.
        bridge.setBridge(context, bridges)
        if (this !is WebView) {
            webViewClient = wbClient
        } else {
            WebViewInstrumentation.setsetWebViewClient(this, wbClient)
        }
    }

    fun isNeedReload(needReload: Boolean) {
        wbClient.isNeedReload(needReload)
    }

    fun getWvJsBridge(): RoomBoxWVJsBridge {
        return bridge
    }


    fun clearCoursewareInfo() {
        wbClient.setCoursewareInfo(null)
    }

    /**
     * Resetting first keeps state from the previous page out of the new load.
     */
    override fun loadUrl(url: String) {
        wbClient.resetData()
        super.loadUrl(url)
    }
}
