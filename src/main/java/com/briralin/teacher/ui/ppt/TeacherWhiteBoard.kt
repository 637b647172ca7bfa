/*
 * A web view for the teacher whiteboard. On construction it extends the user agent with client and
 * device details, hands the base view's bridge to its own JS bridge, and installs its own page
 * client. Every URL load first resets that client, and reload settings are passed on to the same
 * client.
 */
package com.briralin.teacher.ui.ppt

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.bonree.sdk.agent.engine.external.WebViewInstrumentation
import com.common.constants.RoomBoxConstants
import com.briralin.tools.RoomBoxNetworkUtils
import com.briralin.tools.RoomBoxSystemUtil
import com.briralin.webview.wv.XDFRoomWvWebView

class TeacherWhiteBoard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    XDFRoomWvWebView(context, attrs) {

    private val wbClient: TeacherWBWebViewClient = TeacherWBWebViewClient(this,context)

    private val bridge: TeacherWVJsBridge = TeacherWVJsBridge()

    init {
        // hook一下 userAgent
        val old = settings.userAgentString;
        // The original user agent is kept, and space-separated name/value pairs are appended:
        // organization id, locale language, network type, app version, device brand and model.
        settings.userAgentString =
            old + " RoomBox/2.55.0 RoomboxOrg/" + RoomBoxConstants.organizationId + " language/" + resources.configuration.locale.language +
                    " NetType/" + RoomBoxNetworkUtils.getNetType(context) +
                    " AppVersion/" + RoomBoxSystemUtil.getVersionName(context) +
                    " DeviceBrand/" + RoomBoxSystemUtil.getDeviceBrand() +
                    " DeviceModel/" + RoomBoxSystemUtil.getSystemModel()
        bridge.setBridge(context,getBridge())
        // When the view is a WebView, the client is set through the instrumentation helper rather
        // than directly.
        if (this !is WebView) {
            setWebViewClient(wbClient)
        } else {
            WebViewInstrumentation.setsetWebViewClient(this as WebView, wbClient)
        }
    }

    fun getTeacherBridge(): TeacherWVJsBridge {
        return bridge
    }

    fun isNeedReload(reload: Boolean) {
        wbClient.isNeedReload(reload)
    }

    override fun loadUrl(url: String) {
        // resetData runs before every load, so the client starts each page from its reset state.
        wbClient.resetData()
        super.loadUrl(url)
    }


}
